/*
 * Base for the logger objects: each object gets its own atomically swappable level and its own id
 * fields.
 */
package com.selrinix.logging.targets

import com.selrinix.logging.LogLevel
import java.util.concurrent.atomic.AtomicReference

sealed class Logger : LoggerContract {
    val activeLogLevel: AtomicReference<LogLevel> = AtomicReference(LogLevel.DEFAULT)

    protected var deviceId: String = ""
    protected var userId: String = ""
}
