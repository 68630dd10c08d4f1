/*
 * Pushes session attributes to LoggingManager, one Metadata key per call. A null base URL or
 * locale is recorded as "N/A", while a null session URL sends nothing.
 */
package common.helpers

import com.selrinix.logging.LoggingManager
import com.selrinix.logging.attributes.Metadata
import kotlin.jvm.JvmStatic

object CrashlyticsHelper {

    private const val NOT_AVAILABLE = "N/A"

    @JvmStatic
    fun setBaseUrlValue(baseUrlValue: String?) {
        LoggingManager.apply(Metadata().apply { putString("baseUrl", baseUrlValue ?: NOT_AVAILABLE) })
    }

    @JvmStatic
    fun setLocaleValue(localeValue: String?) {
        LoggingManager.apply(Metadata().apply { putString("locale", localeValue ?: NOT_AVAILABLE) })
    }

    @JvmStatic
    fun setLoggedInState(loggedInState: Boolean) {
        LoggingManager.apply(Metadata().apply { putBoolean("loggedIn", loggedInState) })
    }

    @JvmStatic
    fun setFullStorySessionUrlKey(fsSessionUrl: String?) {
        fsSessionUrl?.let { LoggingManager.apply(Metadata().apply { putString("FS_SESSION_URL", it) }) }
    }
}
