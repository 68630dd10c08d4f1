/*
 * Names who is mentioned: one user by id, optionally carrying a loaded AmityUser, or the whole
 * channel as a single shared object.
 */
package com.elvivik.socialcloud.sdk.core.mention

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

sealed class AmityMentionee : Parcelable {
    @Parcelize
    class USER(val userId: String) : AmityMentionee() {
        /**
         * Not parceled, so a USER rebuilt from a parcel has a null user even if one was set.
         */
        @IgnoredOnParcel
        internal var user: AmityUser? = null

        constructor(userId: String, user: AmityUser?) : this(userId) {
            this.user = user
        }

        fun getUser(): AmityUser? = user
    }

    @Parcelize
    object CHANNEL : AmityMentionee()
}
