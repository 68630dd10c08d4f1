/*
 * Ignores its message and reaction type, fitting a two-argument reaction callback shape.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.ReactionType

object NoOpReactionLambda {
  fun noOp(message: Message, type: ReactionType) {}
}
