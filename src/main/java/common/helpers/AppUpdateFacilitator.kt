/*
 * Wraps Google Play in-app updates: it fetches update info, decides whether an available update is
 * mandatory or optional, reports that to the listener and can then launch the update flow.
 * fetchUpdateInfo must succeed before either launch method does anything, since both need the
 * stored AppUpdateInfo and a live, non-finishing activity. The activity is held weakly, so the
 * facilitator does not keep it alive after it is destroyed. A mandatory update flow that resolves
 * or fails closes the app.
 */
package common.helpers

import android.app.Activity

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task

import common.activities.CommonActivity
import common.helpers.crashlytics.CrashlyticsEngineImpl
import common.interfaces.StoreUpdateFacilitatorIf
import common.interfaces.UpdateFacilitatorIf

import java.lang.ref.WeakReference

/**
 * App Update Facilitator for Google Play-delivered applications.
 * Usage : this class is just an abstraction of the full implementation using the library : Google Play in-app updates.
 */
class AppUpdateFacilitator(
    localConfiguration: LocalConfiguration,
    activityIn: Activity,
    private val updateListener: UpdateFacilitatorIf.UpdateListener
) : BaseUpdateFacilitator(localConfiguration), StoreUpdateFacilitatorIf {

    companion object {
        //how "old" is ANY the app version available on the store (in days) that will render an update mandatory
        private const val STALE_DAYS = 10

        //update priority at or above which an update is mandatory
        private const val MANDATORY_UPDATE_PRIORITY = 4
    }

    /**
     * Set on every successful fetch, even to null; it stays null until a fetch succeeds, which
     * turns both launch methods into no-ops.
     */
    private var updateInfo: AppUpdateInfo? = null
    private val appUpdateManager: AppUpdateManager

    private val activityWeakReference: WeakReference<Activity>

    private val currentAppVersion: Int

    init {
        appUpdateManager = AppUpdateManagerFactory.create(activityIn)
        activityWeakReference = WeakReference(activityIn)
        currentAppVersion = H.getAppVersionCode()
    }

    private fun getActivity(): Activity? {
        return activityWeakReference.get()
    }

    override fun fetchUpdateInfo() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            updateInfo = appUpdateInfo

            appUpdateInfo?.let {
                if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    //If an in-app update is already running, resume the update.
                    updateListener.onMandatoryUpdateAvailable()
                } else if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Any one condition makes the update mandatory. Example: priority 2 and
                    // staleness 12 days gives mandatory because 12 >= 10; priority 3 with no
                    // staleness figure (treated as 0) and an inherited minimumMandatoryVersion not
                    // above the current version gives optional.
                    if (minimumMandatoryVersion > currentAppVersion
                        || it.updatePriority() >= MANDATORY_UPDATE_PRIORITY
                        || (it.clientVersionStalenessDays() ?: 0) >= STALE_DAYS
                    ) {
                        //update is mandatory
                        updateListener.onMandatoryUpdateAvailable()
                    } else {
                        //Inform user that there is a new version, but user doesn't HAVE to install it now
                        updateListener.onOptionalUpdateAvailable(false)
                    }
                } else {
                    // Reached for any update state other than available or developer-triggered in
                    // progress; a null info reaches no branch and the listener hears nothing.
                    updateListener.onNoUpdateAvailable()
                }
            }
        }
        // A failed fetch is only logged: the listener is not called and updateInfo keeps its
        // previous value.
        appUpdateInfoTask.addOnFailureListener { exception ->
            //fetching the update info failed
            H.Log("Error", "Failed to Fetch update info: $exception")
        }
    }

    override fun launchOptionalUpdate() {
        val activity: Activity? = getActivity()
        // Does nothing when info was never fetched, the activity has been collected or it is
        // finishing, since the flow needs a live activity to show over.
        if (updateInfo != null && activity != null && !activity.isFinishing()) {
            H.Log("Generic", "Starting optional update")

            val updateOptionsBuilder =
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            val updateResultTask: Task<Int> = appUpdateManager.startUpdateFlow(
                updateInfo!!,
                activity,
                updateOptionsBuilder
            )
            // Results are only logged and exceptions recorded; the user keeps using the app
            // whatever the outcome.
            updateResultTask
                .addOnSuccessListener { result ->
                    H.Log("Generic", "Optional update cancelled with result $result")
                }
            updateResultTask
                .addOnFailureListener { exception: Exception ->
                    H.Log(
                        "Generic",
                        "Optional update failed with exception: $exception"
                    )
                    CrashlyticsEngineImpl.recordException(exception)
                }
        }
    }

    override fun launchMandatoryUpdate() {
        val activity: Activity? = getActivity()
        if (updateInfo != null && activity != null && !activity.isFinishing()) {
            H.Log("Generic", "Starting mandatory update")

            val updateOptionsBuilder =
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            val updateResultTask: Task<Int> = appUpdateManager.startUpdateFlow(
                updateInfo!!,
                activity,
                updateOptionsBuilder
            )
            // Whether the flow resolves or fails, the app is shut down: a CommonActivity closes
            // through finishApp with its code, and any other activity closes through
            // finishAffinity after logging a code.
            updateResultTask
                .addOnSuccessListener { result ->
                    H.Log(
                        "Generic",
                        "Mandatory update cancelled with result $result. Killing the app"
                    )
                    if (activity is CommonActivity) {
                        activity.finishApp("CODE_23")
                    } else {
                        H.logException("", "CODE_25")
                        activity.finishAffinity()
                    }
                }
            updateResultTask
                .addOnFailureListener { exception: Exception ->
                    H.Log(
                        "Generic",
                        "Mandatory update failed with exception: $exception"
                    )
                    CrashlyticsEngineImpl.recordException(exception)
                    if (activity is CommonActivity) {
                        activity.finishApp("CODE_24")
                    } else {
                        H.logException("", "CODE_26")
                        activity.finishAffinity()
                    }
                }
        }
    }

    /**
     * Passes straight to the Play update manager, which finishes installing an update that has
     * already been downloaded.
     */
    override fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }
}
