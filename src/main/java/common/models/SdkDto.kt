/*
 * SDK settings holder read by Gson from key "af".
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
data class SdkDto(
    @SerializedName("af")
    private var _appsFlyerSdkDto: AppsFlyerSdkDto? = null
) {
    /**
     * Never null: falls back to AppsFlyerSdkDto(false, "", false) when the block is missing.
     */
    val appsFlyerSdkDto: AppsFlyerSdkDto
        get() = _appsFlyerSdkDto ?: AppsFlyerSdkDto(false, "", false)
}
