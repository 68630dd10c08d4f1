/*
 * Saves server post flags without losing locally held flag state.
 */
package com.elvivik.socialcloud.sdk.social.data.post.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag

import io.reactivex.rxjava3.core.Completable

class PostFlagLocalDataStore {
  /**
   * fromAction defers all database work until subscription.
   */
  fun saveFlags(flags: List<EkoPostFlag>): Completable =
      Completable.fromAction {
        val postFlagDao = UserDatabase.get().postFlagDao()
        for (commentFlag in flags) {
          // Each incoming flag takes its localFlag from the stored row for that post, so the save
          // below does not overwrite it; posts with no stored row keep their own value.
          val postFlagDbItem: EkoPostFlag? = postFlagDao.getByIdNow(commentFlag.postId)
          if (postFlagDbItem != null) {
            commentFlag.localFlag = postFlagDbItem.localFlag
          }
        }
        postFlagDao.save(flags)
      }
}
