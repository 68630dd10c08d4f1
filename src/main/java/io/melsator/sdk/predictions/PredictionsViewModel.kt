/*
 * Runs one question screen: init loads the question from PredictionsRepo, builds State, and starts
 * a countdown, a close listener or a votes subscription depending on its flags. submit marks the
 * chosen variant, sends the answer and subscribes to votes, whose first accepted batch drives the
 * results reveal. Closing runs either through tryClose and questionClosed, which play a close
 * animation for 3 seconds, or directly through closePredictions, which cancels the timer and votes
 * jobs and emits CloseEvent. The fields backToPickHistory, lastVisibleHistoryItem and
 * questionEventId are set by init and later read for analytics and the close event, so init must
 * run before submit.
 */
package io.melsator.sdk.predictions

import androidx.lifecycle.viewModelScope
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRViewModel
import io.melsator.sdk.model.analytics.CommonKind
import io.melsator.sdk.model.analytics.PollSource
import io.melsator.sdk.model.predictions.QuestionAnswer
import io.melsator.sdk.model.predictions.QuestionType
import io.melsator.sdk.predictions.State.Type
import io.melsator.sdk.repository.analytics.AnalyticsRepo
import io.melsator.sdk.repository.predictions.PredictionsRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class PredictionsViewModel(
    private val predictionsRepo: PredictionsRepo,
    private val analyticsRepo: AnalyticsRepo,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider
) : SLRViewModel<State>(State(), dispatcherProvider), AnalyticsRepo by analyticsRepo {

    val state: Flow<State> = _state

    /**
     * Read once at construction from the settings' current value and never refreshed afterwards.
     */
    val primaryColor = predictionsRepo.observeNotificationsSettings().value?.indicatorColor

    private var timerJob: Job? = null

    /**
     * Set synchronously in submit, because State.submitted only changes inside a launched
     * coroutine, so a second quick call could otherwise pass the submitted check; init resets it
     * when the question changes.
     */
    private var submitAccepted = false

    fun init(
        predictionId: String,
        backToPickHistory: Boolean,
        lastVisibleHistoryItem: Int,
        showStats: Boolean,
        isPredictionsPointsStartSide: Boolean
    ) {
        // Stored before the id check, so a repeated init for the same question still updates the
        // data sent in CloseEvent.
        this.backToPickHistory = backToPickHistory
        this.lastVisibleHistoryItem = lastVisibleHistoryItem
        // With the same id, nothing is reloaded and running timer and votes jobs are left
        // untouched.
        if (currentState.predictionId != predictionId) {
            submitAccepted = false
            viewModelScope.launch(dispatcherProvider.default) {
                // A missing question closes the screen straight away and starts nothing else.
                val question = predictionsRepo.getQuestion(predictionId, showStats)
                    ?: run { closePredictions(); return@launch }

                val newState = question.createStateFromQuestion(showStats, backToPickHistory)
                    .copy(
                        expiredTriviaModalDisplayed = predictionsRepo.expiredTriviaModalDisplayed,
                        indicatorColor = predictionsRepo.observeNotificationsSettings().value?.indicatorColor,
                        pointsStartSide = isPredictionsPointsStartSide
                    )

                // An already closed trivia or prediction that was not opened from history goes to
                // tryClose with initiallyClosed, which plays the close animation and exits after 3
                // s. For any other closed type except a poll, no branch in tryClose matches and
                // newState is not applied.
                if (backToPickHistory || !question.isClosed || question.type == QuestionType.POLL) {
                    updateState { newState }
                } else {
                    tryClose(initiallyClosed = true, state = newState)
                }

                if (showStats) {
                    subscribeVotes(predictionId, 0)
                }

                if (newState.countDownMax > 0) {
                    startTimer()
                }
                if (!showStats) {
                    startCloseListener(predictionId)
                }

                // Assigned only after the state and jobs are set up; submit reads it for the vote
                // analytics event.
                questionEventId = question.eventId
                analyticsRepo.triggerPollEvent(
                    topicId = predictionId,
                    topicType = newState.type.toTopicType(),
                    commonKind = CommonKind.POLL_OPENED,
                    eventId = questionEventId,
                    pollSource = if (backToPickHistory) PollSource.PICK_HISTORY else PollSource.INAPP,
                )
            }
        }
    }

    private var backToPickHistory = false
    private var lastVisibleHistoryItem: Int = 0
    private var votesUpdateJob: Job? = null

    private var questionEventId: Long? = null

    private fun startCloseListener(questionId: String) {
        viewModelScope.launch {
            // Each emission calls tryClose; for trivia and predictions it only sets closed = true,
            // and other types ignore it.
            predictionsRepo.shouldClose(questionId).collect {
                tryClose(timerExpired = false)
            }
        }
    }

    /**
     * timerExpired takes priority over the question type; initiallyClosed only matters for trivia
     * and predictions.
     */
    private suspend fun tryClose(
        initiallyClosed: Boolean = false,
        timerExpired: Boolean = false,
        state: State = currentState
    ) {
        when {
            timerExpired -> questionClosed(timerExpired = true, state = state)
            state.type == Type.TRIVIA || state.type == Type.PREDICTIONS -> {
                if (initiallyClosed) {
                    questionClosed(initiallyClosed = true, state = state)
                } else {
                    updateState {
                        state.copy(closed = true)
                    }
                }
            }
        }
    }

    private suspend fun questionClosed(
        initiallyClosed: Boolean = false,
        timerExpired: Boolean = false,
        state: State = currentState
    ) {
        updateState {
            // closing mirrors initiallyClosed. The 3000 ms delay below leaves the close animation
            // time to play before CloseEvent is sent.
            state.copy(runCloseAnimation = true, closing = initiallyClosed, timerExpired = timerExpired)
        }
        delay(3000)
        closePredictions()
        timerJob?.cancel()
    }

    /**
     * The first tick comes after 1 s, and each tick decrements the current countDown. For example,
     * countDown 3 gives 2, 1 and 0 at 1, 2 and 3 s, and at 0 tryClose(timerExpired = true) runs
     * the close sequence inside this job.
     */
    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            delay(1000).also {
                do {
                    val countDown = currentState.countDown - 1
                    updateState(true) { state -> state.copy(countDown = countDown) }
                    if (countDown == 0) {
                        tryClose(timerExpired = true)
                        break
                    }
                    delay(1000)
                } while (true)
            }
        }
    }

    fun submit(variant: PredictionVariant) {
        // Any later call is ignored once a submit has been accepted, even if it ended in the popup
        // path.
        if (currentState.submitted || submitAccepted) return
        submitAccepted = true

        viewModelScope.launch(dispatcherProvider.default) {
            val state = currentState
            // With a popup after submit, no answer is sent; only the close animation runs and the
            // screen closes.
            if (state.showPopupAfterSubmit) {
                questionClosed()
                return@launch
            }

            // The variant must equal one held in state, because its index is used directly below.
            val index = state.variants.indexOf(variant)
            // Value and percent are zeroed so the vote subscription fills in fresh percentages.
            // For predictions, toWin becomes the chosen variant's value.
            updateState {
                it.copy(
                    variants = it.variants.mapIndexed { _, predictionOption ->
                        predictionOption.copy(
                            selected = predictionOption == variant, value = 0, percent = 0f, submitted = true
                        )
                    },
                    selected = index,
                    right = it.variants[index].isRight,
                    submitted = true,
                    toWin = if (it.type == Type.PREDICTIONS) variant.value else it.toWin
                )
            }

            val rightAnswer =
                state.type == Type.TRIVIA && state.variants[index].isRight


            val trivia = state.type == Type.TRIVIA
            // Points are nonzero only for a correct trivia answer; every other case yields 0.
            val points = when {
                rightAnswer -> state.points
                trivia -> 0
                else -> 0
            }

            // The vote subscription starts before the submit request is made.
            subscribeVotes(state.predictionId, points)
            val response = predictionsRepo.submit(
                questionId = state.predictionId,
                answerId = state.variants[index].id,
                isRight = if (trivia) {state.variants[index].isRight} else null
            )
            // The block passed to consume logs the vote, waits 100 ms, then stops the countdown
            // and marks voting completed.
            response.consume {
                analyticsRepo.triggerPollEvent(
                    topicId = state.predictionId,
                    topicType = state.type.toTopicType(),
                    commonKind = CommonKind.POLL_VOTE,
                    eventId = questionEventId,
                    pollSource = if (backToPickHistory) PollSource.PICK_HISTORY else PollSource.INAPP,
                )
                delay(100)
                timerJob?.cancel()
                updateState {
                    it.copy(countDown = 0, votingCompleted = true)
                }
            }
        }
        // Sent as soon as a submit is accepted, before the launched coroutine does its work.
        analyticsRepo.triggerInteractionEvent()
    }

    private fun subscribeVotes(questionId: String, plusPoints: Int) {
        // Shown here and again on the first accepted votes batch; each call passes a duration of
        // 4800 ms.
        if (currentState.type == Type.TRIVIA && !currentState.expiredTrivia) {
            predictionsRepo.showPlusPoints(plusPoints, 4800L)
        }
        // Only one votes subscription runs at a time, and a new one replaces the old.
        votesUpdateJob?.cancel()
        votesUpdateJob = viewModelScope.launch {
            // Only the first accepted batch runs the reveal sequence; later batches just refresh
            // percentages.
            var votesWereUpdated = false
            predictionsRepo.subscribeVotes(questionId).consume {
                it.collect { answers ->
                    if (!answers.validateVotes()) return@collect
                    // Options with no matching id in the batch drop to 0 percent.
                    val updatedAnswers = answers.associate { answer -> answer.id to answer }
                    updateState {
                        it.copy(
                            variants = it.variants.map { option ->
                                option.copy(percent = updatedAnswers[option.id]?.percentage ?: 0f)
                            })
                    }
                    if (votesWereUpdated) return@collect
                    if (currentState.type == Type.TRIVIA && !currentState.expiredTrivia) {
                        predictionsRepo.showPlusPoints(plusPoints, 4800L)
                    }
                    // Reveal timing: after 1 s, trivia flags wrong unselected options as hidden;
                    // after another 1 s they are removed and resultsShown is set. Non-expired
                    // trivia then closes 3.8 s later, about 5.8 s after the first batch.
                    // Collection suspends during these delays.
                    delay(1000)
                    if (currentState.type == Type.TRIVIA) {
                        updateState(true) {
                            it.copy(variants = it.variants.map { option ->
                                option.copy(
                                    hidden = !option.isRight && !option.selected,
                                    hideAnimStarted = true
                                )
                            })
                        }
                    }
                    delay(1000)
                    updateState {
                        it.copy(variants = if (currentState.type == Type.TRIVIA) {
                            it.variants.filter { option -> option.isRight || option.selected }
                        } else it.variants, resultsShown = true)
                    }
                    if (currentState.type == Type.TRIVIA && !currentState.expiredTrivia) {
                        delay(3800)
                        closePredictions()
                    }
                    votesWereUpdated = true
                }
            }
        }
    }

    // Votes are accepted when they carry percentages or when nothing has been shown yet
    private fun List<QuestionAnswer>.validateVotes(): Boolean {
        // Example: a new sum of 0 against a shown sum of 60 is rejected, which keeps the displayed
        // bars; a new sum of 0 against an old sum of 0 is accepted.
        val newAnswersSum = map { it.percentage }.sum()
        val oldAnswersSum = currentState.variants.map { it.percent }.sum()

        return newAnswersSum > 0f || oldAnswersSum == 0f
    }

    /**
     * Cancels both jobs before sending CloseEvent, so no further countdown ticks or votes updates
     * reach the state.
     */
    fun closePredictions() {
        votesUpdateJob?.cancel()
        timerJob?.cancel()
        _viewEvents.trySend(
            CloseEvent(
                fromHistory = backToPickHistory,
                points = predictionsRepo.pointsEnabled,
                lastVisibleHistoryItem = lastVisibleHistoryItem
            )
        )
    }

    /**
     * Changes only the screen state; the repository flag is written in onCleared.
     */
    fun closeTriviaExpiredHint() {
        updateState {
            it.copy(expiredTriviaModalDisplayed = true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The repository flag is set whenever the current question is expired trivia, whether or
        // not the hint was dismissed.
        if (currentState.expiredTrivia) {
            predictionsRepo.expiredTriviaModalDisplayed = true
        }
    }
}
