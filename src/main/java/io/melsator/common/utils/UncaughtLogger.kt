package io.melsator.common.utils

/**
 * Logs uncaught exceptions through SLRLog before handing them to the handler that was installed
 * before, so the SDK's log listener sees crashes too. Installing twice keeps one logger.
 */
fun initUncaughtLogger() {
    val previous = Thread.getDefaultUncaughtExceptionHandler()
    if (previous is UncaughtLogger) return
    Thread.setDefaultUncaughtExceptionHandler(UncaughtLogger(previous))
}

private class UncaughtLogger(
    private val previous: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        runCatching { SLRLog.e("UncaughtException", "thread=${thread.name}", throwable) }
        previous?.uncaughtException(thread, throwable)
    }
}
