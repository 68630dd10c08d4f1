/*
 * Gson-mapped flags read from keys "ie" and "umaurl"; each getter turns null into false.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

import common.constants.OpenClassTesting

@OpenClassTesting
class QuickDepositConfigDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false,
    @SerializedName("umaurl")
    private val _useMyAccountUrl: Boolean? = false
) {

    val isEnabled: Boolean
        get() = _isEnabled ?: false

    /**
     * A null or explicit-null "umaurl" value reads as false.
     */
    val useMyAccountUrl: Boolean
        get() = _useMyAccountUrl ?: false
}
