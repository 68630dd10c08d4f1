/*
 * Shows CopyRow for the bet-share fixture with its betslip not deleted. The ColumnScope receiver
 * lets MessageCardSingletons pass it as Card content.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object CardWithColumnContentLambda {
    @Composable
    fun ColumnScope.Content() {
        CopyRow(
            message = MessageFixtures.betShareMessage,
            isBetslipDeleted = false,
            onCopy = NoOpAction::doNothing
        )
    }
    /**
     * Its member reference gives onCopy a callback that does nothing.
     */
    private object NoOpAction {
        fun doNothing() {}
    }
}
