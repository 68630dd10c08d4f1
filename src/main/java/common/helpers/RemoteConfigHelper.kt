/*
 * Wraps a Firebase Remote Config instance. Construction sets a minimum fetch interval, registers
 * client defaults built from the RemoteConfigElement enum, and activates values fetched earlier.
 * Callers then either fetch and activate in one step, or fetch now and activate later through
 * activatePreviouslyFetchedConfig. Typed getters read a value by its enum key and fall back to the
 * enum's default when conversion fails. Every Firebase task is handled only through completion
 * listeners that log the outcome, so no method reports success or failure back to its caller.
 */
package common.helpers

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import common.constants.OpenClassTesting

import javax.inject.Inject
import javax.inject.Singleton

@OpenClassTesting
@Singleton
class RemoteConfigHelper @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    firebaseInstallations: FirebaseInstallations
) {
    companion object {
        private const val NAVIGATION_CHIPS_HAVE_LABELS_KEY = "navigation_chips_have_labels"
        private const val TEST_1_KEY = "test1"
        private const val TEST_2_KEY = "test2"
        private const val FETCH_INTERVAL_DEBUG = 600L
        private const val FETCH_INTERVAL_RELEASE = 3600L
    }

    init {
        val remoteConfigSettings = remoteConfigSettings {
            // Minimum seconds between server fetches: 600 (10 minutes) when H.isDebuggable() is
            // true, otherwise 3600 (one hour); fetches inside that window are served from the
            // local cache.
            minimumFetchIntervalInSeconds = if (H.isDebuggable()) {
                FETCH_INTERVAL_DEBUG
            } else {
                FETCH_INTERVAL_RELEASE
            }
        }

        // These three calls are issued back to back without waiting on the returned tasks; the
        // activation makes values fetched in an earlier session readable by the getters.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        remoteConfig.setDefaultsAsync(getDefaultValuesMap())
        activatePreviouslyFetchedConfig()

        if (H.isDebuggable()) {
            // Passing true forces a fresh installation token rather than a cached one; the token
            // is logged only on success, and a failed task is ignored.
            firebaseInstallations.getToken(true)
                .addOnCompleteListener { task: Task<InstallationTokenResult> ->
                    if (task.isSuccessful) {
                        H.Log("Debug", "Firebase installation auth token: " + task.result?.token)
                    }
                }
        }

    }

    /**
     * Fetches, honoring the minimum interval, and activates in one task, so new values reach the
     * getters once it completes; the task's Boolean result is never inspected.
     */
    fun fetchAndActivate() {
        H.Log("RemoteConfig", "Fetching Remote Config")
        remoteConfig.fetchAndActivate().addOnCompleteListener { task: Task<Boolean> ->
            when {
                task.isSuccessful -> H.Log("RemoteConfig","Fetched and Activated Remote Config successfully")
                // The last branch covers a task that neither succeeded nor carries an exception.
                null != task.exception -> H.Log("Error", "Failed to Fetch and Activate Remote Config: ${task.exception}")
                else -> H.Log("Debug", "Did not fetch new values from server due " +
                            "to cache hit")
            }
        }
    }

    /**
     * Downloaded values stay inactive, and the getters keep returning the current ones, until
     * activatePreviouslyFetchedConfig runs.
     */
    fun fetchWithoutActivation() {
        H.Log("RemoteConfig", "Fetching Remote Config")
        remoteConfig.fetch().addOnCompleteListener { task: Task<Void?> ->
            when {
                task.isSuccessful -> H.Log("Debug", "Fetched Remote Config successfully")
                null != task.exception -> H.Log("Error", "Failed to Fetch Remote Config: ${task.exception}")
                else -> H.Log("Debug", "Did not fetch new values from server due " +
                        "to cache hit")
            }
        }
    }

    fun activatePreviouslyFetchedConfig() {
        H.Log("RemoteConfig", "Activating previously fetched config")
        H.Log("Debug", "Last Fetch Status: ${getFetchStatusStr(remoteConfig.info.lastFetchStatus)}")
        remoteConfig.activate().addOnCompleteListener { activateTask: Task<Boolean> ->
            when {
                activateTask.isSuccessful -> H.Log("RemoteConfig", "Remote Config Activated successfully")
                else -> {
                    // A failed task with no exception still logs, using the placeholder text.
                    val error = activateTask.exception?.toString() ?: "Unknown error"
                    H.Log("Error","Failed to activate remote Config: $error")
                }
            }
        }
    }

    /**
     * Each entry pairs a Remote Config key with its client default. The default's runtime type
     * must match the typed getter used for it, because the fallback casts it; a String default
     * read through getBooleanValue would throw ClassCastException.
     */
    enum class RemoteConfigElement(val key: String, val defaultValue: Any) {
        NAVIGATION_CHIPS_HAVE_LABELS(NAVIGATION_CHIPS_HAVE_LABELS_KEY, false)
    }

    fun navigationChipsHaveLabels(): Boolean {
        return getBooleanValue(RemoteConfigElement.NAVIGATION_CHIPS_HAVE_LABELS)
    }

    /**
     * Builds the defaults from every enum entry; with the one entry shown, the map is
     * navigation_chips_have_labels to false.
     */
    private fun getDefaultValuesMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            putAll(RemoteConfigElement.values().map { it.key to it.defaultValue })
            if (H.isDebuggable()) {
                forEach { H.Log("Debug", "Client side default value for Key: ${it.key}" +
                        " is: ${it.value}") }
            }
        }
    }

    private fun getRemoteConfigValue(remoteConfigElement: RemoteConfigElement): FirebaseRemoteConfigValue {
        // The logged source tells whether the value came from the server, the client defaults or
        // the static fallback.
        val remoteConfigValue = remoteConfig.getValue(remoteConfigElement.key)
        H.Log("Debug","Remote config data with key: ${remoteConfigElement.key}" +
                    " was retrieved from source: ${getSourceNameForLogs(remoteConfigValue.source)}")
        return remoteConfigValue
    }


    private fun getBooleanValue(remoteConfigElement: RemoteConfigElement): Boolean {
        val remoteConfigValue = getRemoteConfigValue(remoteConfigElement)
        // asBoolean throws IllegalArgumentException when the stored text is not a recognized
        // boolean, and the enum default is returned instead.
        return try {
            remoteConfigValue.asBoolean()
        } catch (e: IllegalArgumentException) {
            H.Log("Error", "Failed to get Boolean Remote " +
                    "Config Value for key: ${remoteConfigElement.key}. Returning " +
                    "default value.")
            remoteConfigElement.defaultValue as Boolean
        }
    }

    private fun getStringValue(remoteConfigElement: RemoteConfigElement): String {
        val remoteConfigValue = getRemoteConfigValue(remoteConfigElement)
        return try {
            remoteConfigValue.asString()
        } catch (e: IllegalArgumentException) {
            H.Log("Error", "Failed to get String Remote " +
                    "Config Value for key: ${remoteConfigElement.key}. Returning " +
                    "default value.")
            remoteConfigElement.defaultValue as String
        }
    }

    private fun getLongValue(remoteConfigElement: RemoteConfigElement): Long {
        val remoteConfigValue = getRemoteConfigValue(remoteConfigElement)
        return try {
            // Same fallback pattern as getBooleanValue: a server value of "abc" fails asLong, and
            // the enum default is returned.
            remoteConfigValue.asLong()
        } catch (e: IllegalArgumentException) {
            H.Log("Error", "Failed to get Long Remote " +
                    "Config Value for key: ${remoteConfigElement.key}. Returning " +
                    "default value.")
            remoteConfigElement.defaultValue as Long
        }
    }

    private fun getDoubleValue(remoteConfigElement: RemoteConfigElement): Double {
        val remoteConfigValue = getRemoteConfigValue(remoteConfigElement)
        return try {
            remoteConfigValue.asDouble()
        } catch (e: IllegalArgumentException) {
            H.Log("Error", "Failed to get Double Remote " +
                    "Config Value for key: ${remoteConfigElement.key}. Returning " +
                    "default value.")
            remoteConfigElement.defaultValue as Double
        }
    }

    /**
     * Maps the last fetch status code to log text; any code other than the four listed yields the
     * unknown text.
     */
    private fun getFetchStatusStr(status: Int) : String = when(status) {
            0 -> "No Fetch yet"
            1 -> "Last Fetch Failed"
            2 -> "Last Fetch was throttled"
            -1 -> "Last Fetch was Successful"
            else -> "Unknown Last Fetch Status"
        }

    /**
     * Turns a value's source code into log text; unlisted codes log as unknown.
     */
    private fun getSourceNameForLogs(source: Int) : String = when(source) {
            0 -> "Default - Static value"
            1 -> "Default - Set by Client"
            2 -> "Remote - Firebase Remote Config Server"
            else -> "Unknown Source"
        }
}
