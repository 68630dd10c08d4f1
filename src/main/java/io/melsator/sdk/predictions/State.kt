package io.melsator.sdk.predictions

import io.melsator.common.mvi.SLRViewEvent
import io.melsator.sdk.model.analytics.TopicType
import io.melsator.sdk.model.predictions.Question
import io.melsator.sdk.model.predictions.QuestionType

/** State of the predictions screen. */
internal data class State(
    val predictionId: String = "",
    val type: Type = Type.POLL,
    val title: String = "",
    val sponsorLogo: String? = null,
    val variants: List<PredictionVariant> = emptyList(),
    /** Index of the picked variant, -1 while none is picked. */
    val selected: Int = -1,
    val right: Boolean = false,
    val submitted: Boolean = false,
    val votingCompleted: Boolean = false,
    val resultsShown: Boolean = false,
    val points: Int = 0,
    val toWin: Int = 0,
    val countDown: Int = 0,
    val countDownMax: Int = 0,
    val closed: Boolean = false,
    val closing: Boolean = false,
    val runCloseAnimation: Boolean = false,
    val timerExpired: Boolean = false,
    val expiredTrivia: Boolean = false,
    val expiredTriviaModalDisplayed: Boolean = false,
    val showPopupAfterSubmit: Boolean = false,
    val backToPickHistory: Boolean = false,
    val showStats: Boolean = false,
    val indicatorColor: Int? = null,
    val pointsStartSide: Boolean = false,
) {
    /** The expired-trivia hint is closed once it has been displayed and dismissed. */
    val expiredTriviaHintClosed: Boolean
        get() = expiredTriviaModalDisplayed

    enum class Type {
        POLL,
        TRIVIA,
        PREDICTIONS;

        fun toTopicType(): TopicType = when (this) {
            POLL -> TopicType.POLLS_POLL
            TRIVIA -> TopicType.POLLS_TRIVIA
            PREDICTIONS -> TopicType.POLLS_PREDICTION
        }
    }
}

/** Sent when the predictions screen should close. */
internal class CloseEvent(
    fromHistory: Boolean,
    val points: Boolean,
    val lastVisibleHistoryItem: Int,
) : SLRViewEvent {
    val backToPickHistory: Boolean = fromHistory
}

/**
 * The screen state of a question. A question that was already answered, or opened for its stats,
 * shows its results at once; a trivia that closed before it was answered is an expired trivia.
 */
internal fun Question.createStateFromQuestion(showStats: Boolean, backToPickHistory: Boolean): State {
    val stateType = when (type) {
        QuestionType.TRIVIA -> State.Type.TRIVIA
        QuestionType.PREDICTIONS -> State.Type.PREDICTIONS
        else -> State.Type.POLL
    }
    val selectedIndex = answers.indexOfFirst { it.selected }
    val submitted = selectedIndex >= 0
    val displayIsRight = stateType == State.Type.TRIVIA || resolved
    return State(
        predictionId = id,
        type = stateType,
        title = subject,
        sponsorLogo = sponsorLogo,
        variants = answers.map { answer ->
            PredictionVariant(
                id = answer.id,
                text = answer.text,
                isRight = answer.correct || answer.id == correctAnswerId,
                displayIsRight = displayIsRight,
                selected = answer.selected,
                submitted = submitted,
                percent = answer.percentage
            )
        },
        selected = selectedIndex,
        right = selectedIndex >= 0 && answers[selectedIndex].let { it.correct || it.id == correctAnswerId },
        submitted = submitted,
        votingCompleted = submitted,
        resultsShown = showStats || submitted,
        points = notification?.points ?: 0,
        closed = isClosed,
        expiredTrivia = stateType == State.Type.TRIVIA && isClosed && !submitted,
        backToPickHistory = backToPickHistory,
        showStats = showStats,
    )
}
