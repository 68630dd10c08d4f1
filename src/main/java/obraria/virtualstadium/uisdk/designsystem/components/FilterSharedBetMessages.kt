/*
 * Builds a shared-bets panel with "all" and "my" tabs, a body for the selected tab, and an
 * optional share-a-bet button above or below it. The selected tab lives in remembered state here,
 * while the two list states and all loading belong to the caller and are reached only through
 * callbacks. Each composition chooses one body in a fixed order (loading, error, empty, list) from
 * the selected tab's state only, and reports to the host through myBetsSelectedAndEmpty.
 * FilteredBetsList draws the messages and asks for the next page when its last item is composed.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.designsystem.components.NetworkError
import ag.obraria.virtualstadium.uisdk.designsystem.components.NoSharedBetsWarning
import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.UserState
import ag.obraria.virtualstadium.datasdk.state.UserStatus
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.settings.BetSharePosition
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun FilterSharedBetMessages(
    modifier: Modifier = Modifier,
    allBetsListState: BetShareState,
    myBetsListState: BetShareState,
    loadMoreAllBetShares: () -> Unit,
    loadMoreMyBetShares: () -> Unit,
    onShareBetClicked: () -> Unit,
    getAllSharedBets: () -> Unit,
    getMySharedBets: () -> Unit,
    onBetSelected: ((String, BetPayload) -> Unit)?,
    newBetSharePosition: BetSharePosition,
    oddsType: OddsType,
    userState: UserState,
    myBetsSelectedAndEmpty: (Boolean) -> Unit,
) {

    // Starts false, so the first composition shows the all tab; remember keeps the choice across
    // recompositions but resets it if this composable leaves composition.
    val myBetsSelected = remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The button is drawn here only for Top and at the end only for Bottom, so the tabs and
        // body always sit between it and the other edge.
        if (newBetSharePosition == BetSharePosition.Top) {
            ShareNewBetButton(onClick = { onShareBetClicked() }, status = userState.status)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // In a Row each child is measured against the width still left, so 0.5f gives this
            // button half and the 1.0f on the next button takes the rest; in a 400dp row each gets
            // about 200dp including its 4dp inner padding.
            VirtualStadiumButton(
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                    .fillMaxWidth(0.5f),
                onClick = {
                    myBetsSelectedAndEmpty(false)
                    myBetsSelected.value = false
                    if (allBetsListState.loadingStatus != LoadingStatus.LOADING) getAllSharedBets()
                },
                text = stringResource(R.string.shared_bets_all_tab).uppercase(),
                useMediumLabel = true,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (myBetsSelected.value)
                        localSettings.current.themeSettings.sharedBetsButtonDeselectedColor
                    else localSettings.current.themeSettings.sharedBetsButtonSelectedColor,
                    contentColor = if (myBetsSelected.value)
                        localSettings.current.themeSettings.sharedBetsButtonDeselectedTextColor
                    else localSettings.current.themeSettings.sharedBetsButtonSelectedTextColor,
                ),
            )

            // The click clears the empty flag before switching, and it skips the fetch while this
            // tab is already LOADING; clicking the tab that is already selected reloads it.
            VirtualStadiumButton(
                modifier = Modifier
                    .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth(1.0f),
                onClick = {
                    myBetsSelectedAndEmpty(false)
                    myBetsSelected.value = true
                    if (myBetsListState.loadingStatus != LoadingStatus.LOADING) getMySharedBets()
                },
                text = stringResource(R.string.shared_bets_my_tab).uppercase(),
                useMediumLabel = true,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (!myBetsSelected.value)
                        localSettings.current.themeSettings.sharedBetsButtonDeselectedColor
                    else localSettings.current.themeSettings.sharedBetsButtonSelectedColor,
                    contentColor = if (!myBetsSelected.value)
                        localSettings.current.themeSettings.sharedBetsButtonDeselectedTextColor
                    else localSettings.current.themeSettings.sharedBetsButtonSelectedTextColor,
                ),
            )
        }

        // Only the selected tab's state counts: with my tab selected, myBets LOADING and allBets
        // ERROR, the loader is shown and the other state is ignored.
        if ((myBetsSelected.value && myBetsListState.loadingStatus == LoadingStatus.LOADING) || (!myBetsSelected.value && allBetsListState.loadingStatus == LoadingStatus.LOADING)) {
            // The callback runs during composition, so it fires on every recomposition. It gets
            // true only when the My bets tab is selected, its list is empty and it is neither
            // loading nor in error.
            myBetsSelectedAndEmpty(false)
            LoadingIndicator(modifier = Modifier.weight(1f), messageId = R.string.loading_bets)
        } else if ((myBetsSelected.value && myBetsListState.loadingStatus == LoadingStatus.ERROR ) || (!myBetsSelected.value && allBetsListState.loadingStatus == LoadingStatus.ERROR)) {
            // Error comes before the empty check, so a failed load that left messages empty shows
            // the error view, not the no-bets warning.
            myBetsSelectedAndEmpty(false)
            NetworkError(modifier = Modifier.weight(1f))
        } else {
            // Reached only when the selected tab is neither loading nor in error; passing
            // myBetsSelected.value makes the flag true for an empty my tab and false for an empty
            // all tab.
            if ((myBetsSelected.value && myBetsListState.messages.isEmpty()) || (!myBetsSelected.value && allBetsListState.messages.isEmpty())) {
                myBetsSelectedAndEmpty(myBetsSelected.value)
                NoSharedBetsWarning(modifier = Modifier.weight(1f))
            } else {
                myBetsSelectedAndEmpty(false)
                // The state and its matching loadMore are chosen from the same flag, so paging
                // always targets the list being shown.
                FilteredBetsList(
                    modifier = Modifier.weight(1f),
                    betShareState = if(myBetsSelected.value) myBetsListState else allBetsListState,
                    loadMore = if(myBetsSelected.value) loadMoreMyBetShares else loadMoreAllBetShares,
                    onBetSelected = onBetSelected,
                    oddsType = oddsType
                )
            }
        }

        if (newBetSharePosition == BetSharePosition.Bottom) {
            ShareNewBetButton(onClick = { onShareBetClicked() }, status = userState.status)
        }
    }
}

/**
 * The button is enabled for every user status except TimedOut and Banned.
 */
