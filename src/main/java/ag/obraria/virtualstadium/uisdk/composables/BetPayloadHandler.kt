/*
 * A no-op callback that ignores its string and BetPayload; the chat preview passes it as
 * onCopyBetSlip.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.datasdk.model.BetPayload

internal val BetPayloadHandler = { _: String, _: BetPayload -> }
