package com.elvivik.socialcloud.sdk.core.data.follow

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import io.reactivex.rxjava3.functions.Action

/** Stores the given follow rows, replacing stored rows with the same key. */
internal class SaveFollowAction(private val follows: List<EkoUserFollowStatusEntity>) : Action {
    override fun run() {
        UserDatabase.get().followDao().save(follows)
    }
}
