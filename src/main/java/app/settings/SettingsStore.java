package app.settings;

import app.i18n.LocaleFormatter;

/**
 * The app's shared settings. state is a state flow of Settings; its value follows the language
 * LocaleFormatter has set (the language the user picked, or the one chosen at start).
 */
public final class SettingsStore {
    public static final SettingsStore shared = new SettingsStore();

    public final C3.H_2 state = new C3.H_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null)) {
        @Override
        public Object getValue() {
            return new Settings(LocaleFormatter.formatter.getValue().code);
        }
    };
}
