/*
 * Retry test that allows a retry for any error except a user being globally banned.
 */
package com.elvivik.socialcloud.sdk.core.data.auth

import com.elvivik.socialcloud.sdk.core.error.AmityError
import io.reactivex.functions.Predicate

internal object GlobalBanRetryPredicate : Predicate<Throwable> {
    override fun test(it: Throwable): Boolean = AmityError.from(it) != AmityError.USER_IS_GLOBAL_BANNED
}
