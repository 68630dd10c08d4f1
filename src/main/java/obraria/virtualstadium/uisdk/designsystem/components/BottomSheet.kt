/*
 * Renders the content of a bottom sheet by choosing one screen from the current
 * BottomSheetDestination: a bet-slip picker, a list of shared bets, a message composer for sharing
 * one bet, or a report form. Navigation between these screens goes through the global
 * NavigationStack: picking a bet pushes a ShareBet destination, and closing either pops one entry
 * or empties the whole back stack. Leaving the sheet entirely also sets the caller's
 * isBottomSheetOpened state to null before running the matching callback. Analytics events are
 * sent for bet selection, opening bet sharing and closing the shared list or the report form.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.designsystem.components.BetShareMessage
import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.ChatSettings
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.state.UserState
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.model.BetsState
import ag.obraria.virtualstadium.uisdk.model.ShareBetItem
import ag.obraria.virtualstadium.uisdk.navigation.BetDestination
import ag.obraria.virtualstadium.uisdk.navigation.BottomSheetDestination
import ag.obraria.virtualstadium.uisdk.navigation.NavigationStack
import ag.obraria.virtualstadium.uisdk.navigation.ReportDestination
import ag.obraria.virtualstadium.uisdk.settings.AnalyticEventType
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
internal fun BottomSheet(
    modifier: Modifier = Modifier,
    bottomSheetDestination: BottomSheetDestination,
    settingsState: ChatSettings,
    isBottomSheetOpened: MutableState<BottomSheetDestination?>,
    analytics: AnalyticsProvider,
    oddsType: OddsType,
    allBetsListState: BetShareState,
    myBetsListState: BetShareState,
    loadMoreAllBetShares: () -> Unit,
    loadMoreMyBetShares: () -> Unit,
    onShareNewBetClicked: () -> Unit,
    getAllSharedBets: () -> Unit,
    getMySharedBets: () -> Unit,
    onShareBet: ((String, BetPayload) -> Unit)?,
    betsState: BetsState,
    onShareABetClicked: (ShareBetItem, Boolean) -> Unit,
    onReportMessage: (Message) -> Unit,
    isTablet: Boolean,
    userState: UserState
) {
    var isPushToSharedBets by remember { mutableStateOf(false) }
    // On tablets the caller's modifier only gains IME padding, so the keyboard pushes the content
    // up. On other devices the sheet fills all available space.
    val sheetModifier = if (isTablet) modifier.imePadding() else modifier.fillMaxSize()

    Box(modifier = sheetModifier) {
        // Any destination without a branch here, such as a ReportMessage shown on a non-tablet,
        // leaves the Box empty.
        when (bottomSheetDestination) {
            is BetDestination.BetSlip2 -> {
                // If the settings say the UI is presented inside a bottom sheet, this container
                // fills the space. Otherwise it reuses the caller's modifier, which is also
                // applied to the outer Box. Its lambda resets the back stack to an empty list.
                BottomSheetContainer(
                    if (LocalSettings.current.otherSettings.presentedInBottomSheet)
                        Modifier.fillMaxSize()
                    else
                        modifier,
                    stringResource(id = R.string.select_a_bet),
                    isTablet,
                    false,
                    { NavigationStack.backStack.value = emptyList() },
                ) {
                    // Tapping a ticket pushes a ShareBet destination carrying that item on top of
                    // this one. This leads to the ShareBet branch below, and the SelectBetSlip
                    // event is sent with that item's payload.
                    BetTicketsForSharing(
                        modifier = Modifier.fillMaxSize(),
                        betsState = betsState,
                        onBetClick = {
                            NavigationStack.push(BetDestination.ShareBet(it))
                            analytics.sendBetEvent(
                                AnalyticEventType.SelectBetSlip,
                                it.betPayload
                            )
                        },
                    )
                }
            }

            is BetDestination.Confirmation -> {
                // This container's lambda pops only the top entry rather than clearing the stack,
                // so whatever destination sat beneath Confirmation becomes current again.
                BottomSheetContainer(
                    Modifier.fillMaxSize(),
                    stringResource(id = R.string.shared_betslips),
                    isTablet,
                    false,
                    {
                        NavigationStack.pop()
                        analytics.sendEvent(AnalyticEventType.CloseBetSlipShareList)
                    },
                ) {
                    // Both the "all" and the "my" shared-bet lists and their load and load-more
                    // callbacks are passed straight through. Starting a new share first nulls
                    // isBottomSheetOpened, then calls onShareNewBetClicked, then sends
                    // OpenBetSlipShare. The new-share position is read from LocalSettings.
                    FilterSharedBetMessages(
                        allBetsListState = allBetsListState,
                        myBetsListState = myBetsListState,
                        loadMoreAllBetShares = loadMoreAllBetShares,
                        loadMoreMyBetShares = loadMoreMyBetShares,
                        onShareBetClicked = {
                            isBottomSheetOpened.value = null
                            onShareNewBetClicked()
                            analytics.sendEvent(AnalyticEventType.OpenBetSlipShare)
                        },
                        getAllSharedBets = getAllSharedBets,
                        getMySharedBets = getMySharedBets,
                        onBetSelected = onShareBet,
                        newBetSharePosition = LocalSettings.current.otherSettings.newBetSharePosition,
                        oddsType = oddsType,
                        userState = userState,
                        myBetsSelectedAndEmpty = { isPushToSharedBets = it },
                    )
                }
            }

            is BetDestination.ShareBet -> {
                // This container's lambda empties the back stack, so it discards the earlier
                // BetSlip2 entry as well.
                BottomSheetContainer(
                    Modifier.fillMaxSize(),
                    stringResource(id = R.string.shared_betslips),
                    isTablet,
                    false,
                    { NavigationStack.backStack.value = emptyList() },
                ) {
                    // The bet to share comes from the destination that was pushed when the ticket
                    // was tapped. Message length is capped by the chat settings' messageLength. On
                    // sharing, the sheet state is nulled before onShareABetClicked receives the
                    // item and flag.
                    BetShareMessage(
                        uiBetData = bottomSheetDestination.selectedBet,
                        maxLength = settingsState.messageLength,
                        shareABet = { it, betTicket ->
                            isBottomSheetOpened.value = null
                            onShareABetClicked(it, betTicket)
                        }
                    )
                }
            }

            is ReportDestination.ReportMessage -> {
                // The report form is drawn only when isTablet is true. Unlike the other branches,
                // its container is given false for the isTablet position and the bare Modifier.
                if (isTablet) {
                    BottomSheetContainer(
                        Modifier,
                        stringResource(id = R.string.report_title),
                        false,
                        true,
                        { NavigationStack.backStack.value = emptyList() }
                    ) {
                        // Cancelling logs CloseReportMessage and pops one entry. Reporting nulls
                        // the sheet state, calls onReportMessage with the destination's message,
                        // and then empties the back stack.
                        ReportMessage(
                            message = bottomSheetDestination.message,
                            onCancelClicked = {
                                analytics.sendEvent(AnalyticEventType.CloseReportMessage)
                                NavigationStack.pop()
                            },
                            onReportClicked = {
                                isBottomSheetOpened.value = null
                                onReportMessage(bottomSheetDestination.message)
                                NavigationStack.backStack.value = emptyList()
                            },
                            oddsType = oddsType
                        )
                    }
                }
            }

            else -> {
                // Do nothing
            }
        }
    }
}
