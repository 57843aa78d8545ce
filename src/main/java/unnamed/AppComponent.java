/*
 * Holds the app-wide services and a provider that builds a new ViewModelFactory on every get;
 * nothing is cached.
 */
package unnamed;

import javax.inject.Provider;

/** The app's one component, built by App; it injects the fragments. */
public final class AppComponent implements SettingsHostFragment_GeneratedInjector {
  public final AppServices services = new AppServices();

  public final Provider<ViewModelFactory> settingsFactoryProvider = ViewModelFactory::new;
}
