/*
 * Fetches a remote script for a JsProject and checks it against the copy cached in
 * SharedPreferences, using a bundled asset when no copy is cached. fetchJSFile stores the caller's
 * callback and the cached script, then requestJSFile sends a conditional request. The
 * network-response handler either answers a 304 with the cached script or stages the Last-Modified
 * header. The success handler saves the body and that header before invoking the callback, while
 * errors and empty bodies yield null.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

import android.content.Context
import android.content.SharedPreferences
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SharedPreferencesHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject

@OpenClassTesting
class JsUpdateManagerIml @Inject constructor(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    val networkServiceController: NetworkServiceControllerIf,
    val localConfiguration: LocalConfiguration
) : JsUpdateManager {

    /**
     * Set only by fetchJSFile, so any handler that fires before the first fetch throws. A second
     * fetch that starts before the first finishes sends the first request's results to the newer
     * callback.
     */
    private lateinit var invokeCallback: (String?) -> Unit
    private var jsFile: String? = null
    /**
     * Holds the Last-Modified value staged by the response handler. It stays null, and nothing is
     * saved for it, unless that handler ran for a non-304 response.
     */
    private var pendingLastModified: String? = null

    override fun fetchJSFile(jsProject: JsProject, finishedUpdate: (String?) -> Unit) {
        invokeCallback = finishedUpdate
        jsFile = sharedPreferences.getString(jsProject.sharedPrefsKey, null)
        // Cleared so that a header staged by an earlier request is not saved with this request's
        // body.
        pendingLastModified = null
        requestJSFile(jsProject)
    }

    override fun isJsFileInPreferences(jsProject: JsProject): Boolean {
        jsFile = sharedPreferences.getString(jsProject.sharedPrefsKey, null)
        return H.hasString(jsFile)
    }

    override fun returnUrlLink(jsProject: JsProject): String {
        // Staging is chosen only in a debuggable build whose base URL contains "staging"; a
        // non-debuggable build always gets prodUrl.
        return if (H.isDebuggable() && localConfiguration.baseURL.contains(STAGING)) jsProject.stagingUrl else jsProject.prodUrl
    }

    override fun getScript(jsProject: JsProject): String =
        if (isJsFileInPreferences(jsProject).not()) {
            H.loadJSONFromAsset(context, jsProject.assetFilename)
        } else {
            SharedPreferencesHelper.getString(context, jsProject.sharedPrefsKey, null) ?: ""
        }

    private fun requestJSFile(jsProject: JsProject) {
        // If-Modified-Since is sent only when a last-modified value was saved earlier; otherwise
        // the headers map is null.
        val headersMap: MutableMap<String, String>? =
            if (null == sharedPreferences.getString(jsProject.sharedPrefsLastModified, null)) {
                null
            } else {
                val map: MutableMap<String, String>? = HashMap()
                map!!["If-Modified-Since"] =
                    sharedPreferences.getString(jsProject.sharedPrefsLastModified, null)!!
                map
            }
        networkServiceController.fetchJavascriptFile(
            returnUrlLink(jsProject),
            headersMap,
            jsProject.name,
            onUpdateJsSuccess(jsProject),
            ::onUpdateJsError,
            onUpdateNetworkResponse(jsProject)
        )
    }

    private fun onUpdateNetworkResponse(jsProject: JsProject): (networkResponse: NetworkResponse) -> Unit =
        { networkResponse ->
            if (networkResponse.statusCode == 304) {
                invokeCallback.invoke(jsFile)
            } else {
                // A missing Last-Modified header is stored as an empty string once the script is saved.
                val lastModifiedDate: String? = networkResponse.headers?.get("Last-Modified")
                pendingLastModified = lastModifiedDate ?: ""
            }
        }

    private fun onUpdateJsSuccess(jsProject: JsProject): (String?) -> Unit = { body ->
        try {
            // A null or empty body saves nothing and reports null.
            if (null == body || body.isEmpty()) {
                H.Log("Debug", "Js file was empty string")
                invokeCallback.invoke(null)
            } else {
                saveToSharedPref(jsProject.sharedPrefsKey, body!!)
                pendingLastModified?.let { saveToSharedPref(jsProject.sharedPrefsLastModified, it) }
                invokeCallback.invoke(body)
            }
        } catch (e: Exception) {
            H.Log("Error", "Error while saving jsFile: $e")
            invokeCallback.invoke(null)
        }
    }

    private fun saveToSharedPref(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    private fun onUpdateJsError(error: VolleyError) {
        H.Log("Error", "Error updating jsFile: $error")
        invokeCallback.invoke(null)
    }

    companion object {
        const val STAGING = "staging"
    }
}
