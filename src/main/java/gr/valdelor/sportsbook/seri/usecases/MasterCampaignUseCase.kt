/*
 * Loads one prediction campaign through the bonus network controller, turns its events and
 * questions into a single flat list for the screen, and keeps the last built screen in memory.
 * Each question's selections are laid out as a row and column grid padded with empty cells, and
 * the user's previously chosen answers are gathered into a submission list as the grid is built. A
 * modal status is chosen from the campaign status, the user's progress status and the current
 * login state. getLastStoredData only succeeds after getMasterCampaignDetails has succeeded at
 * least once on the same instance, and submitPredictions does not touch that stored screen.
 */
package gr.valdelor.sportsbook.seri.usecases

import arch.states.NetworkState
import arch.states.UiState
import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterDetailsData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterDetailsUiScreen
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPredictions
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelections
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSubmission
import gr.valdelor.sportsbook.seri.domain.master_v2.UserProgressModal
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterCampaignProgressStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterProgressStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus
import javax.inject.Inject

@OpenClassTesting
class MasterCampaignUseCase @Inject constructor(
    private val networkServiceController: BonusServiceControllerIf,
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {

    /**
     * Assigned only on a successful details load and never cleared, so a failed reload leaves the
     * previous screen in place.
     */
    private lateinit var detailsScreenData: MasterDetailsUiScreen

    /**
     * Returns the cached screen, or an error carrying a bare Exception when no details load has
     * succeeded yet.
     */
    fun getLastStoredData(): UiState<MasterDetailsUiScreen> {
        return if (::detailsScreenData.isInitialized) {
            UiState.Success(detailsScreenData)
        } else {
            UiState.Error(Exception())
        }
    }

    suspend fun getMasterCampaignDetails(
        campaignId: String
    ): UiState<MasterDetailsUiScreen> {
        return when (val result = networkServiceController.getMasterCampaignDetails(campaignId)) {

            is NetworkState.Error -> {
                // The network exception is passed through unchanged, and the cache is left as it
                // was.
                UiState.Error(exception = result.exception)
            }

            is NetworkState.Success -> {
                val response = result.data
                // A null response body is replaced by a default-constructed MasterDetailsDto, so a
                // screen is still built and cached rather than an error being returned.
                val data = getScreenUiData(
                    MasterDetailsData(
                        dto = response ?: MasterDetailsDto()
                    )
                )
                // Cached before returning, so a later getLastStoredData call returns this same
                // screen object.
                detailsScreenData = data

                UiState.Success(data)
            }
        }
    }

    // ----- Submit Predictions ----- //

    suspend fun submitPredictions(
        campaignId: String,
        answers: List<MasterSubmission>
    ): UiState<Unit> {
        // The answers are wrapped in MasterPredictions as given; the cached screen is not updated,
        // so it shows the pre-submission state until details are fetched again.
        return when (val result = networkServiceController.submitMasterPrediction(
            campaignId,
            MasterPredictions(predictions = answers)
        )) {

            is NetworkState.Error -> {
                UiState.Error(exception = result.exception)
            }

            is NetworkState.Success -> {
                UiState.Success(Unit)
            }
        }
    }

    // ----------------------------- HELPERS START -----------------------------

    private fun getScreenUiData(data: MasterDetailsData): MasterDetailsUiScreen {
        // Holds header, event and question items of different types in display order, so consumers
        // must check each item's type.
        val screenList = mutableListOf<Any>()
        screenList.add(data.masterHeader)
        // One counter is shared by events and questions, while the header gets no index. For
        // example, two events with two questions and one question give event 1, questions 2 and 3,
        // event 4, question 5.
        var index = 0
        // Filled as a side effect of fillSelectionsListAndAnswerTexts, one entry per question
        // whose selected answer matches a grid cell.
        val userSelections = mutableListOf<MasterSubmission>()
        data.masterEvents.forEach { masterEvent ->
            screenList.add(masterEvent.copy(listIndex = ++index))

            masterEvent.questions.forEach { question ->
                val questionIndex = ++index
                // first is the padded grid, second the selected answer's title and third its
                // template; both strings are empty when nothing matches.
                val result = fillSelectionsListAndAnswerTexts(userSelections, question)
                screenList.add(
                    question.copy(
                        listIndex = questionIndex,
                        predictionStatus = updateQuestionStatusIfNeeded(
                            data.masterCampaignProgressStatus,
                            data.progressStatus,
                            question.predictionStatus
                        ),
                        selectedAnswerTitle = result.second,
                        selectedAnswerTemplate = result.third,
                        selections = result.first.toList()
                    )
                )
            }
        }

        return MasterDetailsUiScreen(
            campaignId = data.campaignId,
            name = data.name,
            lockTime = data.lockTime,
            color1 = data.color1,
            color2 = data.color2,
            color3 = data.color3,
            campaignBackgroundImage = data.campaignBackgroundImage,
            userProgressModal = getUserProgressStatusModal(
                userProgressModal = data.userProgressModal,
                campaignStatus = data.masterCampaignProgressStatus,
                progressStatus = data.progressStatus
            ),
            screenList = screenList,
            submissions = userSelections
        )
    }

    /**
     * Sets the question status to "NOT SUBMITTED" when the campaign is no longer open
     * and the user has not submitted any answers.
     */
    private fun updateQuestionStatusIfNeeded(
        campaignStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus,
        predictionStatus: MasterPredictionStatus
    ): MasterPredictionStatus {
        // Any campaign status other than OPEN, combined with NOT_SUBMITTED, overrides the
        // question's own status. Unlike the modal logic, login state is not checked here.
        return if (isLockedStateAndNotSubmitted(campaignStatus, progressStatus))
            MasterPredictionStatus.NOT_SUBMITTED
        else
            predictionStatus
    }

    /**
     * Items in question.selections that are not Selection are dropped before the grid is built. If
     * none remain, the row loop runs zero times and the grid is empty.
     */
    private fun fillSelectionsListAndAnswerTexts(
        userSubmissions: MutableList<MasterSubmission>,
        question: MasterQuestionData
    ): Triple<List<MasterSelections>, String, String> {
        val mutableList = mutableListOf<MasterSelections>()
        val selections =
            question.selections.filterIsInstance(MasterSelections.Selection::class.java)

        // Rows run from 0 to the highest row number. A gap row has no selections, so it becomes
        // totalColumns empty cells. For example, selections only in rows 0 and 2 with totalColumns
        // 3 make row 1 three EmptySelectionUi items.
        for (rowIndex in 0 until (selections.maxByOrNull { it.row }?.row?.plus(1) ?: 0)) {
            val rowSelections = selections.filter { it.row == rowIndex }
            completeGridWithEmptySelections(
                selectionsList = mutableList,
                selectionsOfRow = rowSelections,
                questionId = question.id,
                totalColumns = question.totalColumns
            )
        }

        var submissionText = ""
        var submissionSelectionTemplate = ""
        // The first grid cell whose id equals question.selectedAnswer supplies the texts and adds
        // one submission with both ids as strings. With no match, no submission is added for this
        // question.
        mutableList.filterIsInstance(MasterSelections.SelectionUi::class.java)
            .find { question.selectedAnswer == it.id }
            ?.let { selectedSelection ->
                submissionText = selectedSelection.title
                submissionSelectionTemplate = selectedSelection.selectionTemplate
                userSubmissions.add(
                    MasterSubmission(question.id.toString(), selectedSelection.id.toString())
                )
            }

        return Triple(mutableList, submissionText, submissionSelectionTemplate)
    }

    // Adds one grid row, filling columns without a selection with empty cells
    private fun completeGridWithEmptySelections(
        selectionsList: MutableList<MasterSelections>,
        selectionsOfRow: List<MasterSelections.Selection>,
        questionId: Int,
        totalColumns: Int
    ) {
        // The counter advances by the selection's columnSpan, so a wide cell takes several columns
        // but only one list item. For example, totalColumns 3 with a span-2 selection at column 0
        // gives a SelectionUi, jumps to 2, then adds one empty cell: two items for the row.
        var columnCounter = 0
        while (columnCounter < totalColumns) {
            // Only a selection starting exactly at the current column is placed; one whose column
            // is passed over by an earlier span is not added.
            val selection = selectionsOfRow.find { it.column == columnCounter }
            val item: MasterSelections
            if (selection == null) {
                item = MasterSelections.EmptySelectionUi()
                columnCounter++
            } else {
                item = MasterSelections.SelectionUi(
                    selection,
                    questionId
                )
                columnCounter += selection.columnSpan
            }
            selectionsList.add(item)
        }
    }

    /**
     * The when takes the first branch that matches, so order decides overlaps; if none match the
     * status stays NONE. The other fields of the incoming modal are kept, and only the label and
     * status are replaced.
     */
    private fun getUserProgressStatusModal(
        userProgressModal: UserProgressModal,
        campaignStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus,
    ): UserProgressModal {

        var modalStatus = MasterUserModalStatus.NONE

        when {
            // The submitted checks come before the login-based ones, so a submitted user gets
            // OPEN_SUBMITTED, LOCKED_SUBMITTED or PENDING_SETTLEMENT whatever their login state.
            isOpenAndSubmitted(campaignStatus, progressStatus) -> {
                modalStatus = MasterUserModalStatus.OPEN_SUBMITTED
            }

            isOpenNotSubmitted(campaignStatus, progressStatus) -> {
                modalStatus = MasterUserModalStatus.OPEN_NOT_SUBMITTED
            }

            isLockedAndSubmitted(campaignStatus, progressStatus) -> {
                modalStatus = MasterUserModalStatus.LOCKED_SUBMITTED
            }

            isPendingSettlementAndSubmitted(campaignStatus, progressStatus) -> {
                modalStatus = MasterUserModalStatus.PENDING_SETTLEMENT
            }

            isLockedNotSubmittedAndLoggedIn(campaignStatus, progressStatus) -> {
                modalStatus = MasterUserModalStatus.NOT_SETTLED_NOT_SUBMITTED
            }

            isPendingSettlementNotSubmittedAndLoggedIn(campaignStatus, progressStatus) -> {
                modalStatus = MasterUserModalStatus.NOT_SETTLED_NOT_SUBMITTED
            }

            // Both locked states map to the same logged-out status when the user is logged out,
            // whatever their progress status, unless a submitted branch above already matched.
            isLockedAndLoggedOut(campaignStatus) || isPendingSettlementAndLoggedOut(campaignStatus) -> {
                modalStatus = MasterUserModalStatus.PENDING_SETTLEMENT_LOGGED_OUT
            }

            isSettledNotSubmittedAndLoggedIn(campaignStatus, progressStatus) -> {
                modalStatus = MasterUserModalStatus.SETTLED_NOT_SUBMITTED
            }

            // Checked before the won and lost branches, so a logged-out user sees
            // SETTLED_LOGGED_OUT even when the progress status is WON or LOST.
            isSettledAndLoggedOut(campaignStatus) -> {
                modalStatus = MasterUserModalStatus.SETTLED_LOGGED_OUT
            }

            isSettledAndWon(campaignStatus, progressStatus) -> {
                modalStatus = MasterUserModalStatus.WON
            }

            isSettledAndLost(campaignStatus, progressStatus) -> {
                modalStatus = MasterUserModalStatus.LOST
            }
        }
        // statusLabel is derived from the numeric status of the chosen modal status, so label and
        // status always agree.
        return userProgressModal.copy(
            statusLabel = ChallengesData.ChallengeResult.fromInt(modalStatus.status),
            userStatus = modalStatus
        )
    }

    /**
     * The open-state checks ignore login, so an OPEN campaign maps to a modal status only through
     * SUBMITTED or NOT_SUBMITTED.
     */
    private fun isOpenNotSubmitted(
        masterCampaignProgressStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.OPEN &&
            progressStatus == MasterProgressStatus.NOT_SUBMITTED

    private fun isOpenAndSubmitted(
        masterCampaignProgressStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.OPEN &&
            progressStatus == MasterProgressStatus.SUBMITTED

    private fun isLockedAndSubmitted(
        masterCampaignProgressStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_NOT_BEGUN &&
            progressStatus == MasterProgressStatus.SUBMITTED

    /**
     * Login state is read at the moment of the call, so the same campaign data can produce a
     * different modal status after a login or logout.
     */
    private fun isLockedNotSubmittedAndLoggedIn(
        masterCampaignProgressStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_NOT_BEGUN &&
            progressStatus == MasterProgressStatus.NOT_SUBMITTED &&
            sbCasinoUserHelper.isLoggedIn()

    /**
     * Ignores progress status, but it is only reached after the submitted-and-locked branch has
     * failed.
     */
    private fun isLockedAndLoggedOut(
        masterCampaignProgressStatus: MasterCampaignProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_NOT_BEGUN &&
            !sbCasinoUserHelper.isLoggedIn()

    /**
     * LOCKED_SETTLEMENT_HAS_BEGUN is what the modal logic treats as pending settlement.
     */
    private fun isPendingSettlementAndSubmitted(
        masterCampaignProgressStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_BEGUN &&
            progressStatus == MasterProgressStatus.SUBMITTED

    private fun isPendingSettlementNotSubmittedAndLoggedIn(
        masterCampaignProgressStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_BEGUN &&
            progressStatus == MasterProgressStatus.NOT_SUBMITTED &&
            sbCasinoUserHelper.isLoggedIn()

    private fun isPendingSettlementAndLoggedOut(
        masterCampaignProgressStatus: MasterCampaignProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_BEGUN &&
            !sbCasinoUserHelper.isLoggedIn()

    /**
     * Settled campaigns with NOT_SUBMITTED and a logged-in user get a separate status from the
     * locked ones, which share NOT_SETTLED_NOT_SUBMITTED.
     */
    private fun isSettledNotSubmittedAndLoggedIn(
        masterCampaignProgressStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.SETTLED &&
            progressStatus == MasterProgressStatus.NOT_SUBMITTED &&
            sbCasinoUserHelper.isLoggedIn()

    private fun isSettledAndLoggedOut(
        masterCampaignProgressStatus: MasterCampaignProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.SETTLED &&
            !sbCasinoUserHelper.isLoggedIn()

    /**
     * Won and lost only depend on progress status; logged-out users never reach them because the
     * settled logged-out branch comes first.
     */
    private fun isSettledAndWon(
        masterCampaignProgressStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.SETTLED &&
            progressStatus == MasterProgressStatus.WON

    private fun isSettledAndLost(
        masterCampaignProgressStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus
    ) =
        masterCampaignProgressStatus == MasterCampaignProgressStatus.SETTLED &&
            progressStatus == MasterProgressStatus.LOST

    /**
     * Treats every non-OPEN campaign status as locked, including SETTLED.
     */
    private fun isLockedStateAndNotSubmitted(
        campaignStatus: MasterCampaignProgressStatus,
        progressStatus: MasterProgressStatus
    ) =
        campaignStatus != MasterCampaignProgressStatus.OPEN &&
            progressStatus == MasterProgressStatus.NOT_SUBMITTED

    // ----------------------- HELPERS END -----------------------
}
