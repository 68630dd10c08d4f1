/*
 * Gson-mapped flag read from key "ie"; the getter turns null into false, so a null value means the
 * feature is off.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

import common.constants.OpenClassTesting

@OpenClassTesting
class PersonalizedRecommendationConfigDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false
) {

    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
