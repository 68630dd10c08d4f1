/*
 * Shows a user's progress card for one master page by picking exactly one state-specific
 * composable from the user's modal status. The caller passes every piece of text, every callback
 * and the colour it might need. Each branch forwards only the subset its item uses, and the unused
 * parameters are ignored. Labels that the caller does not supply are read from string resources
 * inside the branch that needs them. A status with no branch leaves the box empty.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import common.helpers.RewardsAndCommsHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.EditItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.InProgressItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.NotParticipatedItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.NotParticipatedSettledItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.PendingSettlementItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ResultSettlementItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.SubmittedAndLockedItem

/**
 * Most parameters only matter for certain statuses. totalQuestions and answeredQuestions are read
 * only while the status is OPEN_NOT_SUBMITTED, and rewardModel and statusLabel only for WON or
 * LOST. With the defaults, the texts are blank and the question count is zero, which hides the
 * open card entirely.
 */
@Composable
fun MasterUserProgressItem(
    modifier: Modifier = Modifier,
    userStatus: MasterUserModalStatus,
    statusLabel: ChallengesData.ChallengeResult,
    rewardsAndCommsHelper: RewardsAndCommsHelper,
    rewardModel: RewardModel? = null,
    totalQuestions: Int = 0,
    answeredQuestions: Int = 0,
    title: String = "",
    subTitle: String = "",
    progressText: String = "",
    settlementText: String = "",
    mainColor: Color,
    submitSelections: () -> Unit,
    submitChanges: () -> Unit,
    discardChanges: () -> Unit,
    navigateToCampaignsList: () -> Unit,
    navigateToWinnersPage: () -> Unit,
    rewardPopUp: (ToolTipInfo) -> Unit
) {
    // The caller's modifier sizes this outer Box. Each child starts from a fresh Modifier that
    // fills the width, so the children do not inherit the caller's padding or size.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Any status not matched below falls into the empty else branch, so the Box draws nothing
        // for it.
        when (userStatus) {
            MasterUserModalStatus.OPEN_NOT_SUBMITTED -> {
                // Nothing is shown while there are no questions
                if (totalQuestions != 0) {
                    // questionIndex receives the number of answers, not a zero-based position.
                    // show is true only when every question has been answered: 5 of 5 gives true,
                    // while 3 of 5 gives false.
                    InProgressItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        title = title,
                        subTitle = subTitle,
                        questionIndex = answeredQuestions,
                        totalQuestionsCount = totalQuestions,
                        show = totalQuestions == answeredQuestions,
                        mainColor = mainColor,
                        buttonOnClick = submitSelections
                    )
                }
            }
            // Only the title and the submit and discard callbacks are passed, so subTitle is
            // dropped in this state.
            MasterUserModalStatus.EDIT_SUBMISSION -> {
                EditItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = title,
                    submitChanges = submitChanges,
                    discardChanges = discardChanges
                )
            }
            // This branch and the LOCKED_SUBMITTED branch use the same composable with the same
            // texts and differ only in the drawable passed as image.
            MasterUserModalStatus.OPEN_SUBMITTED -> {
                SubmittedAndLockedItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = title,
                    subTitle = subTitle,
                    image = R.drawable.master_check
                )
            }
            MasterUserModalStatus.LOCKED_SUBMITTED -> {
                SubmittedAndLockedItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = title,
                    subTitle = subTitle,
                    image = R.drawable.ic_seri_locker
                )
            }
            // progressText becomes the score and settlementText the settled-matches line. The WON
            // and LOST branch instead uses settlementText as the score.
            MasterUserModalStatus.PENDING_SETTLEMENT -> {
                PendingSettlementItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    title = title,
                    subTitle = subTitle,
                    score = progressText,
                    mainColor = mainColor,
                    settledMatches = settlementText,
                )
            }
            // Winning and losing share one item, and hasWon is what tells them apart. The status
            // badge's background, text colour, string and image all come from statusLabel.
            MasterUserModalStatus.WON,
            MasterUserModalStatus.LOST -> {
                // These labels are resolved here, inside the branch, so the resources are only
                // read when a result is actually shown.
                val yourPrize = stringResource(R.string.master_your_prize)
                val isWinner = userStatus == MasterUserModalStatus.WON
                val seeAllWinners = stringResource(R.string.master_see_all_winners)
                ResultSettlementItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    title = title,
                    score = settlementText,
                    rewardLabel = yourPrize,
                    hasWon = isWinner,
                    mainColor = mainColor,
                    rewardsHelper = rewardsAndCommsHelper,
                    prize = rewardModel,
                    statusBackgroundColor = statusLabel.statusBackground,
                    statusTextColor = statusLabel.statusTextColor,
                    buttonText = seeAllWinners,
                    statusText = statusLabel.statusString,
                    statusImage = statusLabel.imageStatus,
                    navigateToWinners = navigateToWinnersPage,
                    rewardPopUp = rewardPopUp
                )
            }
            // A user who did not take part before settlement, and a logged-out user while
            // settlement is pending, both see the clock image and a single button. That button
            // opens the campaigns list.
            MasterUserModalStatus.NOT_SETTLED_NOT_SUBMITTED,
            MasterUserModalStatus.PENDING_SETTLEMENT_LOGGED_OUT -> {
                val goToTournaments = stringResource(R.string.master_go_to_tournaments)
                 NotParticipatedItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    image = R.drawable.ic_master_clock,
                    title = title,
                    subTitle = subTitle,
                    buttonOneText = goToTournaments,
                    buttonOneOnClick = navigateToCampaignsList
                )
            }
            // Once the challenge is settled, a user who did not take part, or a logged-out user,
            // gets the same clock layout. A second button is added that opens the winners page.
            MasterUserModalStatus.SETTLED_NOT_SUBMITTED,
            MasterUserModalStatus.SETTLED_LOGGED_OUT -> {
                val goToTournaments = stringResource(R.string.master_go_to_tournaments)
                val seeAllWinners = stringResource(R.string.master_see_all_winners)
                 NotParticipatedSettledItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    image = R.drawable.ic_master_clock,
                    title = title,
                    subTitle = subTitle,
                    buttonOneText = goToTournaments,
                    buttonTwoText = seeAllWinners,
                    buttonOneOnClick = navigateToCampaignsList,
                    buttonTwoOnClick = navigateToWinnersPage
                )
            }
            else -> {
            }
        }
    }
}
