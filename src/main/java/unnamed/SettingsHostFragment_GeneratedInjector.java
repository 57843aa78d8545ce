package unnamed;

/** Marks the component that injects SettingsHostFragment. */
public interface SettingsHostFragment_GeneratedInjector {
}
