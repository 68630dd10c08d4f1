/*
 * Gson-mapped settings read from keys "ie", "het" and "hme". Each getter turns null into false or
 * 0.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

import common.constants.OpenClassTesting

@OpenClassTesting
class PlaySomethingConfigDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false,
    @SerializedName("het")
    private val _historyExpirationTime: Long? = 0L,
    @SerializedName("hme")
    private val _historyMaxEntries: Int? = 0
) {

    val isEnabled: Boolean
        get() = _isEnabled ?: false

    /**
     * A null value gives 0L, the same as the constructor default; no unit is set in this class.
     */
    val historyExpirationTime: Long
        get() = _historyExpirationTime ?: 0L

    /**
     * A null value gives 0, so a missing limit reads as zero entries.
     */
    val historyMaxEntries : Int
        get() = _historyMaxEntries ?: 0
}
