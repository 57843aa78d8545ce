package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class nj0 {
  /** The fragment's default factory; the app injects no view models, so each one is made by the given factory. */
  public static ViewModelProvider.Factory q(Fragment fragment, ViewModelProvider.Factory factory) {
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        return factory.create(modelClass, extras);
      }
    };
  }
}
