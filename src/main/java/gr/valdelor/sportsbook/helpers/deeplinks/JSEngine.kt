/*
 * Evaluates JavaScript source and returns its result; callers release the engine after use.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

interface JSEngine {
    fun evaluateJavascript(script: String): Any?

    fun releaseJSEngine()
}
