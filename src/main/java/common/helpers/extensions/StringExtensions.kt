/*
 * Parses a possibly null JSON object string and pulls out one named field as a string, int,
 * boolean or string list. It returns null or an empty list when the input is null or empty or when
 * parsing fails, and passes the exception to H.handleEx. A last helper trims one leading slash
 * from non-blank strings.
 */
package common.helpers.extensions

import common.helpers.H
import org.json.JSONException
import org.json.JSONObject

fun String?.getStringDataFromJson(fieldName: String): String? {
    if (isNullOrEmpty()) {
        return null
    }

    return try {
        val jsonObject = JSONObject(this)
        // A missing field throws JSONException, so an absent key also yields null.
        jsonObject.getString(fieldName)
    } catch (e: JSONException) {
        H.handleEx(e)
        null
    }
}

fun String?.getIntDataFromJson(fieldName: String): Int? {
    if (isNullOrEmpty()) {
        return null
    }

    return try {
        val jsonObject = JSONObject(this)
        jsonObject.getInt(fieldName)
    } catch (e: JSONException) {
        H.handleEx(e)
        null
    }
}

fun String?.getBooleanDataFromJson(fieldName: String): Boolean? {
    if (isNullOrEmpty()) {
        return null
    }

    return try {
        val jsonObject = JSONObject(this)
        jsonObject.getBoolean(fieldName)
    } catch (e: JSONException) {
        H.handleEx(e)
        null
    }
}

fun String?.getStringListFromJson(fieldName: String): List<String> {
    if (isNullOrEmpty()) {
        return emptyList()
    }

    return try {
        val listData = ArrayList<String>()
        val jsonObject = JSONObject(this)
        // A missing field or a non-array value throws here, so the result is an empty list.
        val lenOfJsonArray = jsonObject.getJSONArray(fieldName).length()

        for (i in 0 until lenOfJsonArray) {
            listData.add(jsonObject.getJSONArray(fieldName).getString(i))
        }

        listData
    } catch (e: JSONException) {
        H.handleEx(e)
        emptyList()
    }
}

fun String?.isNotEmptyOrBlank() = !isNullOrEmpty() && !isNullOrBlank()

fun String?.trimStartSlash(): String? {
    return if (this.isNotEmptyOrBlank()) {
        if (this!!.startsWith("/")) {
            // Only the first slash is removed, so "//a" becomes "/a".
            this.replaceFirst("/", "")
        } else {
            this
        }
    } else {
        this
    }
}
