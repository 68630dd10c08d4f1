/*
 * Sends crash reports through LoggingManager, tagging every call with LoggerType.CRASHLYTICS. The
 * object holds no state of its own, so every call goes straight to LoggingManager. The
 * ErrorEventHelper overload first copies the helper's key-value pairs into a Metadata object and
 * applies it, then logs the exception. Four of the five methods are deprecated in favour of
 * calling LoggingManager directly.
 */
package common.helpers.crashlytics

import com.selrinix.logging.LoggingManager
import com.selrinix.logging.attributes.Metadata
import com.selrinix.logging.targets.LoggerType
import common.helpers.CrashlyticsEngine
import common.helpers.ErrorEventHelper
import common.helpers.H

object CrashlyticsEngineImpl : CrashlyticsEngine {

    @Deprecated(
        message = """This method is going to be removed.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
        replaceWith = ReplaceWith("LoggingManager.e(throwable, LoggerType.CRASHLYTICS)"),
    )
    override fun recordException(throwable: Throwable) {
        LoggingManager.e(throwable, LoggerType.CRASHLYTICS)
    }

    override fun recordException(errorEventHelper: ErrorEventHelper) {
        val metaData = Metadata()

        // Each pair is stored with putString, so a key that appears twice keeps the value put
        // last.
        errorEventHelper.keysAndValues.forEach { (key, value) ->
            metaData.putString(key, value)
        }

        // This runs before LoggingManager.e, so the metadata is applied before the exception is
        // logged; swapping the two calls would log the exception first.
        LoggingManager.apply(metaData)

        LoggingManager.e(errorEventHelper.getException(), LoggerType.CRASHLYTICS)
    }

    @Deprecated(
        message = """This method is going to be removed.
            It is recommended to utilize a different function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
        replaceWith = ReplaceWith("LoggingManager.i(message, LoggerType.CRASHLYTICS)"),
    )
    override fun log(message: String) {
        LoggingManager.i(message, LoggerType.CRASHLYTICS)
    }

    @Deprecated(
        message = """This method is going to be removed.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
        replaceWith = ReplaceWith("LoggingManager.identifyDevice(H.getUID())"),
    )
    override fun useDefaultDId() {
        val uid = H.getUID()
        LoggingManager.identifyDevice(uid)
    }

    @Deprecated(
        message = """This method is going to be removed.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
        replaceWith = ReplaceWith("LoggingManager.identifyUser(H.getUID())"),
    )
    /**
     * This uses the same H.getUID() value as useDefaultDId, but identifies the user instead of the
     * device.
     */
    override fun setDefaultUserID() {
        val uid = H.getUID()
        LoggingManager.identifyUser(uid)
    }
}
