/*
 * Tracks whether the default network has internet and whether it is Wi-Fi or cellular, and
 * publishes the online state as a StateFlow. The state is read once at construction and then
 * refreshed from a default-network callback. listener runs only when a network becomes available.
 */
package app.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NetworkMonitor(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The initial true is replaced by updateNetworkState in init before construction finishes.
     */
    private val connectedFlow = MutableStateFlow(true)
    val onlineState: StateFlow<Boolean> = connectedFlow.asStateFlow()
    /**
     * Volatile because the system delivers network callbacks on its own thread while other threads
     * read this value.
     */
    @Volatile
    var transport: String = "UNKNOWN"
        private set
    var listener: () -> Unit = {}

    init {
        updateNetworkState()
        try {
            connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    updateNetworkState()
                    listener()
                }

                override fun onLost(network: Network) {
                    // Loss marks the device offline directly, without rechecking capabilities.
                    connectedFlow.value = false
                    transport = "UNKNOWN"
                }

                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    updateNetworkState()
                }
            })
        } catch (_: Exception) {
        }
    }

    fun updateNetworkState() {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
        // With no active network or no capabilities, the null-safe comparison yields false, so the
        // device counts as offline.
        connectedFlow.value = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        transport = when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "WIFI"
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "CELLULAR"
            else -> "UNKNOWN"
        }
    }

    /** The active network has internet (the current online state). */
    fun isConnected(): Boolean = onlineState.value

    /** The active network is metered (the system's own answer, e.g. cellular data). */
    fun isMetered(): Boolean = connectivityManager.isActiveNetworkMetered
}
