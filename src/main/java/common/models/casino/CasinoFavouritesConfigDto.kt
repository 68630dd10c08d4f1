/*
 * Gson-mapped flag read from key "ie"; the getter turns null into false, so an absent flag means
 * disabled.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

import common.constants.OpenClassTesting

@OpenClassTesting
class CasinoFavouritesConfigDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false
) {

    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
