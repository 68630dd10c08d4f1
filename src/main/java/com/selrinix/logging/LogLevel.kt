/*
 * Holds the on/off switches for five log severities, with presets from NONE to FULL, a Custom
 * class for any other mix, and INFORMATIVE as the default.
 */
package com.selrinix.logging

sealed class LogLevel(
    val info: Boolean,
    val debug: Boolean,
    val warning: Boolean,
    val verbose: Boolean,
    val error: Boolean
) {

    object NONE : LogLevel(false, false, false, false, false)
    /**
     * Verbose stays off in every preset except FULL, and BASIC enables only warnings and errors.
     */
    object BASIC : LogLevel(false, false, true, false, true)
    object INFORMATIVE : LogLevel(true, false, true, false, true)
    object DEBUGGABLE : LogLevel(true, true, true, false, true)
    object FULL : LogLevel(true, true, true, true, true)

    class Custom(info: Boolean, debug: Boolean, warning: Boolean, verbose: Boolean, error: Boolean) :
        LogLevel(info, debug, warning, verbose, error)

    companion object {
        val DEFAULT: LogLevel = INFORMATIVE
    }
}
