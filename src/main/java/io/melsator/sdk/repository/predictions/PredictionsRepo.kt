/*
 * Declares the internal contract for the predictions data source. Loading and submitting calls are
 * suspend functions, most returning Result, while promotions, balance and settings are exposed as
 * flows. Per-event highlight and game counters are plain synchronous calls returning Int.
 */
package io.melsator.sdk.repository.predictions

import androidx.paging.PagingData
import io.melsator.sdk.model.predictions.InsightItem
import io.melsator.sdk.model.predictions.LeaderboardHistory
import io.melsator.sdk.model.predictions.LeaderboardHomeScore
import io.melsator.sdk.model.predictions.LeaderboardLeader
import io.melsator.sdk.model.predictions.PredictionsPoints
import io.melsator.sdk.model.predictions.Question
import io.melsator.sdk.model.predictions.QuestionAnswer
import io.melsator.sdk.model.predictions.TweetItem
import io.melsator.sdk.model.sdksettings.GamesSettings
import io.melsator.sdk.model.sdksettings.NotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface PredictionsRepo {

    /**
     * With the default null, callers may call shouldClose() without naming a question.
     */
    fun shouldClose(questionId: String? = null): Flow<Boolean>
    /**
     * Delay defaults to 0L, so showPlusPoints(points) alone is a valid call.
     */
    fun showPlusPoints(points: Int, delay: Long = 0L)


    fun observePromotion(): Flow<Question>
    fun observeNotificationsSettings(): StateFlow<NotificationSettings?>
    fun dismiss(questionId: String)

    /**
     * isRight is nullable, so an answer can be submitted without a known correctness.
     */
    suspend fun submit(questionId: String, answerId: String, isRight: Boolean?): Result<Unit>

    /**
     * Unlike most loaders here, this returns a nullable Question instead of a Result.
     */
    suspend fun getQuestion(questionId: String, extended: Boolean = false): Question?

    suspend fun subscribeVotes(questionId: String): Result<Flow<List<QuestionAnswer>>>

    /**
     * The outer Result covers obtaining the stream, and the pages then arrive through the Flow.
     */
    suspend fun getLeaderboard(pageSize: Int): Result<Flow<PagingData<LeaderboardLeader>>>

    suspend fun getHistory(): Result<Flow<PagingData<LeaderboardHistory>>>

    suspend fun getInsightsHistory(): Result<Flow<List<InsightItem>>>

    suspend fun getTweetsHistory(): Result<Flow<List<TweetItem>>>

    suspend fun passOnboarding(): Result<Boolean>

    suspend fun getLeaderboardSummary(userId: String? = null): Result<LeaderboardHomeScore>

    suspend fun isOnboardingAccessible(): Boolean

    fun subscribe()
    fun clear()

    var pointsEnabled: Boolean

    var expiredTriviaModalDisplayed: Boolean
    fun onConnectionStateChanged(connected: Boolean)

    fun isOnboardingPassed(): Boolean

    val balance: Flow<PredictionsPoints?>

    /**
     * The settings can be assigned directly, while gamesSettingsFlow is read-only.
     */
    var gamesSettings: GamesSettings?
    val gamesSettingsFlow: Flow<GamesSettings?>
    fun increaseHighlightsCounterForEvent(sourceUniqueId: String): Int
    fun clearHighlightsCounterForEvent()
    fun onOpenQuestion(sourceUniqueId: String)
    /**
     * Takes a nullable Long, while the increase methods take a String sourceUniqueId.
     */
    fun getCounterForEvent(eventId: Long?): Pair<Int, Int>
    fun increaseGameCounterForEvent(sourceUniqueId: String): Int
    fun clearGameCounterForEvent()

}
