/*
 * Supplies a project's current script text, checks for cached files and fetches updated files,
 * reporting a nullable string result.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

interface JsUpdateManager {

    fun getScript(jsProject: JsProject): String

    fun isJsFileInPreferences(jsProject: JsProject): Boolean

    fun returnUrlLink(jsProject: JsProject):String

    fun fetchJSFile(jsProject: JsProject, finishedUpdate: (String?) -> Unit)
}
