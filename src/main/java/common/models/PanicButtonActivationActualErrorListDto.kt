/*
 * Holds one error entry, a code and its text, read by Gson from the short JSON keys "cd" and "d".
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PanicButtonActivationActualErrorListDto(
    @SerializedName("cd") private val _errorCode: Int? = null,
    @SerializedName("d") private val _errorDescription: String? = null,
) {
    /**
     * Reads as -1 when no code was supplied.
     */
    val errorCode: Int
        get() = _errorCode ?: -1

    val errorDescription: String
        get() = _errorDescription ?: ""
}
