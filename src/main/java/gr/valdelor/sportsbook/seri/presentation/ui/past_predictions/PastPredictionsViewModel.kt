/*
 * Loads a campaign's past predictions through the use case and turns them into two flat lists for
 * display. One list holds every question group followed by its questions, the other only groups
 * with answered questions. Each successful load rebuilds the cached group lists, sets position
 * labels and last-question flags, and marks every group id as expanded before emitting the result
 * through the state flow. The expand/collapse calls toggle one id and re-emit only the affected
 * list, rebuilt from those caches, so they act on whatever the last load or error left. A failed
 * load clears the caches and emits an error state.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import arch.states.UiState

import common.constants.OpenClassTesting
import common.helpers.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.AllPastPrediction
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.MyPastPrediction
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastQuestion
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.PastPredictionsUseCase
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.seri.utils.Position

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@OpenClassTesting
class PastPredictionsViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val pastPredictionsUseCase: PastPredictionsUseCase,
    @Assisted private val campaignId: String
) : SeriAbstractViewModel() {

    /**
     * Starts as Loading(true); updatePastPredictions emits Loading(false) before its request, so
     * the first load and a refresh can be told apart.
     */
    private val _state = MutableStateFlow<PastPredictionState>(PastPredictionState.Loading(true))
    val state: StateFlow<PastPredictionState> get() = _state

    /**
     * Ids of groups shown expanded in each list; an id's presence means expanded. Every load
     * refills these with all group ids, so groups start expanded.
     */
    private val expandedAllEvents = mutableListOf<Int>()
    private val expandedMyEvents = mutableListOf<Int>()

    /**
     * These are var because the expand-state rebuilders replace them with new lists, while loading
     * and error handling clear and refill them in place.
     */
    private var allQuestionGroups = mutableListOf<QuestionGroup>()
    private var myQuestionGroups = mutableListOf<QuestionGroup>()

    init {
        fetchPastPredictions()
    }

    fun fetchPastPredictions() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // A Loading result is ignored, leaving the current state as it is.
            when (val pastPredictionsUiState = pastPredictionsUseCase.getPastPredictions(campaignId)) {
                is UiState.Success -> {
                    // Null data is treated as no groups, which still yields both section models
                    // with empty item lists.
                    clearAndUpdateLists(pastPredictionsUiState.data?.questionGroup ?: emptyList())
                    val allPastPredictions = mutableListOf<DiffUtilModel>()
                    // The answered section is built first because it must read the raw groups
                    // before getAllQuestionGroups replaces allQuestionGroups with its processed
                    // copies.
                    allPastPredictions.add(getAnsweredQuestionGroups(allQuestionGroups))
                    allPastPredictions.add(getAllQuestionGroups(allQuestionGroups))
                    _state.value = PastPredictionState.Success(allPastPredictions)
                }

                is UiState.Error -> {
                    handleErrorResponse(pastPredictionsUiState.exception)
                }

                is UiState.Loading -> Unit
            }
        }
    }

    fun updatePastPredictions() {
        _state.value = PastPredictionState.Loading(false)
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            when (val pastPredictionsUiState = pastPredictionsUseCase.getPastPredictions(campaignId)) {
                is UiState.Success -> {
                    clearAndUpdateLists(pastPredictionsUiState.data?.questionGroup ?: emptyList())
                    val allPrediction = getAllQuestionGroups(allQuestionGroups)
                    val myPredictions = getAnsweredQuestionGroups(allQuestionGroups)
                    val allPastPredictions = mutableListOf(myPredictions, allPrediction)
                    // Refresh carries the combined two-section list and also each section's
                    // flattened items on their own.
                    _state.value = PastPredictionState.Refresh(
                        data = allPastPredictions,
                        myPastPredictions = myPredictions.myPastPrediction,
                        allPastPredictions = allPrediction.allPastPrediction
                    )
                }

                is UiState.Error -> {
                    handleErrorResponse(pastPredictionsUiState.exception)
                }

                is UiState.Loading -> Unit
            }
        }
    }

    /**
     * Toggles one group in the all-events list. Example: if id 7 is present it is removed, and
     * group 7 is then emitted collapsed with its questions left out. Only this list is re-emitted.
     */
    fun expandCollapseAllPastPrediction(id: Int) {
        if (expandedAllEvents.contains(id)) {
            expandedAllEvents.remove(id)
        } else {
            expandedAllEvents.add(id)
        }
        _state.value = PastPredictionState.UpdateAllPastPredictions(
            data = getAllPastPredictionsBasedOnExpandState(allQuestionGroups)
        )
    }

    /**
     * Same toggle for the answered list, rebuilt from myQuestionGroups only.
     */
    fun expandCollapseMyPastPrediction(id: Int) {
        if (expandedMyEvents.contains(id)) {
            expandedMyEvents.remove(id)
        } else {
            expandedMyEvents.add(id)
        }
        _state.value = PastPredictionState.UpdateMyPastPredictions(
            data = getMyPastPredictionsBasedOnExpandState(myQuestionGroups)
        )
    }

    /**
     * myQuestionGroups is only cleared here; getAnsweredQuestionGroups refills it. Clearing the
     * expanded ids drops ids from the previous load before the builders add the new ones.
     */
    private fun clearAndUpdateLists(questionGroups: List<QuestionGroup>) {
        allQuestionGroups.clear()
        myQuestionGroups.clear()
        allQuestionGroups.addAll(questionGroups)
        expandedAllEvents.clear()
        expandedMyEvents.clear()
    }

    /**
     * Clearing the caches makes later toggles emit empty lists. The Error state uses the exception
     * message, with a fallback when it is null. Only a ServerErrorException is also passed to
     * chooseErrorToDisplay.
     */
    private fun handleErrorResponse(exception: Exception) {
        val allPastPredictions = mutableListOf<DiffUtilModel>()
        allQuestionGroups.clear()
        myQuestionGroups.clear()
        allPastPredictions.add(AllPastPrediction(ALL_EVENTS, emptyList()))
        allPastPredictions.add(MyPastPrediction(MY_PREDICTIONS, emptyList()))
        _state.value = PastPredictionState.Error(exception.message ?: "")
        if (exception is ServerErrorException) chooseErrorToDisplay(
            exception
        )
    }

    /**
     * Flattens each group followed by its questions. Example: groups A with two questions and B
     * with one give [A, a1, a2, B, b1]. The argument can be allQuestionGroups itself. The
     * processed copies are built before the clear, so clearing the list that was passed in does
     * not lose them.
     */
    private fun getAllQuestionGroups(questionGroups: List<QuestionGroup>): AllPastPrediction {
        val allPredictions = mutableListOf<DiffUtilModel>()
        val sortQuestionGroups = getQuestionGroupsWithUpdatedPosition(questionGroups)
        val updatedQuestionGroups = getQuestionGroupsWithUpdatedQuestions(sortQuestionGroups)
        allQuestionGroups.clear()
        allQuestionGroups.addAll(updatedQuestionGroups)
        updatedQuestionGroups.forEach {
            expandedAllEvents.add(it.id)
            allPredictions.add(it)
            allPredictions.addAll(it.pastQuestions)
        }
        return AllPastPrediction(ALL_EVENTS, allPredictions)
    }

    /**
     * Same flattening as getAllQuestionGroups, but only over groups that have answered questions.
     * The result is cached in myQuestionGroups.
     */
    private fun getAnsweredQuestionGroups(questionGroups: List<QuestionGroup>): MyPastPrediction {
        val allPredictions = mutableListOf<DiffUtilModel>()
        val validQuestionGroups = getValidQuestionGroup(questionGroups)
        val sortQuestionGroups = getQuestionGroupsWithUpdatedPosition(validQuestionGroups)
        val updatedQuestionGroups = getQuestionGroupsWithUpdatedQuestions(sortQuestionGroups)
        myQuestionGroups.clear()
        myQuestionGroups.addAll(updatedQuestionGroups)
        updatedQuestionGroups.forEach {
            expandedMyEvents.add(it.id)
            allPredictions.add(it)
            allPredictions.addAll(it.pastQuestions)
        }
        return MyPastPrediction(MY_PREDICTIONS, allPredictions)
    }

    // Keeps only the groups that have at least one answered question, with only those questions.
    private fun getValidQuestionGroup(questionGroups: List<QuestionGroup>): List<QuestionGroup> {
        val questionGroupWithAnsweredQuestion = mutableListOf<QuestionGroup>()
        questionGroups.forEach { questionGroup ->
            val validAnswers = questionGroup.pastQuestions.filterNot {
                it.selectedAnswerIndex == BetAnswerSelected.NONE
            }.toMutableList()
            if (validAnswers.isNotEmpty()) {
                questionGroupWithAnsweredQuestion.add(
                    questionGroup.copy(pastQuestions = validAnswers)
                )
            }
        }
        return questionGroupWithAnsweredQuestion
    }

    /**
     * Labels each group by its place in the list. Three groups become FIRST, MIDDLE, LAST, two
     * become FIRST, LAST, and one becomes UNIQUE_PAST_PREDICTION.
     */
    private fun getQuestionGroupsWithUpdatedPosition(questionGroups: List<QuestionGroup>): MutableList<QuestionGroup> {
        val sortQuestionGroup = mutableListOf<QuestionGroup>()
        questionGroups.forEachIndexed { index, questionGroup ->
            when {
                // The size check comes before the index check so that a lone group is not labelled
                // FIRST. Unique and first groups are forced open, while the others keep their
                // existing isCollapsed.
                questionGroups.size == 1 -> sortQuestionGroup.add(
                    questionGroup.copy(position = Position.UNIQUE_PAST_PREDICTION, isCollapsed = false)
                )
                index == 0 -> sortQuestionGroup.add(questionGroup.copy(position = Position.FIRST, isCollapsed = false))
                index == questionGroups.size.minus(1) -> sortQuestionGroup.add(
                    questionGroup.copy(
                        position = Position.LAST
                    )
                )

                else -> sortQuestionGroup.add(questionGroup.copy(position = Position.MIDDLE))
            }
        }
        return sortQuestionGroup
    }

    /**
     * This must run after the positions are set, because each question copies its group's
     * position.
     */
    private fun getQuestionGroupsWithUpdatedQuestions(questionGroups: MutableList<QuestionGroup>): List<QuestionGroup> {
        val updatedQuestionGroups = mutableListOf<QuestionGroup>()
        questionGroups.forEach { questionGroup ->
            val updatedQuestions = getUpdatedQuestion(questionGroup)
            val updatedQuestionGroup = questionGroup.copy(pastQuestions = updatedQuestions)
            updatedQuestionGroups.add(updatedQuestionGroup)
        }
        return updatedQuestionGroups
    }

    /**
     * Marks only the final question as last. For three questions the flags are false, false, true.
     * A group with no questions yields an empty list.
     */
    private fun getUpdatedQuestion(questionGroup: QuestionGroup): List<PastQuestion> {
        val updatedQuestions = mutableListOf<PastQuestion>()
        questionGroup.pastQuestions.forEachIndexed { index, pastQuestion ->
            if (index == questionGroup.pastQuestions.size.minus(1)) {
                updatedQuestions.add(pastQuestion.copy(isLastQuestion = true, questionGroupPosition = questionGroup.position))
            } else {
                updatedQuestions.add(pastQuestion.copy(isLastQuestion = false, questionGroupPosition = questionGroup.position))

            }
        }
        return updatedQuestions
    }

    /**
     * An expanded group is followed by its questions, while a collapsed group appears alone. The
     * copies with the new isCollapsed replace the cache, so the next toggle starts from them.
     */
    private fun getMyPastPredictionsBasedOnExpandState(myPastQuestionGroup: List<QuestionGroup>): List<DiffUtilModel> {
        val questionGroupsWithExpandState = mutableListOf<DiffUtilModel>()
        val updatedQuestionGroup = mutableListOf<QuestionGroup>()
        myPastQuestionGroup.forEach {
            if (expandedMyEvents.contains(it.id)) {
                val newQuestionGroup = it.copy(isCollapsed = false)
                updatedQuestionGroup.add(newQuestionGroup)
                questionGroupsWithExpandState.add(newQuestionGroup)
                questionGroupsWithExpandState.addAll(it.pastQuestions)
            } else {
                val newQuestionGroup = it.copy(isCollapsed = true)
                updatedQuestionGroup.add(newQuestionGroup)
                questionGroupsWithExpandState.add(newQuestionGroup)
            }

        }
        myQuestionGroups = updatedQuestionGroup
        return questionGroupsWithExpandState
    }

    /**
     * Mirrors the answered-list rebuild for the all-events cache and expanded ids.
     */
    private fun getAllPastPredictionsBasedOnExpandState(allPastQuestionGroup: List<QuestionGroup>): List<DiffUtilModel> {
        val questionGroupsWithExpandState = mutableListOf<DiffUtilModel>()
        val updatedQuestionGroup = mutableListOf<QuestionGroup>()
        allPastQuestionGroup.forEach {
            if (expandedAllEvents.contains(it.id)) {
                val newQuestionGroup = it.copy(isCollapsed = false)
                updatedQuestionGroup.add(newQuestionGroup)
                questionGroupsWithExpandState.add(newQuestionGroup)
                questionGroupsWithExpandState.addAll(newQuestionGroup.pastQuestions)
            } else {
                val newQuestionGroup = it.copy(isCollapsed = true)
                updatedQuestionGroup.add(newQuestionGroup)
                questionGroupsWithExpandState.add(newQuestionGroup)
            }

        }
        allQuestionGroups = updatedQuestionGroup
        return questionGroupsWithExpandState
    }

    /**
     * Passes the campaignId it was built with to the assisted factory.
     */
    class Factory @Inject constructor(
        private val assistedFactory: ViewModelAssistedFactory,
        private val campaignId: String
    ) : ViewModelProvider.Factory {
        /**
         * The cast assumes the requested class is PastPredictionsViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return assistedFactory.create(campaignId) as T
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(campaignId: String): PastPredictionsViewModel
    }

    /**
     * Titles for the two section models, all events and my predictions.
     */
    companion object {
        private const val ALL_EVENTS = "all_events"
        private const val MY_PREDICTIONS = "my_predictions"
    }

}
