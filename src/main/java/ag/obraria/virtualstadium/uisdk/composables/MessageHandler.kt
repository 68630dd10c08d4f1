/*
 * A no-op callback taking a Message; the chat preview passes it as onReportMessage.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.datasdk.model.Message

internal val MessageHandler = { _: Message -> }
