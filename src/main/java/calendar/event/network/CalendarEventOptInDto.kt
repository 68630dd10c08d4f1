/*
 * Holds the parsed opt-in response; its getters turn a null `success` into false and a null
 * `errorText` into an empty string.
 */
package calendar.event.network

import com.google.gson.annotations.SerializedName

data class CalendarEventOptInDto(@SerializedName("success") private val _isSuccessFul: Boolean? = false,
                                 @SerializedName("errorText") private val _errorText: String? = "") {

    val isSuccessFul get() = _isSuccessFul ?: false

    val errorText get() = _errorText ?: ""
}
