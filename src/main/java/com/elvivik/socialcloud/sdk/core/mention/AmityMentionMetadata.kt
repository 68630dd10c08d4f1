/*
 * Records where a mention sits in text, by index and length, for a user or a channel; each
 * subclass also carries its type key, which is left out of parceling.
 */
package com.elvivik.socialcloud.sdk.core.mention

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

sealed class AmityMentionMetadata : Parcelable {
    @Parcelize
    class USER(val userId: String, val index: Int, val length: Int) : AmityMentionMetadata() {
        /**
         * Since it is not parceled, an instance made from a parcel gets this initializer's apiKey
         * again.
         */
        @IgnoredOnParcel
        internal var type = AmityMentionType.USER.apiKey
    }

    @Parcelize
    class CHANNEL(val index: Int, val length: Int) : AmityMentionMetadata() {
        @IgnoredOnParcel
        internal var type = AmityMentionType.CHANNEL.apiKey
    }
}
