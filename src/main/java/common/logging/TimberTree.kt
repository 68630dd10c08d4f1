/*
 * A Timber debug tree that tags each line with the caller's simple class name and prefixes the
 * message with the caller's file and line. The caller is found by skipping past the outermost
 * logging frames on the current thread's stack.
 */
package common.logging

import timber.log.Timber

class TimberTree : Timber.DebugTree() {

    /**
     *  Uses the simple class name of the caller as tag.
     */
    override fun createStackElementTag(element: StackTraceElement): String? {
        val m = super.createStackElementTag(element)
        // Keeps any inner or anonymous class suffix, so a.b.Outer$Inner becomes Outer$Inner.
        if (m != null) {
            // return only the simple class name
            return element.className.split(".").lastOrNull() ?: DEFAULT_TAG
        }
        return super.createStackElementTag(element)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // prefix message with file:line of the caller
        super.log(priority, tag, "${getLink()} -> $message", t)
    }

    private fun getLink(): String {
        val el = filterStackTraceElem(Thread.currentThread().stackTrace)
        return el?.let {
            String.format("%s:%d", it.fileName, it.lineNumber)
        } ?: ""
    }

    private fun filterStackTraceElem(stackTrace: Array<StackTraceElement>): StackTraceElement? {
        val startTimber = stackTrace.indexOf(stackTrace.findLast { it.className.contains("timber.log.Timber") })
        val startFirebase = stackTrace.indexOf(stackTrace.findLast { it.className.contains("common.logging.FirebaseLogger") })
        val startLogger = stackTrace.indexOf(stackTrace.findLast {
            it.className.contains("common.helpers.H") && it.methodName.equals("Log", ignoreCase = true)
        })
        // The highest index among the outermost Timber, FirebaseLogger and common.helpers.H Log
        // frames marks the last logging frame, and the next frame is the caller. If none match,
        // start is -1 and the first frame is returned.
        val start = maxOf(startTimber, maxOf(startFirebase, startLogger))
        return stackTrace.drop(start + 1).firstOrNull()
    }

    companion object {
        private const val STACK_PARTS_DELIMITER = "$"
        private const val DEFAULT_TAG = "tag"
    }

}
