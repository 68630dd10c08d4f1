/*
 * Describes one selection with price, name, hash, id and event id. Gson reads each property from
 * the JSON key given in its SerializedName. Every field is nullable and defaults to null, so a
 * missing key leaves that field null.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class MatchComboSelectionDto (
    @SerializedName("price") val price: Float? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("id") val id:String? = null,
    @SerializedName("eventId") val eventId:String? = null
) : Parcelable
