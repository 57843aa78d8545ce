/*
 * Answers false for every context, so callers always take their default path.
 */
package unnamed;

import android.content.Context;

public final class lb1 {
  /** Whether the app turns the getContext fix of injected fragments off: this app does not. */
  public static boolean F(Context context) {
    return false;
  }
}
