/*
 * Answers on the calling thread by blocking until the first flag emission arrives. A null flag
 * counts as not flagged.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository

class IsUserFlaggedByMeUseCase {
    fun execute(userId: String): Boolean {
        return UserRepository().getUserFlag(userId).blockingFirst()?.isFlaggedByMe() ?: false
    }
}
