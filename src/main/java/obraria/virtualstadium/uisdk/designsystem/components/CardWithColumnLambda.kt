/*
 * Shows CopyRow for the bet-share fixture with the betslip marked as deleted. It differs from
 * CardWithColumnContentLambda only in isBetslipDeleted.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

 internal object CardWithColumnLambda {

    @Composable
    fun ColumnScope.Content() {
        CopyRow(
            message = MessageFixtures.betShareMessage,
            isBetslipDeleted = true,
            onCopy = NoOpAction::doNothing
        )
    }

    /**
     * Its member reference gives onCopy a callback that does nothing, so copying has no effect
     * here.
     */
    private object NoOpAction {
        fun doNothing() {}
    }

}
