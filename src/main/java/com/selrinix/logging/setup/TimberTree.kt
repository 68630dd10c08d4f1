/*
 * Extends Timber's debug tree so each message is tagged with the calling class's simple name and
 * prefixed with a file:line link. log builds that link through the link getter, which scans the
 * current thread's stack with filterStackTraceElem on every call.
 */
package com.selrinix.logging.setup

import timber.log.Timber

class TimberTree : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement): String? {
        // The tag is the simple name of the calling class
        val stackTraceElementsParts = super.createStackElementTag(element)?.split(STACK_PARTS_DELIMITER)

        return if (stackTraceElementsParts != null) {
            if (stackTraceElementsParts.size >= 2)
                // Both branches take the text after the last dot of the class name, so
                // com.example.Foo$Bar becomes Foo$Bar.
                element.className.split(".").lastOrNull() ?: DEFAULT_TAG
            else
                element.className.split(".").lastOrNull() ?: DEFAULT_TAG
        } else {
            return super.createStackElementTag(element)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, "$link -> $message", t)
    }

    private val link: String
        get() {
            val stackTrace = Thread.currentThread().stackTrace
            val elem = filterStackTraceElem(stackTrace)
            return if (elem != null) {
                val fileName = elem.fileName
                val lineNumber = elem.lineNumber
                String.format("%s:%d", fileName, lineNumber)
            } else {
                ""
            }
        }

    private fun filterStackTraceElem(stackTrace: Array<StackTraceElement>): StackTraceElement? {
        // filter Timber stack trace elements
        val indexesToRemove = mutableListOf<Int>()
        stackTrace.forEachIndexed { index, stackTraceElement ->
            listOf(
                Timber::class.java.canonicalName,
                "common.logging.FirebaseLogger",
                "com.selrinix.logging"
            ).forEach {
                if (stackTraceElement.className.contains(it)) {
                    indexesToRemove.add(index)
                }
            }
        }

        /*
         Getting the custom index. The last stack element of the common.helpers.H Log wrapper is skipped as well,
         so that the frames of services wrapping the regular logging calls are filtered out
         */
        val helperLogElement = stackTrace.lastOrNull {
            it.className.contains("common.helpers.H") && it.methodName.equals("Log", true)
        }
        // indexOf gives -1 when no helper frame exists, so the list always has an entry and max()
        // does not throw.
        indexesToRemove.add(stackTrace.indexOf(helperLogElement))

        // Everything up to the deepest matching frame is dropped, including JVM frames above it.
        // If frames 0 to 5 hold getStackTrace and logging classes, frame 6 is returned, or null if
        // the stack ends there.
        return stackTrace.drop(indexesToRemove.max() + 1).firstOrNull()
    }

    private companion object {
        @Deprecated("Tag is set to the class the Timber was used in")
        const val DEFAULT_TAG = "tag"

        @Deprecated("Is no longer actively used")
        const val STACK_PARTS_DELIMITER = "\$"
    }
}
