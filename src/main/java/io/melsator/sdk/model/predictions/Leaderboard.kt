/*
 * Maps leaderboard and pick-history records into leaderboard display models. When a row's userId
 * equals the signed-in user's id, the row shows that user's own name and avatar instead of the
 * stored ones. History entries come either from an unanswered Question or from a stored
 * PickHistory.
 */
package io.melsator.sdk.model.predictions

import com.melsator.interactive.common.QuestionStatus
import com.melsator.interactive.feed.PickHistory
import com.melsator.interactive.leaderboard.LeaderboardItem
import com.melsator.interactive.leaderboard.LeaderboardSummaryItem

import io.melsator.sdk.model.auth.User

internal fun LeaderboardItem.toLeader(currentUser: User?): LeaderboardLeader {
    // With no signed-in user, currentUser?.id is null, so a row counts as the current user only if
    // its userId is also null.
    val isCurrentUser = userId == currentUser?.id
    // For the current user, the name comes from publicName, then from name, then from the row. The
    // avatar, however, is the user's own even when it is null.
    return LeaderboardLeader(
        name = if (isCurrentUser) currentUser?.publicName ?: currentUser?.name ?: name else name,
        avatar = if (isCurrentUser) currentUser?.avatar else avatar,
        userId = userId,
        rank = rank,
        points = points,
        streak = streak,
        correct = correct,
        incorrect = incorrect,
        currentUser = isCurrentUser
    )
}

/**
 * deltaPrc is the correct percentage minus the average, so correct 70 and average 55 give 15, and
 * the value is negative when below the average.
 */
internal fun LeaderboardSummaryItem.toHomeScore(currentUser: User?): LeaderboardHomeScore {
    val isCurrentUser = summary.userId == currentUser?.id
    return LeaderboardHomeScore(
        name = if (isCurrentUser) currentUser?.publicName ?: currentUser?.name ?: summary.name else summary.name,
        avatar = if (isCurrentUser) currentUser?.avatar else summary.avatar,
        userId = summary.userId,
        rank = summary.rank,
        balance = summary.points,
        streak = summary.streak,
        correct = summary.correct,
        incorrect = summary.incorrect,
        prc = percentage.correct,
        deltaPrc = percentage.correct - percentage.average,
        friendsRank = summary.friendsRank,
        topPrc = summary.inTop
    )
}

/**
 * An unanswered question is recorded as DNP and left open for voting.
 */
internal fun Question.toLeaderboardHistory(): LeaderboardHistory =
    LeaderboardHistory(id, subject, status = HistoryStatus.DNP, openForVoting = true, type = type)

/**
 * The status is matched by ordinal position, so the two enums must list their values in the same
 * order; an ordinal past HistoryStatus's end gives UNSET. isF2p is true only when the question is
 * resolved.
 */
internal fun PickHistory.toLeaderboardHistory(): LeaderboardHistory =
    LeaderboardHistory(
        id = questionId,
        title = subject,
        statusText = text,
        status = HistoryStatus.values().getOrElse(status.ordinal) { HistoryStatus.UNSET },
        openForVoting = openForVoting,
        type = QuestionType.get(questionType.number),
        isF2p = questionStatus == QuestionStatus.QUESTION_STATUS_RESOLVED
    )
