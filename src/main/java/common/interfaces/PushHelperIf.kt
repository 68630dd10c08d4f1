/*
 * Defines a push hub connection that is set up from a base URL, a hub URL, and reconnect, retry,
 * idle, cookie, timeout and keep-alive settings. The connection can then be opened and closed.
 * Listeners for connection status can be registered and removed.
 */
package common.interfaces

import common.listeners.pushservice.common.HubConnectionStatusListener

interface PushHelperIf {
    fun registerConnectionStatusListener(
        hubConnectionStatusListener: HubConnectionStatusListener
    )

    fun unregisterConnectionStatusListener(
        hubConnectionStatusListener: HubConnectionStatusListener
    )

    /**
     * The disconnect callback is optional and may be passed as null.
     */
    fun closeConnection(onDisconnected: (() -> Unit)?)

    fun initConnection(
        baseUrl: String,
        hubUrl: String,
        reconnectIntervalMilliseconds: Long,
        retryAttemptsForLogging: Long,
        idleBeforeFirstRetryMilliSeconds: Long,
        needsCookies: Boolean,
        extraParams: Int?,
        hubServerTimeoutMillis: Long,
        hubKeepAliveIntervalMillis: Long
    )

    fun openConnection()
}
