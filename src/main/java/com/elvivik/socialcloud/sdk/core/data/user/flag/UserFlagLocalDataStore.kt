package com.elvivik.socialcloud.sdk.core.data.user.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag
import io.reactivex.rxjava3.core.Completable

internal class UserFlagLocalDataStore {

    /**
     * Saves the users' flags, keeping each stored local flag (what the signed-in user did) over
     * the incoming row.
     */
    fun saveFlags(flags: List<EkoUserFlag>): Completable =
        Completable.fromAction {
            val dao = UserDatabase.get().userFlagDao()
            for (flag in flags) {
                dao.getByIdNow(flag.userId)?.let { stored ->
                    flag.localFlag = stored.localFlag
                }
            }
            dao.save(flags)
        }
}
