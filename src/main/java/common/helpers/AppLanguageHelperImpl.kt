/*
 * Reports the language stored through LocaleHelper for the application context, and the fixed tag
 * el-GR whenever that lookup returns null.
 */
package common.helpers

import android.content.Context

import common.di.qualifiers.ApplicationContext

import javax.inject.Inject

class AppLanguageHelperImpl @Inject constructor(@ApplicationContext private val context: Context): AppLanguageHelper {
    companion object {
        private const val LANGUAGE_EL: String = "el-GR"
    }

    override fun getDeviceLanguage(): String {
        return LocaleHelper.getManualLanguage(context) ?: LANGUAGE_EL
    }
}
