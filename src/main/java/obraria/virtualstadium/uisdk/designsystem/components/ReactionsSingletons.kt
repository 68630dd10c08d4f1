/*
 * Keeps one shared composable lambda that draws a ReactionsRow from the fixture data in
 * MessageFixtures.reactions.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import androidx.compose.runtime.Composable

object ReactionsSingletons {
    val reactionsLambda: @Composable () -> Unit = {
        ReactionsRow(
            reactions = MessageFixtures.reactions,
        )
    }
}
