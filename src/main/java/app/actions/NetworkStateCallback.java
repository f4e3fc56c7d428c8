/*
 * Platform network callback that asks the shared NetworkMonitor to recompute its state on every
 * availability, capability or loss event. Only onAvailable also fires the monitor's listener, and
 * only when the state goes from offline to online.
 */
package app.actions;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Refreshes the network state on changes and notifies when the connection comes back.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
	public final NetworkMonitor state;

	public NetworkStateCallback(NetworkMonitor networkMonitor) {
		state = networkMonitor;
	}

	@Override public final void onAvailable(final Network network) {
		o3.k_2.e(network, "network");
		NetworkMonitor stateMonitor = state;
		// Read before the refresh so the old and new values can be compared; reading it afterwards
		// would miss the change.
		boolean wasConnected = stateMonitor.getOnlineState().getValue();
		stateMonitor.updateNetworkState();

		// For example, false before and true after fires the listener once, while true before
		// means no call, so repeated availability events do not repeat it.
		if (!wasConnected && stateMonitor.getOnlineState().getValue()) stateMonitor.getListener().invoke();
	}

	@Override public final void onCapabilitiesChanged(final Network network, final NetworkCapabilities networkCapabilities) {
		o3.k_2.e(network, "network");
		o3.k_2.e(networkCapabilities, "caps");

		state.updateNetworkState();
	}

	@Override public final void onLost(final Network network) {
		o3.k_2.e(network, "network");

		state.updateNetworkState();
	}
}
