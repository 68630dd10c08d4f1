/*
 * Holds two composable lambdas as fields of a singleton object, so every use gets the same
 * instance instead of a new one. One draws a loading row for lazy lists. The other renders
 * FilterSharedBetMessages with empty data and no-op callbacks.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.state.UserState
import ag.obraria.virtualstadium.uisdk.settings.BetSharePosition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object FilterSharedBetMessagesSingletons {
    /**
     * Typed as a LazyItemScope extension so it can be passed where a lazy list expects item
     * content. The indicator fills the row width with 4 dp above and below.
     */
    val loadingItemLambda: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
        )
    }

    /**
     * Both bet lists are empty, and the all-bets state also has its messages cleared. Every
     * callback, including the trailing lambda, does nothing, so clicks have no effect. Fixed
     * inputs are the Bottom share position, EU odds and an empty user.
     */
    val previewLambda = @Composable {
        FilterSharedBetMessages(
            allBetsListState = BetShareState.empty.copy(messages = emptyList()),
            myBetsListState = BetShareState.empty,
            loadMoreAllBetShares = {},
            loadMoreMyBetShares = {},
            onShareBetClicked = {},
            getAllSharedBets = {},
            getMySharedBets = {},
            onBetSelected = { _, _ -> },
            newBetSharePosition = BetSharePosition.Bottom,
            oddsType = OddsType.EU,
            userState = UserState.empty,
        ) {}
    }
}
