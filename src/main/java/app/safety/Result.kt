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
}
