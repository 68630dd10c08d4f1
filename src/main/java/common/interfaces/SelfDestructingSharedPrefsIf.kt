/*
 * Provides typed key-value storage for strings, booleans, longs, ints and floats. Each setter has
 * an overload that also takes an expiration. Each getter takes a default value. Expired keys can
 * be cleaned up, and single keys can be removed.
 */
package common.interfaces

interface SelfDestructingSharedPrefsIf {
    // Strings
    fun setString(key: String, value: String?)

    /**
     * Works like the two-argument form but also takes an expiration for the stored value. Each
     * typed setter below follows the same pattern.
     */
    fun setString(key: String, value: String?, expiration: Long)

    fun getString(key: String, defaultValue: String?): String?

    // Booleans
    fun setBoolean(key: String, value: Boolean)

    fun setBoolean(key: String, value: Boolean, expiration: Long)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    // Longs
    fun setLong(key: String, value: Long)

    fun setLong(key: String, value: Long, expiration: Long)

    fun getLong(key: String, defaultValue: Long): Long

    // Integers
    fun setInt(key: String, value: Int)

    fun setInt(key: String, value: Int, expiration: Long)

    fun getInt(key: String, defaultValue: Int): Int

    // Floats
    fun setFloat(key: String, value: Float)

    fun setFloat(key: String, value: Float, expiration: Long)

    fun getFloat(key: String, defaultValue: Float): Float

    /**
     * Removing expired keys is a separate call in this contract, apart from the getters.
     */
    fun cleanUpExpiredKeys()
    fun removeKey(key: String)
}
