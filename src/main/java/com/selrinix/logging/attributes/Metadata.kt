/*
 * Collects key-value pairs as strings for loggers to attach as extra context. Every typed put
 * converts its value with toString and ends in one private map, so a later put with the same key
 * replaces the earlier value.
 */
package com.selrinix.logging.attributes

class Metadata {
    private val _keysWithValues = mutableMapOf<String, String>()

    /**
     * Returns a copy, so callers can't change the stored entries and won't see later puts.
     */
    val keysWithValues: Map<String, String>
        get() = _keysWithValues.toMap()

    fun putString(key: String, value: String) {
        _keysWithValues[key] = value
    }

    fun putInt(key: String, value: Int) {
        putString(key, value.toString())
    }

    fun putBoolean(key: String, value: Boolean) {
        putString(key, value.toString())
    }

    fun putStringPair(keyWithValue: Pair<String, String>) {
        putString(keyWithValue.first, keyWithValue.second)
    }

    fun putIntPair(keyWithValue: Pair<String, Int>) {
        putInt(keyWithValue.first, keyWithValue.second)
    }

    fun putBooleanPair(keyWithValue: Pair<String, Boolean>) {
        putBoolean(keyWithValue.first, keyWithValue.second)
    }

    fun putStringMap(keysWithValues: Map<String, String>) {
        _keysWithValues.putAll(keysWithValues)
    }

    fun putIntMap(keysWithValues: Map<String, Int>) {
        // An Int 42 is stored as "42", and the whole converted map then goes through putStringMap.
        putStringMap(keysWithValues.mapValues { it.value.toString() })
    }

    fun putBooleanMap(keysWithValues: Map<String, Boolean>) {
        putStringMap(keysWithValues.mapValues { it.value.toString() })
    }

    companion object Keys {
        const val BASE_URL = "baseUrl"
        const val LOGGED_IN = "loggedIn"
        const val LOCALE = "locale"
        const val USER_ID = "USER_ID"
        const val GRAYLOG_DID = "DID"
        const val FULL_STORY_SESSION_URL = "FS_SESSION_URL"
    }
}
