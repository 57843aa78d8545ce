/*
 * Reaches the application's component from a fragment, and finds the activity behind a context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/** The component manager of a fragment: it hands out the component of its activity's application. */
public final class fu {
  private final Fragment fragment;

  public fu(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * requireActivity throws while the fragment is not attached, and the cast needs the application
   * to implement xl3, as App does.
   */
  public Object c() {
    return ((xl3) fragment.requireActivity().getApplication()).c();
  }

  /** The activity under the context's wrappers, or null when there is none. */
  public static Activity d(Context context) {
    // Strips ContextWrapper layers one at a time; a context that is neither an activity nor a
    // wrapper ends the loop and yields null.
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return (Activity) (context instanceof Activity ? context : null);
  }
}
