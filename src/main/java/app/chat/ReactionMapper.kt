/*
 * Turns reaction data into Reaction values and resolves reaction keys into a Unicode or a custom
 * type.
 */
package app.chat

import ag.obraria.virtualstadium.datasdk.model.ChatSettings
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.utils.parseReactionUnicode

fun ReactionDTO.toReaction(settings: ChatSettings? = null) = Reaction(
    messageId = messageId,
    isMyReaction = userId.isNotBlank(),
    type = reaction.toReactionType(settings = settings)
)

fun String.toReactionType(value: String? = null, settings: ChatSettings? = null): ReactionType =
    when {
        // A key starting with "U+", in any letter case, is parsed as Unicode, with the raw key
        // kept beside the parsed text.
        this.uppercase().startsWith("U+") -> {
            val unicodeText = this.parseReactionUnicode()
            ReactionType.Unicode(unicodeText, this)
        }
        else -> {
            // Uses the explicit value first, then the value of the settings reaction whose type
            // equals the key, and finally the key itself.
            val resolved =
                value
                    ?: settings?.supportedReactions?.find { it.type == this }?.value
                    ?: this

            ReactionType.Custom(resolved, this)
        }
    }
