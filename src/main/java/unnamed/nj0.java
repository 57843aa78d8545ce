/*
 * Returns the given factory unchanged and ignores the fragment, so the caller's own factory stays
 * in use.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class nj0 {
  /** The fragment's default factory; the app injects no view models, so it is the given factory itself. */
  public static ViewModelProvider.Factory q(Fragment fragment, ViewModelProvider.Factory factory) {
    return factory;
  }
}
