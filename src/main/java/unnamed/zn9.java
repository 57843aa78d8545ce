package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The view-model factory that an injected fragment hands out. */
public interface zn9 extends ViewModelProvider.Factory {
}
