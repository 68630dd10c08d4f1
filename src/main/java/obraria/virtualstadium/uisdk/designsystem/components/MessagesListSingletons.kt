/*
 * Holds two composable lambdas for a lazy message list. The first shows a start-of-screen
 * indicator and the second shows a padded loading indicator. Keeping them as vals on an object
 * means every caller reuses the same lambda instances rather than building new ones on each
 * recomposition.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MessagesListSingletons {
    /**
     * Stretches the start indicator to the item's full width.
     */
    val firstItemLambda: @Composable LazyItemScope.() -> Unit = {
        StartOfTheScreenIndicator(
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * Shown while the previous page loads.
     */
    val secondItemLambda: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
        )
    }
}
