package app.safety

/**
 * What a loader holds (SupportScreens.rememberLoader; Result is how the Java screens name it):
 * its data, the error of its last load and whether a load is running. Written from its callers:
 * LoadState(data, error, loading), and reads of data / value, error and loading.
 */
open class Result(@JvmField val value: Any?, @JvmField val error: Throwable?, @JvmField val loading: Boolean)

/** Result under the name SupportScreens builds it by; its data is the value. */
class LoadState(data: Any?, error: Throwable?, loading: Boolean) : Result(data, error, loading) {
    @JvmField
    val data: Any? = data
}
