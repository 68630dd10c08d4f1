/*
 * Observes a single poll by id through PollRepository, failing right away when no id is given.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.social.data.poll.PollRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityPoll

import io.reactivex.rxjava3.core.Flowable

internal class PollGetUseCase {
    fun execute(pollId: String): Flowable<AmityPoll> {
        // An empty id fails at once with ITEM_NOT_FOUND without reaching the repository. Any
        // non-empty id, known or not, goes to observePoll.
        return if (pollId.isEmpty()) {
            Flowable.error(
                AmityException.create(
                    "pollId not found",
                    null,
                    AmityError.ITEM_NOT_FOUND
                )
            )
        } else {
            PollRepository().observePoll(pollId)
        }
    }
}
