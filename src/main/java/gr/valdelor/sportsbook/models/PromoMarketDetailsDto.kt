/*
 * Holds a market name and a selection name read from JSON and made Parcelable; each public
 * property turns a null field into an empty string.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromoMarketDetailsDto(
    @SerializedName("md") private val _marketName: String? = null,
    @SerializedName("sld") private val _selectionName: String? = null
) : Parcelable {

    val marketName get() = _marketName ?: ""
    val selectionName get() = _selectionName ?: ""
}
