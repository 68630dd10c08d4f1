/*
 * Predicate that matches reactions whose nested type.type equals that of the reaction it was built
 * with.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Reaction

class ReactionTypeFilter(private val reaction: Reaction) : (Reaction) -> Boolean {
    override fun invoke(otherReaction: Reaction) = isSameType(otherReaction)

    private fun isSameType(otherReaction: Reaction): Boolean {
        return otherReaction.type.type == reaction.type.type
    }
}