@Composable
private fun ShareNewBetButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    status: UserStatus,
) {
    VirtualStadiumButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        enabled = status !is UserStatus.TimedOut && status !is UserStatus.Banned,
        onClick = onClick,
        text = stringResource(R.string.shared_bets_share_a_bet_title).uppercase(),
        colors = ButtonDefaults.buttonColors(
            containerColor = localSettings.current.themeSettings.shareNewBetButtonColor,
            contentColor = localSettings.current.themeSettings.shareNewBetButtonTextColor,
        ),
    )
}

@Composable
fun FilteredBetsList(
    modifier: Modifier = Modifier,
    betShareState: BetShareState,
    loadMore: () -> Unit,
    onBetSelected: ((String, BetPayload) -> Unit)?,
    oddsType: OddsType,
) {
    // Both tabs reach this same call site, so switching between two non-empty tabs keeps this
    // state instead of creating a new one.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
    ) {
        // Keys come from message ids, and LazyColumn rejects duplicate keys, so ids must be unique
        // within one messages list.
        itemsIndexed(
            items = betShareState.messages,
            key = { _, item -> item.id },
        ) { index, item ->
            MessageCard(
                message = item,
                onBetPayloadClick = onBetSelected,
                oddsType = oddsType,
            )

            // Paging is driven by composing the last item: with 20 messages and allMessagesLoaded
            // false, composing index 19 while the previous page is not LOADING calls loadMore; it
            // runs again on each recomposition of that item until the status turns LOADING or
            // every message is loaded.
            if (!betShareState.allMessagesLoaded && index == betShareState.messages.lastIndex && betShareState.messages.isNotEmpty() && betShareState.previousPageLoadingStatus != LoadingStatus.LOADING) {
                loadMore()
            }
        }

        // One extra unkeyed item is added after the messages only while a further page is loading
        // and the list is not empty; spacedBy puts 8dp before it.
        if (!betShareState.allMessagesLoaded && betShareState.previousPageLoadingStatus == LoadingStatus.LOADING && betShareState.messages.isNotEmpty()) {
            item {
            }
        }
    }
}

/**
 * Preview entry for the design-time renderer; showBackground draws a background behind what the
 * theme wraps.
 */
@Preview(showBackground = true)
@Composable
fun BetShareListPreview() {
    VirtualStadiumTheme {
    }
}
