package io.melsator.common.utils

import android.util.Log
import io.melsator.sdk.SLRLogListener

/**
 * The SDK's log: each message goes to the listener set by the host app and, while enabled, to
 * logcat.
 */
object SLRLog {

    @Volatile
    private var listener: SLRLogListener? = null

    @Volatile
    private var isLogcatLoggingEnabled: Boolean = false

    fun setListener(listener: SLRLogListener?) {
        this.listener = listener
    }

    fun setLogcatLoggingEnabled(isEnabled: Boolean) {
        isLogcatLoggingEnabled = isEnabled
    }

    fun d(tag: String, message: String?) = log(Log.DEBUG, tag, message, null)

    fun i(tag: String, message: String?) = log(Log.INFO, tag, message, null)

    fun w(tag: String, message: String?, throwable: Throwable? = null) = log(Log.WARN, tag, message, throwable)

    fun e(tag: String, message: String?, throwable: Throwable? = null) = log(Log.ERROR, tag, message, throwable)

    private fun log(priority: Int, tag: String, message: String?, throwable: Throwable?) {
        val text = if (throwable != null) "${message.orEmpty()}\n${Log.getStackTraceString(throwable)}" else message.orEmpty()
        listener?.onLog(priority, "$tag: $text")
        if (isLogcatLoggingEnabled) Log.println(priority, tag, text)
    }
}
