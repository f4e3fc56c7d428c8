package app.safety

/**
 * What a loader holds (SupportScreens.rememberLoader): its data, the error of its last load and
 * whether a load is running (a Result, as app/ui and the Java screens read it). Written from its
 * callers: LoadState(data, error, loading), and reads of data (value), error and loading.
 */
class LoadState(data: Any?, error: Exception?, loading: Boolean) : Result(data, error, loading)
