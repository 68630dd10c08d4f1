/*
 * Sets light or dark mode, queries the choice, and records dark-theme feedback.
 */
package common.interfaces

interface ThemeHelperIf {
    fun setLightModeSelected()

    fun setDarkModeSelected()

    fun setUserFeedbackOnDarkTheme(userLikesDarkTheme: Boolean)

    fun hasUserProvidedFeedbackOnDarkTheme(): Boolean

    fun isDarkModeSelected(): Boolean
}
