package com.syvavia.ekosdk.internal.report

import io.reactivex.Completable

/**
 * Flags or unflags one object (user, message, post, comment) for the given reasons.
 */
abstract class AmityFlagger {

    internal abstract fun flag(vararg flagTypes: AmityFlagType): Completable

    internal abstract fun unflag(vararg flagTypes: AmityFlagType): Completable
}
