/*
 * Ignores both the Message and the ReactionType; the chat preview passes it as
 * onMessageReactionClicked.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.ReactionType

internal val ReactionHandler = { _: Message, _: ReactionType -> }
