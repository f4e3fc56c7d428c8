package app.safety

/**
 * What a loader holds (SupportScreens.rememberLoader): its data, the error of its last load and
 * whether a load is running. Written from its callers: LoadState(data, error, loading), and reads
 * of data (value, as app/ui and the Java screens' Result read it), error and loading.
 */
class LoadState(@JvmField val data: Any?, @JvmField val error: Throwable?, @JvmField val loading: Boolean) {
    @JvmField
    val value: Any? = data
}
