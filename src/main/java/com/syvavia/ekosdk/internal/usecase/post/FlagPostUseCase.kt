/*
 * Flags a post through a new post repository; first the flag types go through
 * EkoPreconditions.checkValidParameter, which throws IllegalArgumentException synchronously if it
 * rejects them.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.rxjava3.core.Completable

internal class FlagPostUseCase {
    fun execute(postId: String, vararg flagTypes: AmityFlagType): Completable {
        EkoPreconditions.checkValidParameter(flagTypes, "flagTypes")
        return PostRepository().flagPost(postId)
    }
}
