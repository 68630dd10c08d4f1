/*
 * Creates a poll from a question, answers, answer type and closing time, returning
 * PollRepository's Single<String> unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.poll.PollRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer

import io.reactivex.rxjava3.core.Single

internal class PollCreateUseCase {
    fun execute(question: String, answers: List<AmityPollAnswer.Data>, answerType: String, closedIn: Long): Single<String> {
        return PollRepository().createPoll(question, answers, answerType, closedIn)
    }
}
