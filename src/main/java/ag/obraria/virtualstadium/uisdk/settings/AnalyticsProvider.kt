/*
 * Forwards UI analytics events to optional callbacks given at construction, with one callback per
 * payload shape: bare event, bet, reaction and sent message. Each send method calls only its
 * matching callback and drops the event when that callback is null, so a host can subscribe to
 * just the shapes it needs.
 */
package ag.obraria.virtualstadium.uisdk.settings

import ag.obraria.virtualstadium.datasdk.model.BetPayload

class AnalyticsProvider(
    private var onEventReceived: ((event: AnalyticEventType) -> Unit)? = null,
    private var onBetEventReceived: ((event: AnalyticEventType, bet: BetPayload, betBuilderId: String?) -> Unit)? =
        null,
    private var onReactionEventReceived: ((event: AnalyticEventType, reaction: String) -> Unit)? = null,
    private var onMessageSent: ((event: AnalyticEventType, messageType: String) -> Unit)? = null,
) {
    /**
     * Expected messageType values for sendMessageEvent: one for plain messages and one for quoted
     * ones.
     */
    companion object {
        const val MESSAGE_SENT_NORMAL = "normal"
        const val MESSAGE_SENT_QUOTE = "quote"
    }

    /**
     * betBuilderId defaults to null and reaches the callback unchanged.
     */
    internal fun sendBetEvent(event: AnalyticEventType, betPayload: BetPayload, betBuilderId: String? = null) {
        onBetEventReceived?.invoke(event, betPayload, betBuilderId)
    }

    internal fun sendEvent(event: AnalyticEventType) {
        onEventReceived?.invoke(event)
    }

    internal fun sendMessageEvent(
        event: AnalyticEventType,
        messageType: String,
    ) {
        onMessageSent?.invoke(event, messageType)
    }

    internal fun sendReactionEvent(
        event: AnalyticEventType,
        reaction: String,
    ) {
        onReactionEventReceived?.invoke(event, reaction)
    }
}
