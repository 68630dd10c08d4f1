/*
 * Maps each enum constant to its singleton logger, which can be read only inside the module.
 */
package com.selrinix.logging.targets

enum class LoggerType(internal val logger: Logger) {
    CONSOLE(ConsoleLogger),
    FILE(FileLogger),
    CRASHLYTICS(CrashlyticsLogger)
}
