package com.elvivik.socialcloud.sdk.social.data.poll

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.PollEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class PollLocalDataStore {

    /** Stores the polls when subscribed, replacing stored rows of the same polls. */
    fun savePolls(polls: List<PollEntity>): Completable =
        Completable.fromAction { UserDatabase.get().pollDao().save(polls) }

    fun observePoll(pollId: String): Flowable<PollEntity> = UserDatabase.get().pollDao().getPoll(pollId)
}
