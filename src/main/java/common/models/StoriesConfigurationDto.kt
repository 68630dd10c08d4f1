/*
 * Holds stories settings parsed by Gson; the getters turn JSON nulls into false and an empty list,
 * so callers never see null.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
class StoriesConfigurationDto(
    @SerializedName("e") private val _isEnabled: Boolean? = false,
    @SerializedName("esl") private val _enabledSiteLocations: List<Int>? = emptyList(),
) {

    fun isEnabled() = _isEnabled ?: false

    fun getEnabledSiteLocations() = _enabledSiteLocations ?: emptyList()
}
