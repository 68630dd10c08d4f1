/*
 * Pairs a throwable with a message; callers can only build instances through the static from()
 * factory, because the constructor is private.
 */
package com.elvivik.socialcloud.sdk.core.error

import com.google.common.base.Strings

class AmityAsyncError private constructor (val throwable: Throwable, message: String){

    val message: String = Strings.nullToEmpty(message)

    companion object {
        @JvmStatic
        fun from(throwable: Throwable, message: String): AmityAsyncError{
            return AmityAsyncError(throwable, message)
        }
    }
}
