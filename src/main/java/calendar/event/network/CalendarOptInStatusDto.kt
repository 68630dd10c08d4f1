/*
 * Holds the parsed opt-in status; its getters turn a null `isOptedIn` or `canOptin` value into
 * false, so callers always get a Boolean.
 */
package calendar.event.network

import com.google.gson.annotations.SerializedName

data class CalendarOptInStatusDto(
        @SerializedName("isOptedIn") private val _isOptedIn: Boolean? = false,
        @SerializedName("canOptin") private val _canOptIn: Boolean? = false) {

    val isOptedIn: Boolean
        get() = _isOptedIn ?: false

    val canOptIn: Boolean
        get() = _canOptIn ?: false
}
