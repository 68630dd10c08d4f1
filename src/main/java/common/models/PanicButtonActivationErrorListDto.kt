/*
 * Describes one group in an activation error response: a "scs" flag and its nested error entries
 * under "e".
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PanicButtonActivationErrorListDto(
    @SerializedName("scs") private val _isExcluded: Boolean? = null,
    @SerializedName("e") private val _errorList: List<PanicButtonActivationActualErrorListDto>? = null,
) {
    /**
     * A null list becomes an empty one, so callers can iterate it without null checks.
     */
    val errorList: List<PanicButtonActivationActualErrorListDto>
        get() = _errorList ?: ArrayList()
}
