/*
 * Pairs a data-layer message with a UI market for display.
 */
package ag.obraria.virtualstadium.uisdk.model

import ag.obraria.virtualstadium.datasdk.model.Message

data class EventMarket(val message: Message, val market: Market)
