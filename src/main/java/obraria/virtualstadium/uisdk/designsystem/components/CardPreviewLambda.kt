/*
 * Draws a Material3 Card filled by MessageCardSingletons.cardWithColumnLambda, which is the copy
 * row for a deleted betslip.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable

 internal object CardPreviewLambda {
    @Composable
    fun Content() {
        Card(
            content = MessageCardSingletons.cardWithColumnLambda
        )
    }
}
