/*
 * Wraps either a base context or an inflater's context; the fragment argument is not stored, so
 * the wrapper adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** The context that an injected fragment hands out: its own context, wrapped. */
public final class ji9 extends ContextWrapper {
  public ji9(Context base, Fragment fragment) {
    super(base);
  }

  public ji9(LayoutInflater inflater, Fragment fragment) {
    super(inflater.getContext());
  }
}
