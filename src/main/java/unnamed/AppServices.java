/*
 * Provides navigators; each get returns a new AppNavigator, so code that must share one has to
 * keep the instance it got.
 */
package unnamed;

import javax.inject.Provider;

/** The services of the app's component. */
public final class AppServices {
  public final Provider<AppNavigator> navigatorProvider = AppNavigator::new;
}
