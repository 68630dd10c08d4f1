/*
 * Wraps the top-level "e" list of activation error groups. A missing list reads as a new empty
 * list.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PanicButtonActivationErrorDto(
    @SerializedName("e") private val _errorList: List<PanicButtonActivationErrorListDto>? = null,
) {
    val errorList: List<PanicButtonActivationErrorListDto>
        get() = _errorList ?: ArrayList()
}
