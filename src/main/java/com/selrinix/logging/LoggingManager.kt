/*
 * Sends each log call to the logger of every listed LoggerType, and to all of them when no targets
 * are given. Each severity has a tag-first form, whose tag defaults to empty, and a message-only
 * form that passes an empty tag. Errors can be logged as a Throwable or as a message. Metadata and
 * device and user identity always go to every target, while the log level can be set per target.
 */
package com.selrinix.logging

import com.selrinix.logging.attributes.Metadata
import com.selrinix.logging.targets.LoggerType
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object LoggingManager {

    @JvmOverloads
    @JvmStatic
    fun i(tag: String = "", message: String?, vararg targets: LoggerType = LoggerType.values()) =
        targets.forEach {
            // If an empty targets array is passed explicitly, nothing is logged.
            it.logger.i(tag, message)
        }

    @JvmStatic
    fun i(message: String?, vararg targets: LoggerType = LoggerType.values()) =
        i("", message, *targets)

    @JvmOverloads
    @JvmStatic
    fun d(tag: String = "", message: String?, vararg targets: LoggerType = LoggerType.values()) =
        targets.forEach {
            it.logger.d(tag, message)
        }

    @JvmStatic
    fun d(message: String?, vararg targets: LoggerType = LoggerType.values()) =
        d("", message, *targets)

    @JvmOverloads
    @JvmStatic
    fun w(tag: String = "", message: String?, vararg targets: LoggerType = LoggerType.values()) =
        targets.forEach {
            it.logger.w(tag, message)
        }

    @JvmStatic
    fun w(message: String?, vararg targets: LoggerType = LoggerType.values()) =
        w("", message, *targets)

    @JvmOverloads
    @JvmStatic
    fun v(tag: String = "", message: String?, vararg targets: LoggerType = LoggerType.values()) =
        targets.forEach {
            it.logger.v(tag, message)
        }

    @JvmStatic
    fun v(message: String?, vararg targets: LoggerType = LoggerType.values()) =
        v("", message, *targets)

    @JvmOverloads
    @JvmStatic
    fun e(
        tag: String = "",
        error: Throwable?,
        vararg targets: LoggerType = LoggerType.values()
    ) {
        targets.forEach {
            it.logger.e(tag, error)
        }
    }

    /**
     * This differs from the message overload below only by parameter type, so the argument's type
     * picks which one runs.
     */
    @JvmStatic
    fun e(
        error: Throwable?,
        vararg targets: LoggerType = LoggerType.values()
    ) {
        e("", error, *targets)
    }

    @JvmOverloads
    @JvmStatic
    fun e(
        tag: String = "",
        message: String?,
        vararg targets: LoggerType = LoggerType.values()
    ) {
        targets.forEach {
            it.logger.e(tag, message)
        }
    }

    @JvmStatic
    fun e(
        message: String?,
        vararg targets: LoggerType = LoggerType.values()
    ) {
        e("", message, *targets)
    }

    @JvmStatic
    fun apply(extras: Metadata) = LoggerType.values().forEach {
        it.logger.apply(extras)
    }

    @JvmStatic
    fun identifyDevice(id: String) = LoggerType.values()
        .forEach { it.logger.identifyDevice(id) }

    @JvmStatic
    fun identifyUser(id: String) = LoggerType.values()
        .forEach { it.logger.identifyUser(id) }

    /**
     * Only the listed targets change their activeLogLevel, and targets left out keep whatever
     * level they had.
     */
    fun modifyLogLevel(level: LogLevel, vararg targets: LoggerType = LoggerType.values()) =
        targets.forEach { it.logger.activeLogLevel.set(level) }

    /**
     * Puts INFORMATIVE back on all targets, even if earlier changes covered only some of them.
     */
    fun resetLogLevel() = modifyLogLevel(
        level = LogLevel.DEFAULT,
        targets = LoggerType.values()
    )

}
