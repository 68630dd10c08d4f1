/*
 * Draws a user-progress panel for a master details screen in Compose, reading three state flows
 * from the fragment's view model and sending user actions back to it. The invoke operator collects
 * user progress, countdown visibility and remaining time as state, and remembers callbacks tied to
 * the view model. It then draws the progress item and, when the view model allows it, an animated
 * countdown below it. While the user status is NONE nothing is drawn, and each new flow emission
 * triggers recomposition.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import arch.compose_theme.KaizenTheme
import common.helpers.CommonUtils
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.CountDownTimerItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.MasterUserProgressItem

/**
 * Keeps only the fragment and reads viewModel and rewardsHelper from it on every composition, so
 * invoke must run inside a composable context.
 */
class MasterDetailsModalContent(private val fragment: MasterDetailsFragment) {
    @Composable
    operator fun invoke() {

        // collectAsState makes this function recompose on each emission of these flows; every
        // value below is read through .value at composition time.
        val userProgressUiModelState = fragment.viewModel.userProgress.collectAsState()
        val showCountDownViewState = fragment.viewModel.showCountDownView.collectAsState()
        val remainingTimeMillis = fragment.viewModel.remainingTime.collectAsState()

        // Callbacks are remembered per view model instance
        val discardChanges = remember(fragment.viewModel) { { fragment.viewModel.discardChanges() } }
        // Like discardChanges, each lambda below is recreated only when the view model instance
        // changes, so child composables keep stable parameters across recompositions.
        val submitChanges = remember(fragment.viewModel) { { fragment.viewModel.saveChanges() } }
        val submitSelections = remember(fragment.viewModel) { { fragment.viewModel.submitSelections() } }
        val navigateBack = remember(fragment.viewModel) { { fragment.viewModel.navigateBack() } }
        val navigateToWinners = remember(fragment.viewModel) { { fragment.viewModel.navigateToWinnersPage() } }
        // This one takes the ToolTipInfo supplied by the progress item and forwards it to the view
        // model as a named argument.
        val displayRewardsToolTipInfo = remember(fragment.viewModel) {
            { toolTipInfo: ToolTipInfo ->
                fragment.viewModel.displayRewardsToolTipInfo(
                    toolTipInfo = toolTipInfo
                )
            }
        }


        // Gates the whole panel, countdown included, so a NONE status leaves this composable
        // empty.
        if (userProgressUiModelState.value.userStatus != MasterUserModalStatus.NONE) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(KaizenTheme.spacing.padding_16dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // The title and subtitle come from string resource ids carried by the status enum
                // and are resolved here. mainColor is built from the model's color through
                // CommonUtils.getColor.
                MasterUserProgressItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    userStatus = userProgressUiModelState.value.userStatus,
                    statusLabel = userProgressUiModelState.value.statusLabel,
                    rewardsAndCommsHelper = fragment.rewardsHelper,
                    rewardModel = userProgressUiModelState.value.rewardModel,
                    totalQuestions = userProgressUiModelState.value.totalQuestions,
                    answeredQuestions = userProgressUiModelState.value.answeredQuestions,
                    title = stringResource(userProgressUiModelState.value.userStatus.title),
                    subTitle = stringResource(userProgressUiModelState.value.userStatus.subTitle),
                    progressText = userProgressUiModelState.value.progressText,
                    settlementText = userProgressUiModelState.value.settlementText,
                    mainColor = Color(CommonUtils.getColor(userProgressUiModelState.value.color)),
                    submitSelections = submitSelections,
                    submitChanges = submitChanges,
                    discardChanges = discardChanges,
                    navigateToCampaignsList = navigateBack,
                    navigateToWinnersPage = navigateToWinners,
                    rewardPopUp = displayRewardsToolTipInfo
                )

                // The view model decides whether the countdown is composed at all, and the flow
                // only animates it in or out. When this check is false the AnimatedVisibility
                // leaves composition, so no exit animation plays.
                if (fragment.viewModel.displayCountDownInThisState()) {
                    AnimatedVisibility(visible = showCountDownViewState.value) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The 16dp gap sits inside the animated column, so it appears and
                            // disappears together with the timer.
                            Spacer(modifier = Modifier.height(KaizenTheme.spacing.padding_16dp))

                            // The remaining time is passed through unchanged, and the timer gets
                            // horizontal padding on top of the outer column padding.
                            CountDownTimerItem(
                                modifier = Modifier
                                    .padding(
                                        start = KaizenTheme.spacing.padding_16dp,
                                        end = KaizenTheme.spacing.padding_16dp
                                    )
                                    .fillMaxWidth(),
                                countDownTimer = remainingTimeMillis.value,
                            )
                        }
                    }
                }
            }
        }
    }
}
