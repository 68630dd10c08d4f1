// Stand-in for QuickJS's Java binding (app.cash.quickjs:quickjs-android), whose AAR ships only
// Android's native engine: the members the app calls, handed on to Rhino (org.mozilla:rhino). One
// engine keeps its global scope from one evaluate to the next until close, as QuickJS does, and
// answers a script's value as QuickJS does: a string, number or boolean, else null.
package app.cash.quickjs

import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.Undefined

class QuickJs private constructor() : java.io.Closeable {

    private var scope: Scriptable? = enter { it.initStandardObjects() }

    fun evaluate(script: String): Any? = enter { context ->
        val global = checkNotNull(scope) { "QuickJs was closed" }
        when (val value = context.evaluateString(global, script, "?", 1, null)) {
            null, is Undefined -> null
            is CharSequence -> value.toString()
            is Boolean, is Number -> value
            else -> null
        }
    }

    override fun close() {
        scope = null
    }

    private fun <T> enter(block: (Context) -> T): T {
        val context = Context.enter()
        try {
            context.setInterpretedMode(true)
            context.languageVersion = Context.VERSION_ES6
            return block(context)
        } finally {
            Context.exit()
        }
    }

    companion object {
        @JvmStatic
        fun create(): QuickJs = QuickJs()
    }
}
