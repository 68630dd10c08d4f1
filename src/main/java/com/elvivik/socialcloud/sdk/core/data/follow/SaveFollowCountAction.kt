package com.elvivik.socialcloud.sdk.core.data.follow

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import io.reactivex.rxjava3.functions.Action

/** Stores the given follow-count rows, replacing stored rows of the same users. */
internal class SaveFollowCountAction(private val followCounts: List<EkoFollowCountEntity>) : Action {
    override fun run() {
        UserDatabase.get().followCountDao().save(followCounts)
    }
}
