/*
 * Singleton that keeps dark-mode choices and dark-theme feedback flags in UserPreferences;
 * getInstance returns the object itself for callers that need an instance.
 */
package common.helpers

import common.interfaces.ThemeHelperIf

object ThemeHelper : ThemeHelperIf {
    fun getInstance(): ThemeHelper {
        return this
    }

    override fun isDarkModeSelected(): Boolean =
        UserPreferences.isDarkModeSelected()

    override fun setLightModeSelected() {
        UserPreferences.setIsDarkModeSelected(false)
    }

    override fun setDarkModeSelected() {
        UserPreferences.setIsDarkModeSelected(true)
    }

    /**
     * Reads the flag that setUserFeedbackOnDarkTheme sets to true.
     */
    override fun hasUserProvidedFeedbackOnDarkTheme(): Boolean {
        return UserPreferences.haveAskedForFeedbackOnDarkTheme()
    }

    override fun setUserFeedbackOnDarkTheme(userLikesDarkTheme: Boolean) {
        UserPreferences.setAskedForFeedbackOnDarkTheme(true)
    }
}
