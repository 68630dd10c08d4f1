/*
 * Pairs a channel id with its type, and is both serializable with kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package io.melsator.sdk.model.sdksettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GetStreamChannel(
    val id: String,
    val type: GetStreamChannelType
) : Parcelable
