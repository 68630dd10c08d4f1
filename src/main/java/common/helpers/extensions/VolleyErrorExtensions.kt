/*
 * Turns a Volley error's response body into a message string, returning an empty string when there
 * is no error, no response body, or nothing parseable.
 */
package common.helpers.extensions

import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import common.helpers.H
import common.models.BaseResponse

fun VolleyError?.extractErrorFromException(): String {
    this ?: return ""

    val responseData = networkResponse?.data ?: return ""
    val result = String(responseData)
    if (result.isEmpty() && !H.isJSONValid(result)) {
        return ""
    }

    return getErrorStringFromVolleyError(result)
}

private fun getErrorStringFromVolleyError(serializedServiceError: String): String {
    return runCatching {
        val type = object : TypeToken<BaseResponse<*>>() {}.type
        val baseresponse = Gson().fromJson<BaseResponse<*>>(serializedServiceError, type)
        // Parse failures are caught by runCatching; a null or empty errorsList also yields an
        // empty string, and several errors are joined with no separator.
        baseresponse.errorsList?.takeIf { it.isNotEmpty() }?.joinToString("")
    }.getOrElse { "" } ?: ""
}
