package app.safety

/**
 * A load's state as the Java screens read it (CreditScreen, ScreenContent, AccountScreen...):
 * its data, the error of its last load and whether a load is running. LoadState is the one
 * SupportScreens.rememberLoader holds.
 */
open class Result(@JvmField val data: Any?, @JvmField val error: Exception?, @JvmField val loading: Boolean) {
    @JvmField
    val value: Any? = data

    /** A load that finished without an error (ScreenContent's wallet and moves read it). */
    @JvmField
    val success: Boolean = !loading && error == null

    /** The same state with [busy] as [loading] (SafeRunner's names). */
    constructor(data: Any?, busy: Boolean, error: Exception?) : this(data, error, busy)

    /** This state with some parts replaced (SafeRunner: busy is [loading]). */
    fun copy(data: Any? = this.data, busy: Boolean = loading, error: Exception? = this.error): Result = Result(data, error, busy)
}
