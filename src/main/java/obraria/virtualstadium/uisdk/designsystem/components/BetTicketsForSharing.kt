/*
 * Chooses what to show from a BetsState's loading status: a loading indicator before and during
 * loading, a warning when loaded with no bets, a scrolling column of BetTicketSlot items when
 * loaded with bets, and an error message on failure. The caller's modifier is applied to whichever
 * branch is shown, and each slot passes taps back through onBetClick.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.designsystem.components.NoSharedBetsWarning
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.model.BetsState
import ag.obraria.virtualstadium.uisdk.model.UiBetData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
public fun BetTicketsForSharing(
    modifier: Modifier = Modifier,
    betsState: BetsState,
    onBetClick: (UiBetData) -> Unit,
) {
    when (betsState.loadingStatus) {
        // INITIAL is handled the same as LOADING, so the indicator already appears before the
        // first load starts.
        LoadingStatus.INITIAL, LoadingStatus.LOADING -> {
            LoadingIndicator(
                modifier = modifier.padding(end = 10.dp),
                messageId = R.string.loading_bets,
            )
        }

        LoadingStatus.IDLE -> {
            // An empty list after a successful load shows the warning, not the error text.
            if (betsState.bets.isEmpty()) {
                NoSharedBetsWarning(modifier)
            } else {
                LazyColumn(
                    modifier = modifier,
                    contentPadding = PaddingValues(bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(betsState.bets) { bet ->
                        BetTicketSlot(
                            betData = bet,
                            onBetClick = onBetClick,
                        )
                    }
                }
            }
        }

        LoadingStatus.ERROR -> {
            // The error text sits at the top start of the box.
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = stringResource(id = R.string.something_went_wrong_while_loading_bets),
                )
            }
        }

        else -> {}
    }
}
