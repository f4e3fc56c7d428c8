package app.callbacks;

import app.config.AppConfig;

/**
 * Written from its one caller: DriverApplication makes a CoreCallback of kind 23 and hands it to
 * AppController as its AppConfig. Nothing else is called on it.
 */
public final class CoreCallback implements AppConfig {
    public final int kind;

    public CoreCallback(int kind) {
        this.kind = kind;
    }
}
