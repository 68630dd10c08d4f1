/*
 * Writes log messages through SLF4J, using the tag as the logger name. Each method first reads the
 * current LogLevel and returns without logging when its flag is off; verbose maps to trace.
 * Exceptions are reduced to their message and passed through the string error method, so both
 * error variants obey the same error flag.
 */
package com.selrinix.logging.targets

import com.selrinix.logging.attributes.Metadata
import org.slf4j.LoggerFactory

object FileLogger : Logger() {

    override fun i(tag: String, message: String?) {
        activeLogLevel.get()
            .apply {
                if (!info) {
                    // Because apply is inline, this return leaves i itself, not just the lambda.
                    return
                }
                LoggerFactory.getLogger(tag)
                    .info(message)
            }
    }

    override fun d(tag: String, message: String?) {
        activeLogLevel.get()
            .apply {
                if (!debug) {
                    return
                }
                LoggerFactory.getLogger(tag)
                    .debug(message)
            }
    }

    override fun w(tag: String, message: String?) {
        activeLogLevel.get()
            .apply {
                if (!warning) {
                    return
                }
                LoggerFactory.getLogger(tag)
                    .warn(message)
            }
    }

    override fun v(tag: String, message: String?) {
        activeLogLevel.get()
            .apply {
                if (!verbose) {
                    return
                }
                LoggerFactory.getLogger(tag)
                    .trace(message)
            }
    }

    override fun e(tag: String, error: Throwable?) {
        (error?.message ?: "No message for Exception")
            .run {
                this@FileLogger.e(tag, this)
            }
    }

    override fun e(tag: String, message: String?) {
        activeLogLevel.get()
            .apply {
                if (!error) {
                    return
                }
                LoggerFactory.getLogger(tag)
                    .error(message)
            }
    }

    override fun identifyDevice(id: String) {
        deviceId = id
    }

    override fun identifyUser(id: String) {
        userId = id
    }

    override fun apply(extras: Metadata) {}
}
