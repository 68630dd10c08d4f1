/*
 * Stores one flag in SharedPreferences that records whether the info message has been shown. It is
 * written as true and read back with a default of false.
 */
package common.views.minsdk.helpers

import android.content.SharedPreferences
import common.views.minsdk.interfaces.MinSdkDataInterface
import javax.inject.Inject

class MinSdkDataHelper @Inject constructor(private val sharedPreferences: SharedPreferences) :
    MinSdkDataInterface {

    companion object {
        private const val INFO_MESSAGE = "version_info_message"
    }

    override fun setHasSeenInfoMessage() {
        // The inner apply is Kotlin's scope function; the trailing apply() is Editor.apply, which
        // saves asynchronously.
        sharedPreferences.edit().apply{
            putBoolean(INFO_MESSAGE, true)
        }.apply()
    }

    override fun getHasSeenInfoMessage(): Boolean {
        return sharedPreferences.getBoolean(INFO_MESSAGE, false)
    }

}
