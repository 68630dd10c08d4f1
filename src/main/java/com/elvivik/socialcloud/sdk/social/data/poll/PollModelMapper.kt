/*
 * Converts a stored poll row into the public AmityPoll model. It copies fields directly and turns
 * the stored answer type and status keys into enum values through fromApiKey.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.syvavia.ekosdk.internal.entity.PollEntity

internal class PollModelMapper : ModelMapper<PollEntity, AmityPoll>() {

    /**
     * Answers pass through exactly as stored, without conversion.
     */
    override fun map(entity: PollEntity): AmityPoll {
        return AmityPoll(
            pollId = entity.pollId,
            userId = entity.userId,
            question = entity.question,
            answers = entity.answers,
            answerType = AmityPoll.AnswerType.fromApiKey(entity.answerType),
            status = AmityPoll.Status.fromApiKey(entity.status),
            closedAt = entity.closedAt,
            isDeleted = entity.isDeleted,
            isVoted = entity.isVoted,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt
        )
    }
}
