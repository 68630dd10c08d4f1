package common.helpers

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import kotlin.jvm.JvmStatic

/**
 * The SharedPreferencesHelper is a helper that wraps the default SharedPreferences.
 * It provides two different sets of methods for getting/setting simple keys:
 *
 * The first set of methods does not require a Context to be passed in and uses the
 * application's context.
 *
 * The second set of methods allows for the Context to be passed in.
 */
object SharedPreferencesHelper {

    /**
     * returns the shared preferences manager
     * @param context The application's context. Use {@link CommonUtils#getContext()} or activity
     * @return the shared preferences
     */
    @JvmStatic
    private fun preferencesManager(context: Context?): SharedPreferences {
        // Every method reads and writes the single default preferences file for the given context.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @JvmStatic
    fun migrate(preferences: SharedPreferences) {
        // Every entry is copied through addPreference into the default file. Existing keys are
        // overwritten, and entries of unsupported types are dropped.
        val sharedPrefs = preferences.all
        // Each entry opens its own editor and apply, so the copy is not one atomic write.
        sharedPrefs?.entries?.forEach { addPreference(it.key, it.value) }
    }

    @JvmStatic
    fun showAllPrefs(context: Context?) {
        val sharedPrefs = preferencesManager(context).all
        // Logs only; the preferences are never modified.
        if (sharedPrefs == null || sharedPrefs.isEmpty()) {
            CommonUtils.Log("Debug", "Empty Shared Prefs")
            return
        }
        for ((key, value) in sharedPrefs) {
            CommonUtils.Log("Debug", "Context:" + context?.javaClass + " Key: " + key + "   Value: " + value)
        }
    }

    /**
     * adds a preference to shared prefs. This method does not requires a context to be set
     * @param key the key
     * @param value the value
     */
    @JvmStatic
    fun addPreference(key: String?, value: Any?) {
        // Null values and a missing application context return silently. Nothing is stored or
        // removed, so use clearKey to delete a key.
        if (value == null || CommonUtils.getContext() == null) {
            return
        }

        val editor = preferencesManager(CommonUtils.getContext()).edit()
        // Unsupported types, such as Double, return before apply, so nothing is written.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> return
        }
        // apply writes to disk asynchronously, but reads in this process see the new value at
        // once.
        editor.apply()
    }

    /**
     * reads a preference from the shared prefs for the specified key.
     * @param context the context
     * @param key the key
     * @param defaultValue the default value if a value can not be found for the specified key
     * @return a string
     */
    @JvmStatic
    fun getString(context: Context?, key: String?, defaultValue: String?): String? {
        // A key stored under another type makes SharedPreferences throw ClassCastException instead
        // of returning the default.
        return preferencesManager(context).getString(key, defaultValue)
    }

    /**
     * reads a preference from the shared prefs for the specified key.
     * This method does not require a context to be passed in.
     * @param key the key
     * @param defaultValue the default value if a value can not be found for the specified key
     * @return a string or the supplied default value
     */
    @JvmStatic
    fun getString(key: String?, defaultValue: String?): String? {
        return getString(
                CommonUtils.getContext(), key, defaultValue
        )
    }

    /**
     * reads a preference from the shared prefs for the specified key.
     * @param context the context
     * @param key the key
     * @param defaultValue the default value if a value can not be found for the specified key
     * @return a string set or the supplied default value
     */
    @JvmStatic
    fun getStringSet(context: Context?, key: String?, defaultValue: Set<String>?): Set<String>? {
        return preferencesManager(context).getStringSet(key, defaultValue)
    }

    /**
     * reads a preference from the shared prefs for the specified key.
     * @param context the context
     * @param key the key
     * @param defaultValue the default value if a value can not be found for the specified key
     * @return an int
     */
    @JvmStatic
    fun getInt(context: Context?, key: String?, defaultValue: Int): Int {
        return preferencesManager(context).getInt(key, defaultValue)
    }

    /**
     * reads a preference from the shared prefs for the specified key.
     * This method does not require a context to be passed in.
     * @param key the key
     * @param defaultValue the default value if a value can not be found for the specified key
     * @return an int or the supplied default value
     */
    @JvmStatic
    fun getInt(key: String?, defaultValue: Int): Int {
        return getInt(CommonUtils.getContext(), key, defaultValue)
    }

    /**
     * reads a preference from the shared prefs for the specified key.
     * @param context the context
     * @param key the key
     * @param defaultValue the default value if a value can not be found for the specified key
     * @return a long
     */
    @JvmStatic
    fun getLong(context: Context?, key: String?, defaultValue: Long): Long {
        return preferencesManager(context).getLong(key, defaultValue)
    }

    /**
     * reads a preference from the shared prefs for the specified key.
     * This method does not require a context to be passed in.
     * @param key the key
     * @param defaultValue the default value if a value can not be found for the specified key
     * @return a long or the supplied default value
     */
    @JvmStatic
    fun getLong(key: String?, defaultValue: Long): Long {
        return getLong(CommonUtils.getContext(), key, defaultValue)
    }

    /**
     * reads a preference from the shared prefs for the specified key.
     * @param context the context
     * @param key the key
     * @param defaultValue the default value if a value can not be found for the specified key
     * @return a float
     */
    @JvmStatic
    fun getFloat(context: Context?, key: String?, defaultValue: Float): Float {
        return preferencesManager(context).getFloat(key, defaultValue)
    }

    /**
     * reads a preference from the shared prefs for the specified key.
     * @param key the key
     * @param defaultValue the default value if a value can not be found for the specified key
     * @return a boolean
     */
    @JvmStatic
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        // Always uses the application context; there is no overload that takes a context.
        return preferencesManager(CommonUtils.getContext()).getBoolean(key, defaultValue)
    }

    /**
     * Removes the specific key from the Preferences
     * @param context the context
     * @param key the key
     */
    @JvmStatic
    fun clearKey(context: Context?, key: String?) {
        // apply removes the key asynchronously and reports no result.
        preferencesManager(context).edit().remove(key).apply()
    }

    /**
     * clears all the preferences
     * @param context the context
     * @return true if the changes were written successfully
     */
    @JvmStatic
    fun clearAll(context: Context?): Boolean {
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        return preferencesManager(context).edit().clear().commit()
    }
}
