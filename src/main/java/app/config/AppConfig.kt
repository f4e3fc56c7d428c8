package app.config

/**
 * The configuration AppController is built with (its `config`); written from its callers, which
 * only pass it on and read it back (DriverApplication hands it an app.callbacks.CoreCallback).
 */
interface AppConfig
