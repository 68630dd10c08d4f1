/*
 * Holds an optional event market and the message id stored with it, exposed through plain getters.
 */
package ag.obraria.virtualstadium.uisdk

import ag.obraria.virtualstadium.uisdk.model.EventMarket

data class EventModule(val eventMarket: EventMarket? = null,
                       internal val lastEventMsgId: String? = null) {

    fun getMarket(): EventMarket? = eventMarket
    fun getMsgId(): String? = lastEventMsgId
}
