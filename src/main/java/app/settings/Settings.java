package app.settings;

/**
 * The app's settings as one value, as SettingsStore.shared.state holds it. language is the code
 * of the app's current language (e.g. "es").
 */
public final class Settings {
    public final String language;

    public Settings(String language) {
        this.language = language;
    }
}
