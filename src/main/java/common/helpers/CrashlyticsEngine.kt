/*
 * Declares a crash-reporting engine that records exceptions and messages and sets device and user
 * identifiers.
 */
package common.helpers

interface CrashlyticsEngine {
    companion object {
        const val GRAYLOG_DID_KEY = "DID"
        const val GRAYLOG_USER_ID_KEY = "USER_ID"
    }

    fun useDefaultDId()
    fun recordException(errorEventHelper: ErrorEventHelper)
    fun log(message: String)
    fun recordException(throwable: Throwable)
    fun setDefaultUserID()
}
