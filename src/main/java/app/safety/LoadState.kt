package app.safety

/**
 * What a loader holds (SupportScreens.rememberLoader): its data, the error of its last load and
 * whether a load is running; written from its callers (LoadState(data, error, loading), and reads
 * of loading, error, data and value).
 */
class LoadState(@JvmField val data: Any?, @JvmField val error: Throwable?, @JvmField val loading: Boolean) {
    /** The data loaded so far (app/ui reads it under this name). */
    val value: Any?
        get() = data
}
