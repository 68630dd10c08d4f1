/*
 * Keeps the app's language, country and timezone choices in default shared preferences and applies
 * them to contexts and the JVM default locale. onAttach reads the stored values and passes them to
 * setLocale. setLocale stores the new language synchronously and may store the country and
 * timezone. It calls restartApp on the top activity when the language changed, then returns a
 * context built from a configuration carrying the new locale. Preference reads and writes catch
 * exceptions and report them through H.handleEx, so failures give null reads or skipped writes.
 */
package common.helpers

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale
import java.util.TimeZone

object LocaleHelper {

    private const val LANGUAGE_EL = "el"
    private const val LANGUAGE_PT = "pt"

    /**
     * Only setManualLanguage and getManualLanguage touch this key; setLocale does not consult it.
     */
    private const val SELECTED_MANUAL_LANGUAGE = "Locale.Helper.Manual.Selected.Language"

    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    private const val SELECTED_TIMEZONE = "Locale.Helper.Selected.Timezone"

    private const val SELECTED_COUNTRY = "Locale.Helper.Selected.Country"

    @JvmStatic
    fun onAttach(context: Context): Context? {
        val language = getLanguage(context)
        val countryCode = getCountry(context)
        return setLocale(context, language, getTimezone(context), countryCode)
    }

    @JvmStatic
    fun refreshLocale(context: Context, configuration: Configuration?) {
        // A null country leaves the stored country unchanged and skips the timezone branch.
        setLocale(context, getLanguage(context), getTimezone(context), null)
        if (configuration != null) {
            // Locale.getDefault() already holds the locale set in getConfiguration when setLocale
            // found a non-empty language.
            configuration.setLocale(Locale.getDefault())
        } else {
            context.resources.updateConfiguration(null, context.resources.displayMetrics)
        }
    }

    @JvmStatic
    fun setLocale(context: Context, locale: String?, timezone: String?, country: String?): Context? {
        // Reduces a tag such as "pt-PT" to "pt"; a null or empty locale falls back to the stored
        // language, whose default is "el".
        val newLanguage = getNewLanguage(locale, context)
        // For a null or empty requested locale nothing is persisted or restarted; only
        // updateResources runs, with the stored language.
        if (!locale.isNullOrEmpty() && !newLanguage.isNullOrEmpty()) {
            // Read before setLanguage so the restart check below compares against the previous
            // value.
            val language = getLanguage(context)
            // setLanguage commits synchronously, so the new language is written before a possible
            // restart.
            setLanguage(context, newLanguage)
            if (!country.isNullOrEmpty()) {
                persist(context, SELECTED_COUNTRY, country)
            }
            if (!country.isNullOrEmpty()) {
                // In any other case it will fallback to selected device timezone.
                if (country.lowercase(Locale.getDefault()) == LANGUAGE_PT && !timezone.isNullOrEmpty()) {
                    setTimezone(context, timezone)
                }
            }
            // Restart the app when the language has changed and an activity is on screen.
            if (newLanguage != language && AppProperties.getInstance().getTopActivity() != null) {
                restart(Locale.getDefault().language, newLanguage)
            }
        }
        // Runs even when the block above was skipped; a null or empty newLanguage returns the
        // context unchanged.
        return updateResources(context, newLanguage)
    }

    @JvmStatic
    fun getManualLanguage(context: Context): String? {
        return getPersistedData(context, SELECTED_MANUAL_LANGUAGE, null)
    }

    @JvmStatic
    fun setManualLanguage(context: Context, lang: String?) {
        persist(context, SELECTED_MANUAL_LANGUAGE, lang)
    }

    private fun getLanguageFromLocale(locale: String): String {
        // Keeps only the text before the first hyphen, so "en-GB" becomes "en"; a string without a
        // hyphen is returned unchanged.
        var locale = locale
        if (locale.contains("-")) {
            locale = locale.substring(0, locale.indexOf("-"))
        }
        return locale
    }

    private fun getNewLanguage(locale: String?, context: Context): String? {
        return if (locale.isNullOrEmpty()) {
            getLanguage(context)
        } else {
            getLanguageFromLocale(locale)
        }
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    private fun getLanguage(context: Context): String? {
        return getPersistedData(context, SELECTED_LANGUAGE, LANGUAGE_EL)
    }

    private fun setLanguage(context: Context, lang: String?) {
        persist(context, SELECTED_LANGUAGE, lang, true)
    }

    private fun getTimezone(context: Context): String? {
        // Empty-string default; setLocale only applies a timezone that is non-empty.
        return getPersistedData(context, SELECTED_TIMEZONE, "")
    }

    private fun setTimezone(context: Context, timezone: String?) {
        // Set the default JVM timezone.
        TimeZone.setDefault(TimeZone.getTimeZone(timezone))
        persist(context, SELECTED_TIMEZONE, timezone)
    }

    private fun getCountry(context: Context): String? {
        val country: String? = getPersistedData(context, SELECTED_COUNTRY, null)
        // Normalised to lower case, and an empty stored value reads as null.
        return if (!country.isNullOrEmpty()) {
            country.lowercase(Locale.getDefault())
        } else {
            null
        }
    }

    private fun getPersistedData(context: Context, key: String, defaultValue: String?): String? {
        return try {
            getPreferences(context).getString(key, defaultValue)
        } catch (ex: Exception) {
            // On failure the result is null, not the caller's defaultValue.
            H.handleEx(ex)
            null
        }
    }

    private fun persist(context: Context, key: String, value: String?, mustCommit: Boolean = false) {
        try {
            val editor = getPreferences(context).edit()
            editor.putString(key, value)
            // Only the language write uses commit; every other key uses apply, which writes in the
            // background.
            if (mustCommit) {
                editor.commit()
            } else {
                editor.apply()
            }
        } catch (ex: Exception) {
            H.handleEx(ex)
        }
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context?, language: String?): Context? {
        var context = context
        // Logging only; it does not affect the returned context.
        if (H.getResources() != null) {
            val holder = if (H.getResources() != null && H.getResources()
                    .getConfiguration() != null
            ) H.getResources().getConfiguration()
                .locale else "null"
            val def = Locale.getDefault().language
            H.Log("Debug", "Locales: H:$holder $context:$language Default:$def")
        }
        // With an empty language or null context nothing is changed and the original context is
        // returned.
        if (!language.isNullOrEmpty() && context != null) {
            CrashlyticsHelper.setLocaleValue(language)
            context = updateResourcesNew(context, language)
        }
        return context
    }

    @TargetApi(24)
    private fun updateResourcesNew(context: Context, language: String): Context {
        // getConfiguration changes the context's own resources configuration in place, and the
        // derived context is created from that same object.
        return context.createConfigurationContext(getConfiguration(context, language))
    }

    private fun getConfiguration(context: Context, language: String): Configuration {
        val country = getCountry(context)
        // For example, language "pt" with stored country "pt" gives Locale("pt", "pt"); with no
        // stored country the locale has an empty region.
        val locale = Locale(language, if (country.isNullOrEmpty()) "" else country)
        // Also sets the JVM-wide default locale, which refreshLocale and the restart log read
        // afterwards.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return configuration
    }

    private fun restart(defaultLanguage: String, newLanguage: String?) {
        H.Log(
            "Debug",
            "LANG: Default: " + defaultLanguage + " , new: " + newLanguage + ", Activity: " + AppProperties.getInstance()
                .getTopActivity()
        )
        // Requires a top activity; setLocale checks that it is non-null before calling restart.
        AppProperties.getInstance().getTopActivity().restartApp()
    }
}
