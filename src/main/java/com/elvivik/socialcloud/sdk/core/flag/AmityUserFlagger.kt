/*
 * Flags or unflags the one user fixed at construction by passing its id and the flag types to a
 * new use case on each call, returning that Completable; the overloads without arguments use
 * HATE_SPEECH.
 */
package com.elvivik.socialcloud.sdk.core.flag

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.user.FlagUserUseCase
import com.syvavia.ekosdk.internal.usecase.user.UnFlagUserUseCase
import io.reactivex.Completable

class AmityUserFlagger(private val userId: String) : AmityFlagger() {

    override fun flag(vararg flagTypes: AmityFlagType): Completable =
        FlagUserUseCase().execute(userId, *flagTypes)

    override fun unflag(vararg flagTypes: AmityFlagType): Completable =
        UnFlagUserUseCase().execute(userId, *flagTypes)

    fun flag(): Completable = flag(AmityFlagType.HATE_SPEECH)

    fun unflag(): Completable = unflag(AmityFlagType.HATE_SPEECH)
}
