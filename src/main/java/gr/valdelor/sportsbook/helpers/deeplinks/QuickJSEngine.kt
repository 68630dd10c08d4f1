/*
 * Evaluates JavaScript in a single QuickJs instance that is created lazily, with a lock
 * serializing evaluation and release. After releaseJSEngine, the next evaluation creates a fresh
 * instance.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

import app.cash.quickjs.QuickJs
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class QuickJSEngine : JSEngine {

    var quickJs: QuickJs? = null
    private val mutex = ReentrantLock()

    override fun evaluateJavascript(script: String): Any? = mutex.withLock {
        if (quickJs == null) {
            quickJs = QuickJs.create()
        }
        quickJs!!.evaluate(script)
    }

    override fun releaseJSEngine() {
        mutex.withLock {
            quickJs?.close()
            quickJs = null
        }
    }
}
