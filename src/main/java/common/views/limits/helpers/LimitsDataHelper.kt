/*
 * Saves and reads one limits string per customer in the app's default SharedPreferences. The key
 * is the Base64 of the customer id's decimal text, and both methods build it the same way, so a
 * value is only found when the same id is passed.
 */
package common.views.limits.helpers

import android.content.Context
import android.preference.PreferenceManager
import android.util.Base64

import common.views.limits.interfaces.LimitsDataInterface

import kotlin.text.Charsets

class LimitsDataHelper(private val context: Context) : LimitsDataInterface {

    override fun setLimits(customerId: Int, limits: String) {

        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        // For id 42 the bytes of "42" encode to "NDI=", and Base64.DEFAULT adds a trailing
        // newline, so the stored key is "NDI=\n".
        val encryptedKey = Base64.encodeToString(customerId.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        editor.putString(encryptedKey, limits)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getLimits sees the value straight away.
        editor.apply()
    }

    override fun getLimits(customerId: Int): String {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val encryptedKey = Base64.encodeToString(customerId.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        // A customer with nothing stored gets an empty string, never null.
        return sharedPreferences.getString(encryptedKey, "") ?: ""
    }
}
