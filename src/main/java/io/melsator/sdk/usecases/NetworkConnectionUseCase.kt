/*
 * Wraps ConnectivityManager's default-network callback in a cold flow. Each collector registers
 * its own callback and unregisters it when collection ends.
 */
package io.melsator.sdk.usecases

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the device has a default network: emits the current value first, then each change.
 */
class NetworkConnectionUseCase(private val context: Context) {

    /**
     * A getter, so each access builds a new flow.
     */
    val state: Flow<Boolean>
        get() = callbackFlow {
            val manager = context.getSystemService(ConnectivityManager::class.java)
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(true)
                }

                override fun onLost(network: Network) {
                    // Losing one network doesn't mean none is left, so the active network is
                    // checked again rather than sending false.
                    trySend(manager.activeNetwork != null)
                }
            }
            // Sent before registering, so a collector gets a value even if no callback ever fires.
            trySend(manager.activeNetwork != null)
            manager.registerDefaultNetworkCallback(callback)
            // Keeps the flow open until the collector cancels; without it the callback would stay
            // registered.
            awaitClose { manager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
}
