/*
 * Declares the single call that reports a language tag for the app.
 */
package common.helpers

interface AppLanguageHelper {
    fun getDeviceLanguage():String
}
