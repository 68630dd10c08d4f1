/*
 * Decides whether to send the user to a store build of the app or to run an in-app update check.
 * At construction it records how the app was installed. checkForUpdate then either reports a store
 * redirect to UpdateHelperListener or asks AppUpdateFacilitator for update info. The facilitator
 * answers through the UpdateListener callbacks, which keep updateAvailable current and notify the
 * listener only when it flips. The activity is held weakly, and every entry point except
 * updateAvailable and onNoUpdateAvailable returns quietly once the activity has been collected.
 */
package common.helpers

import android.app.Activity
import android.os.Build
import common.helpers.H.Log
import common.helpers.H.hasString
import common.helpers.crashlytics.CrashlyticsEngineImpl
import common.interfaces.UpdateFacilitatorIf
import common.models.CommonSbCasinoConfiguration
import java.lang.ref.WeakReference

class UpdateHelper(activityIn: Activity, private val localConfiguration: LocalConfiguration, private val listener: UpdateHelperListener) : UpdateFacilitatorIf.UpdateListener {
    private val activityWeakReference: WeakReference<Activity>
    private val installSource: InstallSource
    private val updateFacilitator: UpdateFacilitatorIf
    private var updateAvailable = false

    private val activity: Activity?
        private get() = activityWeakReference.get()

    private val serverConfiguration: CommonSbCasinoConfiguration
        /**
         * This throws if the local configuration has no server configuration. It is read only for
         * APK installs.
         */
        private get() = localConfiguration.serverConfiguration!!

    fun checkForUpdate() {
        activity ?: return
        // The Triple holds the redirect flag, the store package name and that package's store URL.
        val (first, second, third) = checkIfUserHasToUseStoreVariantOfTheApp()
        if (first) {
            listener.userHasToUseStoreVariantOfTheApp(second, third)
        } else {
            updateFacilitator.fetchUpdateInfo()
        }
    }

    fun startOptionalUpdate() {
        activity ?: return
        if (updateAvailable) {
            updateFacilitator.launchOptionalUpdate()
        }
    }

    fun updateAvailable(): Boolean {
        return updateAvailable
    }

    override fun onMandatoryUpdateAvailable() {
        activity ?: return
        if (!updateAvailable) {
            updateAvailable = true
            listener.onUpdateStatusChanged()
        }
        // The mandatory update is launched on every callback, even when the flag was already set;
        // the listener is told only about the first change.
        updateFacilitator.launchMandatoryUpdate()
    }

    override fun onOptionalUpdateAvailable(shouldInformUser: Boolean) {
        activity ?: return
        if (!updateAvailable) {
            updateAvailable = true
            listener.onUpdateStatusChanged()
        }
        if (shouldInformUser) {
            updateFacilitator.launchOptionalUpdate()
        }
    }

    override fun onNoUpdateAvailable() {
        // Unlike the other callbacks, this one runs without a live activity, so the flag can still
        // be cleared after the activity is gone.
        if (updateAvailable) {
            updateAvailable = false
            listener.onUpdateStatusChanged()
        }
    }

    private val installerPackageName: String
        private get() {
            activity ?: run {
                Log("Error", "Could not get package name as activity was null")
                return ""
            }
            try {
                var result: String
                // API levels above Q use getInstallSourceInfo, and older ones fall back to
                // getInstallerPackageName. A null installer becomes an empty string.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    result = (activity!!.packageManager.getInstallSourceInfo(activity!!.packageName).installingPackageName ?: "")
                } else {
                    result = (activity!!.packageManager.getInstallerPackageName(activity!!.packageName) ?: "")
                }
                return result
            } catch (e: Exception) {
                Log("Error", "Could not get package name $e")
                CrashlyticsEngineImpl.recordException(e)
            }
            return ""
        }

    private fun getInstallSourceFromPackageName(packageName: String?): InstallSource {
        // Only the Play Store and AppGallery installers are recognised. A sideload, any other
        // store or a failed lookup all land on APK.
        return when (packageName) {
            "com.android.vending" -> InstallSource.GOOGLE
            "com.huawei.appmarket" -> InstallSource.HUAWEI
            else -> InstallSource.APK
        }
    }

    private fun assumePlayServicesExist(): Boolean {
        return installSource == InstallSource.APK || installSource == InstallSource.GOOGLE
    }

    private fun assumeHuaweiServicesExist(): Boolean {
        return installSource == InstallSource.HUAWEI
    }

    private fun checkIfUserHasToUseStoreVariantOfTheApp(): Triple<Boolean, String, String> {
        activity ?: return Triple(false, "", "")
        // Only APK installs can be redirected, first to the configured Play Store package and then
        // to AppGallery. Each redirect needs the configured package to differ from the running
        // one, and the AppGallery redirect also requires that the Huawei dialog has not been seen
        // yet.
        if (installSource == InstallSource.APK) {
            val serverConfiguration = serverConfiguration
            val packageConfig = serverConfiguration.packageConfig
            if (packageConfig != null && hasString(packageConfig.playStore) && activity!!.applicationContext.packageName != packageConfig.playStore && assumePlayServicesExist()) {
                val url = GOOGLE_PLAY_STORE_URL_PREFIX + packageConfig.playStore
                return Triple(true, packageConfig.playStore, url)
            }
            if (packageConfig != null && hasString(packageConfig.appGallery) && activity!!.applicationContext.packageName != packageConfig.appGallery &&
                    assumeHuaweiServicesExist() && !UserPreferences.hasSeenHuaweiDialog()) {
                val url = HUAWEI_APP_GALLERY_URL_PREFIX + packageConfig.appGallery
                return Triple(true, packageConfig.appGallery, url)
            }
        }
        return Triple(false, "", "")
    }

    private enum class InstallSource {
        APK, GOOGLE, HUAWEI
    }

    interface UpdateHelperListener {
        fun userHasToUseStoreVariantOfTheApp(packageName: String, storeUrl: String)
        fun onUpdateStatusChanged()
        fun onHandleInAppCdnUpdate()
    }

    companion object {
        const val GOOGLE_PLAY_STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id="
        const val HUAWEI_APP_GALLERY_URL_PREFIX = "appmarket://details?id="
    }

    init {
        // Order matters here: installerPackageName reads the activity through this weak reference,
        // so the reference must be assigned before the install source is derived.
        activityWeakReference = WeakReference<Activity>(activityIn)
        installSource = getInstallSourceFromPackageName(installerPackageName)
        Log("Generic", "Install source is:  $installSource")
        updateFacilitator = AppUpdateFacilitator(localConfiguration, activityIn, this)
    }
}
