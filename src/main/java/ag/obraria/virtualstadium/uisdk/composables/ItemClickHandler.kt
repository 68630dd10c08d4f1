/*
 * A no-op callback taking a MessageAction2; the chat preview passes it as onSendMessage.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.util.MessageAction2

internal val ItemClickHandler = { _: MessageAction2 -> }
