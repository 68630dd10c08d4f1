/*
 * Exposes top-level logging functions that Java sees as static methods of a class named Console,
 * and each one passes LoggerType.CONSOLE to LoggingManager. Each level has a tag-and-message form
 * that calls LoggingManager directly and a message-only form that delegates to the tagged form
 * with a fixed default tag, so routing changes only touch the tagged versions. All of them are
 * deprecated, so callers get compiler warnings pointing toward LoggingManager.
 */
@file:JvmName("Console")

package com.selrinix.logging.utils

import com.selrinix.logging.LoggingManager
import com.selrinix.logging.targets.LoggerType

/**
 * Default tag for the message-only overloads; it repeats the file's JVM name by hand, so changing
 * one does not change the other.
 */
private const val JVM_NAME = "Console"

/**
 * Forwards at info level through LoggingManager.i, passing tag and message unchanged with no
 * length check or compression here.
 */
@Deprecated(
    """This method is intended for local logging purposes during the development phase.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
    ReplaceWith("LoggingManager.i(tagLog, msgLog)")
)
fun info(tag: String, message: String){
    LoggingManager.i(tag = tag, message = message, LoggerType.CONSOLE)
}

@Deprecated(
    """This method is intended for local logging purposes during the development phase.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
    ReplaceWith("LoggingManager.i(msgLog)")
)
/**
 * Calls the tagged info rather than LoggingManager, so info("x") arrives with the tag "Console".
 */
fun info(message: String){
    info(tag = JVM_NAME, message = message)
}

@Deprecated(
    """This method is intended for local logging purposes during the development phase.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
    ReplaceWith("LoggingManager.d(tagLog, msgLog)")
)
/**
 * Debug maps to LoggingManager.d; the target is passed positionally after the named tag and
 * message, so it must stay third.
 */
fun debug(tag: String, message: String){
    LoggingManager.d(tag = tag, message = message, LoggerType.CONSOLE)
}

@Deprecated(
    """This method is intended for local logging purposes during the development phase.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
    ReplaceWith("LoggingManager.d(msgLog)")
)
fun debug(message: String){
    debug(tag = JVM_NAME, message = message)
}

@Deprecated(
    """This method is intended for local logging purposes during the development phase.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
    ReplaceWith("LoggingManager.w(tagLog, msgLog)")
)
fun warning(tag: String, message: String){
    LoggingManager.w(tag = tag, message = message, LoggerType.CONSOLE)
}

@Deprecated(
    """This method is intended for local logging purposes during the development phase.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
    ReplaceWith("LoggingManager.w(msgLog)")
)
/**
 * Same delegation at warning level, ending in LoggingManager.w.
 */
fun warning(message: String){
    warning(tag = JVM_NAME, message = message)
}

@Deprecated(
    """This method is intended for local logging purposes during the development phase.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
    ReplaceWith("LoggingManager.v(tagLog, msgLog)")
)
/**
 * Verbose maps to LoggingManager.v with the CONSOLE target.
 */
fun verbose(tag: String, message: String){
    LoggingManager.v(tag = tag, message = message, LoggerType.CONSOLE)
}

@Deprecated(
    """This method is intended for local logging purposes during the development phase.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
    ReplaceWith("LoggingManager.v(msgLog)")
)
fun verbose(message: String){
    verbose(tag = JVM_NAME, message = message)
}

@Deprecated(
    """This method is intended for local logging purposes during the development phase.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
    ReplaceWith("LoggingManager.e(tagLog, msgLog)")
)
/**
 * Inside this package a call error("text") resolves here rather than to Kotlin's standard error,
 * which throws; this one logs and returns.
 */
fun error(tag: String, message: String){
    LoggingManager.e(tag = tag, message = message, LoggerType.CONSOLE)
}

@Deprecated(
    """This method is intended for local logging purposes during the development phase.
            It is recommended to utilize the appropriate function from LoggingManager 
            for transmitting these logs to Firebase or another remote platform.""",
    ReplaceWith("LoggingManager.e(msgLog)")
)
/**
 * Uses "Console" as the tag before delegating to the tagged error above.
 */
fun error(message: String){
    error(tag = JVM_NAME, message = message)
}
