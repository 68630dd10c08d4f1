/*
 * Keeps three composable lambdas as fields of one object, so each is created once and reused. Two
 * draw nothing, and one draws the statistics loading view.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedStatisticsLoading

// Composable lambdas shared by the detailed info fragment.
object ComposableSingletonsDetailedInfoFragmentKt {
    /**
     * Renders no UI when invoked.
     */
    internal val lambda1: @Composable () -> Unit = {}

    /**
     * The loading view gets 8 dp of padding on every side.
     */
    internal val lambda2: @Composable () -> Unit = {
        DetailedStatisticsLoading(Modifier.padding(8.dp))
    }

    internal val lambda3: @Composable () -> Unit = {}
}
