/*
 * Wraps SharedPreferences so each stored value can carry an expiry. Every write also stores an
 * absolute timestamp from TimeWrapper under a companion key, or removes that companion entry when
 * no expiry is asked for. Reads check the timestamp first. Once it is reached, they delete both
 * entries and return the caller's default. cleanUpExpiredKeys sweeps all companion entries in one
 * pass, catching keys that are never read again. Setters without an expiration argument default to
 * one week, and every write ends in apply, so it is persisted asynchronously.
 */
package common.helpers

import android.content.SharedPreferences
import common.constants.OpenClassTesting
import common.interfaces.SelfDestructingSharedPrefsIf
import javax.inject.Singleton

@OpenClassTesting
@Singleton
class SelfDestructingSharedPrefs(
    private val sharedPrefs: SharedPreferences,
    private val timeWrapper: TimeWrapper,
) : SelfDestructingSharedPrefsIf {
    companion object {
        /**
         * Zero, or any non-positive value, makes handleExpirationOfKey drop the timestamp entry,
         * so the value stays until it is removed explicitly.
         */
        const val EXPIRATION_TIME_NONE = 0L
        const val EXPIRATION_TIME_1_MINUTE = 1000L * 60 // 1 minute
        const val EXPIRATION_TIME_1_HOUR = 1000L * 60 * 60 // 1 hour
        const val EXPIRATION_TIME_1_DAY = 1000L * 60 * 60 * 24 // 1 day
        const val EXPIRATION_TIME_1_WEEK = 1000L * 60 * 60 * 24 * 7 // 1 week

        /**
         * Appended to a data key to name its timestamp entry, e.g. "token" pairs with
         * "token_exp_timestamp".
         */
        private const val EXPIRATION_SUFFIX = "_exp_timestamp"
    }

    override fun cleanUpExpiredKeys() {
        val expiredKeysList: MutableList<String> = mutableListOf()
        // A NullPointerException while reading the keys is handed to H.handleEx, and the sweep
        // then proceeds with no timestamp keys.
        val expirationKeys = try {
            sharedPrefs.all
                .keys
                .toList() // snapshot of the current keys
                .filter {
                    // The safe call makes a null key count as a non-match instead of throwing.
                    it?.endsWith(EXPIRATION_SUFFIX) == true
                }
        } catch (e: NullPointerException) {
            H.handleEx(e)
            emptyList()
        }
        expirationKeys.forEach { key ->
            val expirationTimestamp = sharedPrefs.getLong(key, 0)
            val currentTimestam = timeWrapper.currentTimestamp
            // Uses the same boundary as hasExpired: a key counts as expired exactly at its
            // timestamp, not one millisecond later.
            if (currentTimestam >= expirationTimestamp) {
                expiredKeysList.add(key)
                // Both the timestamp entry and its data key are queued; stripping the suffix turns
                // "token_exp_timestamp" back into "token".
                expiredKeysList.add(key.substringBeforeLast(EXPIRATION_SUFFIX))
            }
        }
        // All removals share one editor and one apply, and no write happens at all when nothing
        // has expired.
        if (expiredKeysList.isNotEmpty()) {
            val edit = sharedPrefs.edit()
            expiredKeysList.forEach {
                edit.remove(it)
            }
            edit.apply()
        }
    }

    /**
     * The two-argument setters fall back to EXPIRATION_TIME_1_WEEK; pass EXPIRATION_TIME_NONE
     * explicitly for a value that never expires.
     */
    override fun setBoolean(
        key: String,
        value: Boolean,
    ) = setBoolean(key, value, EXPIRATION_TIME_1_WEEK)

    override fun setBoolean(
        key: String,
        value: Boolean,
        expiration: Long,
    ) {
        val sharedPrefsEditor = sharedPrefs.edit()
        // The value and its timestamp go into the same editor, so the single apply below persists
        // them together.
        val editor = sharedPrefsEditor.putBooleanWithExpirationHandling(
            key = key,
            value = value,
            expirationTimeInMilliseconds = expiration,
        )
        editor.apply()
    }

    override fun setString(
        key: String,
        value: String?,
    ) = setString(key, value, EXPIRATION_TIME_1_WEEK)

    override fun setString(
        key: String,
        value: String?,
        expiration: Long,
    ) {
        // Under Android's editor rules, a null value removes the data entry, yet a timestamp may
        // still be written for it.
        sharedPrefs.edit().putStringWithExpirationHandling(key, value, expiration).apply()
    }

    override fun setInt(
        key: String,
        value: Int,
    ) = setInt(key, value, EXPIRATION_TIME_1_WEEK)

    override fun setInt(
        key: String,
        value: Int,
        expiration: Long,
    ) {
        sharedPrefs.edit().putIntWithExpirationHandling(key, value, expiration).apply()
    }

    override fun setLong(
        key: String,
        value: Long,
    ) = setLong(key, value, EXPIRATION_TIME_1_WEEK)

    override fun setLong(
        key: String,
        value: Long,
        expiration: Long,
    ) {
        sharedPrefs.edit().putLongWithExpirationHandling(key, value, expiration).apply()
    }

    override fun setFloat(
        key: String,
        value: Float,
    ) = setFloat(key, value, EXPIRATION_TIME_1_WEEK)

    override fun setFloat(
        key: String,
        value: Float,
        expiration: Long,
    ) {
        sharedPrefs.edit().putFloatWithExpirationHandling(key, value, expiration).apply()
    }

    /**
     * Deletes both the data entry and its timestamp, so no orphaned expiry remains for the key.
     */
    override fun removeKey(key: String) {
        val editor = sharedPrefs.edit()
        editor.removeWithExpirationHandling(key)
        editor.apply()
    }

    override fun getBoolean(
        key: String,
        defaultValue: Boolean,
    ) =
        if (sharedPrefs.contains(key)) {
            // Expiry is checked only when the data key exists, so a leftover timestamp alone never
            // triggers removal. An expired read writes to storage by removing both entries.
            if (hasExpired(key)) {
                removeKey(key)
                defaultValue
            } else {
                sharedPrefs.getBoolean(key, defaultValue)
            }
        } else {
            defaultValue
        }

    override fun getString(
        key: String,
        defaultValue: String?,
    ) =
        if (sharedPrefs.contains(key)) {
            if (hasExpired(key)) {
                removeKey(key)
                defaultValue
            } else {
                // The elvis returns defaultValue when the stored string itself is null.
                sharedPrefs.getString(key, defaultValue) ?: defaultValue
            }
        } else {
            defaultValue
        }

    override fun getInt(
        key: String,
        defaultValue: Int,
    ) =
        if (sharedPrefs.contains(key)) {
            if (hasExpired(key)) {
                removeKey(key)
                defaultValue
            } else {
                sharedPrefs.getInt(key, defaultValue)
            }
        } else {
            defaultValue
        }

    override fun getLong(
        key: String,
        defaultValue: Long,
    ) =
        if (sharedPrefs.contains(key)) {
            if (hasExpired(key)) {
                removeKey(key)
                defaultValue
            } else {
                sharedPrefs.getLong(key, defaultValue)
            }
        } else {
            defaultValue
        }

    override fun getFloat(
        key: String,
        defaultValue: Float,
    ) =
        if (sharedPrefs.contains(key)) {
            if (hasExpired(key)) {
                removeKey(key)
                defaultValue
            } else {
                sharedPrefs.getFloat(key, defaultValue)
            }
        } else {
            defaultValue
        }

    /**
     * Each put helper writes the value and then its timestamp into the same editor, and returns
     * that editor so the caller can chain apply.
     */
    private fun SharedPreferences.Editor.putBooleanWithExpirationHandling(
        key: String,
        value: Boolean,
        expirationTimeInMilliseconds: Long = EXPIRATION_TIME_NONE,
    ): SharedPreferences.Editor {
        putBoolean(key, value)
        handleExpirationOfKey(key, expirationTimeInMilliseconds, this)
        return this
    }

    private fun SharedPreferences.Editor.putStringWithExpirationHandling(
        key: String,
        value: String?,
        expirationTimeInMilliseconds: Long = EXPIRATION_TIME_NONE,
    ): SharedPreferences.Editor {
        putString(key, value)
        handleExpirationOfKey(key, expirationTimeInMilliseconds, this)
        return this
    }

    private fun SharedPreferences.Editor.putIntWithExpirationHandling(
        key: String,
        value: Int,
        expirationTimeInMilliseconds: Long = EXPIRATION_TIME_NONE,
    ): SharedPreferences.Editor {
        putInt(key, value)
        handleExpirationOfKey(key, expirationTimeInMilliseconds, this)
        return this
    }

    private fun SharedPreferences.Editor.putLongWithExpirationHandling(
        key: String,
        value: Long,
        expirationTimeInMilliseconds: Long = EXPIRATION_TIME_NONE,
    ): SharedPreferences.Editor {
        putLong(key, value)
        handleExpirationOfKey(key, expirationTimeInMilliseconds, this)
        return this
    }

    private fun SharedPreferences.Editor.putFloatWithExpirationHandling(
        key: String,
        value: Float,
        expirationTimeInMilliseconds: Long = EXPIRATION_TIME_NONE,
    ): SharedPreferences.Editor {
        putFloat(key, value)
        handleExpirationOfKey(key, expirationTimeInMilliseconds, this)
        return this
    }

    /**
     * Removing the companion key as well keeps hasExpired and cleanUpExpiredKeys from ever finding
     * a timestamp without its data.
     */
    private fun SharedPreferences.Editor.removeWithExpirationHandling(key: String) {
        remove(key)

        val expirationKey = getExpirationKey(key)
        remove(expirationKey) // also remove the expiration key
    }

    /**
     * A key with no timestamp entry never expires. Example: stored at 1,000 with a 60,000 ms
     * expiry, it becomes 61,000 and reads as expired from then on.
     */
    private fun hasExpired(key: String): Boolean {
        val expirationKey = getExpirationKey(key)
        if (sharedPrefs.contains(expirationKey)) {
            val expirationTimestamp = sharedPrefs.getLong(getExpirationKey(key), 0)
            val currentTimestam = timeWrapper.currentTimestamp
            if (expirationTimestamp <= currentTimestam) {
                return true
            }
        }
        return false
    }

    /**
     * The single place where timestamp key names are built. Writers, readers and removal all
     * depend on it producing the same name.
     */
    private fun getExpirationKey(key: String) = "${key}$EXPIRATION_SUFFIX"

    private fun handleExpirationOfKey(
        key: String,
        expirationTimeInMilliseconds: Long,
        it: SharedPreferences.Editor,
    ) {
        val expirationKey = getExpirationKey(key)
        // Example: now 1,000,000 plus EXPIRATION_TIME_1_HOUR (3,600,000) stores 4,600,000.
        if (expirationTimeInMilliseconds > 0) { // store the absolute expiration timestamp
            it.putLong(expirationKey, timeWrapper.currentTimestamp + expirationTimeInMilliseconds)
        } else {
            // Clearing any earlier timestamp means that re-saving a key without an expiry makes it
            // permanent.
            it.remove(expirationKey) // no expiration requested
        }
    }
}
