/*
 * Creates polls through PollApi and observes stored polls. createPoll builds a JSON array of
 * answers, posts it and saves the returned polls through PollLocalDataStore. It then emits the
 * first returned poll's id, so a caller can observe it at once. observePoll streams the stored row
 * and maps each emission to AmityPoll.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.socket.request.PollCreateRequest
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class PollRepository {

    fun observePoll(pollId: String): Flowable<AmityPoll> {
        return PollLocalDataStore().observePoll(pollId).map { PollModelMapper().map(it) }
    }

    /** Stores the created poll before its id is emitted. */
    fun createPoll(
        question: String,
        answers: List<AmityPollAnswer.Data>,
        answerType: String,
        closedIn: Long
    ): Single<String> {
        val answerArray = JsonArray()
        answers.forEach { answer ->
            answerArray.add(JsonObject().apply {
                addProperty("dataType", answer.apiKey)
                // Only text answers carry a data field; every other answer kind sends just its
                // dataType.
                if (answer is AmityPollAnswer.Data.TEXT) addProperty("data", answer.data)
            })
        }
        val request = PollCreateRequest(question, answerArray, answerType, closedIn)
        // The flatMap chains the save before the id, so an error while saving fails the whole
        // Single.
        return EkoApi.get(PollApi::class).createPoll(request).flatMap { dto ->
            PollLocalDataStore().savePolls(PollEntityMapper().map(dto.polls))
                .andThen(Single.just(dto.polls.first().pollId))
        }
    }
}
