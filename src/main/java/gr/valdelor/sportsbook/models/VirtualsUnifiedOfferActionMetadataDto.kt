/*
 * Parcelable DTO that reads two short JSON keys, "sk" and "gc", and exposes them as non-null
 * strings; initModelMap hands this instance to the base class overload.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import common.models.BaseModelDto

import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
class VirtualsUnifiedOfferActionMetadataDto(
    @SerializedName("sk")
    private val _subscriptionKey: String? = "",
    @SerializedName("gc")
    private val _gameCode: String? = ""
) : Parcelable, BaseModelDto() {

    /**
     * A JSON null can still leave the backing field null despite the default, so the getter falls
     * back to an empty string.
     */
    val subscriptionKey: String
        get() = _subscriptionKey.orEmpty()

    val gameCode: String
        get() = _gameCode.orEmpty()

    override fun initModelMap() {
        initModelMap(this)
    }
}
