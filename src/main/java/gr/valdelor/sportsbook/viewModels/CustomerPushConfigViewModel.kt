/*
 * Holds the settings for the customer push hub connection and its polling fallback, with a default
 * for each value. The companion function builds an instance from a CustomerPush model.
 */
package gr.valdelor.sportsbook.viewModels

import common.constants.OpenClassTesting

import gr.valdelor.sportsbook.models.CustomerPush

/**
 * Data class, so equality and copy() cover all fourteen constructor values. The properties
 * declared as var can be changed after construction, while the rest are fixed.
 */
@OpenClassTesting
data class CustomerPushConfigViewModel(
        val enabled: Boolean = true,
        val hubUrl: String = "customerhub",
        val hubSubscription: String = "subscribe",
        val pollingEnabled: Boolean = true,
        val reconnectIntervalMilliseconds: Long = 6000,
        val retryAttemptsForLogging: Long = 20,
        var idleBeforeFirstRetryMilliSeconds: Long = 5000,
        var pollingFallbackIntervalMilliseconds: Long = 8000,
        var scaleEnabled: Boolean = false,
        var scaleFactor: Int = -1,
        var skipNegotiation: Boolean = true,
        val targets: List<String> = emptyList(),
        val enableUnauthorizedConnections: Boolean = false,
        val unauthorizedHubUrl: String = "customerhubpublic"
) {
    val url
        get() = hubUrl ?: "customerhub"

    companion object {
        /**
         * Maps each of the fourteen fields one to one from the model, so none of the constructor
         * defaults take effect here. A new property added to the class but not mapped here would
         * silently keep its default.
         */
        fun parsePushConfig(customerPush: CustomerPush): CustomerPushConfigViewModel {

            return CustomerPushConfigViewModel(
                    enabled = customerPush.enabled,
                    hubUrl = customerPush.hubUrl,
                    hubSubscription = customerPush.hubSubscription,
                    pollingEnabled = customerPush.pollingEnabled,
                    reconnectIntervalMilliseconds = customerPush.reconnectIntervalMilliseconds,
                    retryAttemptsForLogging = customerPush.retryAttemptsForLogging,
                    idleBeforeFirstRetryMilliSeconds = customerPush.idleBeforeFirstRetryMilliSeconds,
                    pollingFallbackIntervalMilliseconds = customerPush.pollingFallbackIntervalMilliseconds,
                    scaleEnabled = customerPush.scaleEnabled,
                    scaleFactor = customerPush.scaleFactor,
                    skipNegotiation = customerPush.skipNegotiation,
                    targets = customerPush.targets,
                    enableUnauthorizedConnections = customerPush.enableUnauthorizedConnections,
                    unauthorizedHubUrl = customerPush.unauthorizedHubUrl
            )
        }
    }
}
