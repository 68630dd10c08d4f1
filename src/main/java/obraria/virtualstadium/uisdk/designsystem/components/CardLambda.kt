/*
 * Draws a Material3 Card filled by MessageCardSingletons.cardWithColumnContentLambda, which is the
 * copy row for a betslip that is not deleted.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable

internal object CardLambda {
    @Composable
    fun Content() {
        Card(
            content = MessageCardSingletons.cardWithColumnContentLambda
        )
    }
}
