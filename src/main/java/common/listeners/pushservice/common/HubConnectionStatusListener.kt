/*
 * Hub connection callbacks, each a default no-op to override selectively.
 */
package common.listeners.pushservice.common

interface HubConnectionStatusListener {
    fun onConnected() {}

    fun onConnectionError() {}

    fun onConnectionClosed() {}

    fun onRetry() {}
}
