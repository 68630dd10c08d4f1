/*
 * Holds AppsFlyer SDK settings read by Gson from single- or few-letter JSON keys; each getter
 * turns a null into false or an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

/**
 * A JSON null still overwrites the constructor defaults, so the getters below repeat the same
 * fallbacks.
 */
@OpenClassTesting
data class AppsFlyerSdkDto(
    @SerializedName("e")
    private var _isEnabled: Boolean? = false,

    @SerializedName("k")
    private var _key: String? = "",

    @SerializedName("o")
    private var _checkForNonOrganicInstallationsOnly: Boolean? = false,

    @SerializedName("b")
    private var _btagKey: String? = "",

    @SerializedName("edc")
    private var _enableDataCollection: Boolean? = false
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false

    val key: String
        get() = _key ?: ""

    /**
     * Reads the flag stored under key "o"; the getter's name is shorter than the field's.
     */
    val checkNonOrganicInstalls: Boolean
        get() = _checkForNonOrganicInstallationsOnly ?: false

    val btagKey: String
        get() = _btagKey ?: ""

    val enableDataCollection: Boolean
        get() = _enableDataCollection ?: false
}
