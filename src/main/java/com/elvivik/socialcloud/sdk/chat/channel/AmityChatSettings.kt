/*
 * Holds two chat flags as a parcelable value, exposing them through getter methods while the
 * properties stay private.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AmityChatSettings(private val isEnabled: Boolean, private val isMentionChannelEnabled: Boolean) : Parcelable {

    fun isEnabled(): Boolean = isEnabled

    fun isMentionChannelEnabled(): Boolean = isMentionChannelEnabled
}
