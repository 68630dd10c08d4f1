/*
 * Holds Gson-read "ie" and "me" values, exposed through getters that turn a missing or null field
 * into false or 0.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
class RecentlySearchedConfigDto(
    @SerializedName("ie") private val _isEnabled: Boolean? = false,
    @SerializedName("me") private val _maxEntries: Int? = 0
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false

    val maxEntries: Int
        get() = _maxEntries ?: 0
}
