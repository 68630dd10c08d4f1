/*
 * Flags and unflags one chat message by creating a new flag or unflag use case on each call, keyed
 * by the message id given at construction, and returning that use case's Completable directly.
 */
package com.syvavia.ekosdk.message.flag

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.message.FlagMessageUseCase
import com.syvavia.ekosdk.internal.usecase.message.UnFlagMessageUseCase
import io.reactivex.Completable
import io.reactivex.annotations.Experimental

class AmityMessageFlagger(private val messageId : String) : AmityFlagger() {

    @Experimental
    override fun flag(vararg flagTypes: AmityFlagType): Completable {
        return FlagMessageUseCase().execute(messageId, *flagTypes)
    }

    @Experimental
    override fun unflag(vararg flagTypes: AmityFlagType): Completable {
        return UnFlagMessageUseCase().execute(messageId, *flagTypes)
    }

    /**
     * The no-argument forms flag or unflag with SPAM as the only type.
     */
    fun flag(): Completable {
        return flag(AmityFlagType.SPAM)
    }

    fun unflag(): Completable {
        return unflag(AmityFlagType.SPAM)
    }
}
