/*
 * Describes one offer action button, read from JSON through Gson's short keys and passed between
 * Android components as a Parcelable. Each nullable private field has a non-null public getter
 * that repeats its constructor default. Only the enabled flag has a method that changes it after
 * construction.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto
import kotlinx.android.parcel.Parcelize

@Parcelize
class UnifiedOfferActionDto(
        @SerializedName("n") private val _buttonName: String? = "",
        @SerializedName("dn") private val _disabledButtonName: String? = "",
        @SerializedName("ie") private var _isEnabled: Boolean? = false,
        @SerializedName("hp") private var _hasAlreadyParticipated: Boolean? = false,
        @SerializedName("t") private val _actionType: Int? = -1,
        @SerializedName("u") private val _url: String? = "",
        @SerializedName("ap") private val _absolutePath: Boolean? = false,
        @SerializedName("rl") private val _requiresLogin: Boolean? = false,
        @SerializedName("isb") private val _isMainButton: Boolean? = false,
        @SerializedName("iv") private val _isVisible: Boolean? = false,
        @SerializedName("mt") private val _metadata: UnifiedOfferActionMetadataDto? = null
) : BaseModelDto(), Parcelable {

    /**
     * Gson can write an explicit JSON null over a constructor default, so each getter applies the
     * fallback again; a payload with "n": null still yields an empty name.
     */
    val buttonName: String
        get() = _buttonName ?: ""

    val disabledButtonName: String
        get() = _disabledButtonName ?: ""

    val isEnabled: Boolean
        get() = _isEnabled ?: false

    val actionType: Int
        get() = _actionType ?: -1

    val absolutePath: Boolean
        get() = _absolutePath ?: false

    val url: String
        get() = _url ?: ""

    val requiresLogin: Boolean
        get() = _requiresLogin ?: false

    val isMainButton: Boolean
        get() = _isMainButton ?: false

    val isVisible: Boolean
        get() = _isVisible ?: false

    /**
     * This getter has no fallback, unlike the others, so callers must handle a missing metadata
     * object.
     */
    val metadata: UnifiedOfferActionMetadataDto?
        get() = _metadata

    override fun initModelMap() {
        initModelMap(this)
    }

    fun changeEnablementStatus(newStatus: Boolean) {
        _isEnabled = newStatus
    }
}
