package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.comment.FlagCommentUseCase
import com.syvavia.ekosdk.internal.usecase.comment.UnFlagCommentUseCase

import io.reactivex.Completable

/**
 * Flags or unflags the single comment named by commentId. Each call builds a new use case and
 * converts its result to the RxJava 2 Completable the public API exposes. A call written as flag()
 * or unflag() with no arguments resolves to the zero-argument overload, not to the vararg one with
 * an empty array. That overload always sends AmityFlagType.SPAM as the only reason.
 */
class AmityCommentFlagger internal constructor(private val commentId: String) : AmityFlagger() {

    /**
     * Flags a comment with one or more reasons specified by the provided flag types.
     *
     * This method allows for flagging a comment based on multiple predefined reasons.
     *
     * @param flagTypes One or more values of [AmityFlagType] representing the reasons for flagging the comment.
     *
     * @return A [Completable] that completes when the comment has been successfully flagged or emits an error if the operation fails.
     */
    override fun flag(vararg flagTypes: AmityFlagType): Completable =
        FlagCommentUseCase().execute(commentId, *flagTypes).toV2()

    /**
     * Unflags a comment for the reasons specified by the provided flag types.
     *
     * This method allows for unflagging a comment based on multiple predefined reasons.
     *
     * @param flagTypes One or more values of [AmityFlagType] representing the reasons to unflag the comment.
     *
     * @return A [Completable] that completes when the comment has been successfully unflagged or emits an error if the operation fails.
     */
    override fun unflag(vararg flagTypes: AmityFlagType): Completable =
        UnFlagCommentUseCase().execute(commentId, *flagTypes).toV2()

    // convenience functions providing zero-argument methods.

    /**
     * Flags a comment with the default reason.
     *
     * This method is a convenience function that flags a comment without specifying a reason.
     * It internally calls [flag(AmityFlagType.SPAM)] to flag the comment based on the default reason.
     *
     * @return A [Completable] that completes when the comment has been successfully flagged or emits an error if the operation fails.
     */
    fun flag(): Completable = flag(AmityFlagType.SPAM)

    /**
     * Unflags a comment without specifying a reason.
     *
     * This method is a convenience function that unflags a comment based on the default reason.
     * It internally calls [unflag(AmityFlagType.SPAM)] to unflag the comment.
     *
     * @return A [Completable] that completes when the comment has been successfully unflagged or emits an error if the operation fails.
     */
    fun unflag(): Completable = unflag(AmityFlagType.SPAM)
}
