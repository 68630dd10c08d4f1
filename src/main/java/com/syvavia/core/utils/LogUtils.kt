package com.syvavia.core.utils

/**
 * "Class.method" of the function that calls this, read from the current stack, for log tags.
 */
fun getCurrentClassAndMethodNames(): String {
    val stack = Thread.currentThread().stackTrace
    val self = stack.indexOfFirst { it.methodName == "getCurrentClassAndMethodNames" }
    val caller = stack.getOrNull(self + 1) ?: return ""
    return caller.className.substringAfterLast('.') + "." + caller.methodName
}
