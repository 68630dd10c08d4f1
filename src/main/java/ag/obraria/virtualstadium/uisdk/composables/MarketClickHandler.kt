/*
 * A no-op callback taking an EventMarket; the chat preview uses it as onRemoveEventMarket.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.model.EventMarket

internal val MarketClickHandler = { _: EventMarket -> }
