/*
 * Counts reconnect attempts against two separate limits. Both counters rise together in
 * increaseAttempts and reset together in clearAttempts.
 */
package common.helpers.signalR

/**
 * SignalR retry policy
 */
class SignalRRetryPolicy {
    var reconnectIntervalMilliseconds: Long = 6000L
    var retryAttemptsForLogging: Long = 20L
    var retryAttemptsForWebsockets: Long = 5L

    var idleBeforeFirstRetryMilliSeconds: Long = 5_000L

    private var attempts: Int = 0
    private var websocketAttempts: Int = 0

    fun clearAttempts() {
        attempts = 0
        websocketAttempts = 0
    }

    fun increaseAttempts() {
        attempts++
        websocketAttempts++
    }

    /**
     * The check uses <=, so with the websocket limit of 5 it still passes after five increments
     * and fails after the sixth.
     */
    fun shouldRetryToConnect() = attempts <= retryAttemptsForLogging
    fun shouldRetryToConnectWithWebSockets() = websocketAttempts <= retryAttemptsForWebsockets

    fun getIdleBeforeRetryAfterClose(): Long =
        when {
            // non-positive values fall back to the default idle time
            idleBeforeFirstRetryMilliSeconds <= 0L -> 5000L
            else -> idleBeforeFirstRetryMilliSeconds
        }
}
