package com.elvivik.socialcloud.sdk.social.feed

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.post.FlagPostUseCase
import com.syvavia.ekosdk.internal.usecase.post.UnFlagPostUseCase
import io.reactivex.Completable
import io.reactivex.annotations.Experimental

/**
 * All flag and unflag calls act on the postId given here.
 */
class AmityPostFlagger(private val postId: String) : AmityFlagger() {

    /**
     * A call with no arguments resolves to the no-argument overload below, not to this vararg with
     * zero types.
     */
    @Experimental
    override fun flag(vararg flagTypes: AmityFlagType): Completable {
        // The result is converted with toV2 into the io.reactivex Completable returned here.
        return FlagPostUseCase()
            .execute(postId, *flagTypes)
            .toV2()
    }

    @Experimental
    override fun unflag(vararg flagTypes: AmityFlagType): Completable {
        return UnFlagPostUseCase()
            .execute(postId, *flagTypes)
            .toV2()
    }

    /**
     * This function is wrapper for function [AmityPostFlagger::flag] with flag type is [AmityFlagType.SPAM]
     */
    fun flag(): Completable = flag(AmityFlagType.SPAM)

    /**
     * This function is wrapper for function [AmityPostFlagger::unflag] with flag type is [AmityFlagType.SPAM]
     */
    fun unflag(): Completable = unflag(AmityFlagType.SPAM)

}
