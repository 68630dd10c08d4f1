/*
 * Runs the splash screen's startup checks in a fixed order and decides when to move to the home
 * screen. runChecks tests internet, then the optional protection alert, then location, then the
 * server configuration. Each failing step shows something on the view and returns, and the view's
 * callbacks (onResume, onLocationEnabled, onLocationPermissionResult, alert acknowledgements)
 * re-enter runChecks. When the configuration is not yet the real server one, a listener waits for
 * it, runs a geolocation pre-check, and both outcomes end in performFinalActionsAndNavigateToHome.
 */
package gr.valdelor.sportsbook.presenters

import android.net.ConnectivityManager
import android.net.NetworkInfo
import common.helpers.VelveTecPreCheckHelper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.helpers.RemoteConfigHelper
import common.helpers.UserPreferences
import common.helpers.assets.AssetsRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.helpers.AppConstants
import gr.valdelor.sportsbook.helpers.deeplinks.JsProject
import gr.valdelor.sportsbook.helpers.deeplinks.JsUpdateManager
import gr.valdelor.sportsbook.interfaces.SplashContract
import java.lang.ref.WeakReference

class SplashPresenter
@AssistedInject constructor(
    private val localConfiguration: LocalConfiguration,
    private val connectivityManager: ConnectivityManager,
    remoteConfigHelper: RemoteConfigHelper,
    private val appConstants: AppConstants,
    private val locationHelper: LocationHelper,
    private val jsUpdateManager: JsUpdateManager,
    private val velveTecPreCheckHelper: VelveTecPreCheckHelper,
    private val assetsRepo: AssetsRepo,
    @Assisted private val needsProtectionToShowNotifications: Boolean,
    @Assisted view: SplashContract.View,
) : SplashContract.Presenter {

    // True from showing the protection alert until onMakeAppProtectedAlertAcknowledged, so a
    // runChecks from onResume while the dialog is open does not show it a second time.
    private var protectedAlertShowing = false
    // Once set, checkLocationConditions no longer asks for the permission by itself; nothing in
    // this class clears it again.
    private var triggerLocationPermissionRequestManually = false
    // Held in a field so the same instance is both added and removed on LocalConfiguration.
    private val localConfigurationChangedListener = LocalConfiguration.OnLocalConfigurationListener { onLocalConfigurationChanged() }
    // A weak reference, so every view call below becomes a no-op once the view has been collected.
    private val viewWeakRef = WeakReference(view)

    private val view: SplashContract.View?
        get() = viewWeakRef.get()

    init {
        // The remote config fetch starts at construction, before any check runs.
        remoteConfigHelper.fetchAndActivate()
    }

    override fun onResume() {
        // try checking again for location permission and / or location services
        runChecks()
    }

    override fun onDestroy() {
        localConfiguration.removeOnLocalConfigurationListener(localConfigurationChangedListener)
    }

    // skipProtectionChecks is true only after the user declines the protection alert, so the
    // declined alert is not shown again at once.
    private fun runChecks(skipProtectionChecks: Boolean = false) {
        // Validation order matters
        // no location and protection checks if no internet
        if (!hasInternetConnectivity()) {
            view?.showNoInternetConnectionAlert()
            return
        }

        if (!skipProtectionChecks) {
            if (!protectedAlertShowing && shouldShowMakeAppProtectedAlert()) {
                view?.showMakeAppProtectedAlert()
                protectedAlertShowing = true
                return // abort until result is returned
            }
        }

        // False means the location step is waiting on the user or the system, and a later callback
        // will run the checks again.
        if (!handleLocation()) {
            return
        }

        navigateHomeAfterConfiguration()
    }

    // All three must hold, e.g. protection needed, app not marked protected and reminder not
    // checked gives true; any one failing gives false.
    private fun shouldShowMakeAppProtectedAlert(): Boolean {
        return needsProtectionToShowNotifications && !UserPreferences.isAppProtected() &&
            !UserPreferences.isNotificationReminderChecked()
    }

    override fun onLocationEnabled() {
        runChecks()
    }

    override fun onTerritoryUpdate() {
        navigateHomeAfterConfiguration()
    }

    override fun onFailureToGrantLocationPermission() {
        // set the flag so that checkLocationConditions should not start the location permission request
        triggerLocationPermissionRequestManually = true
        view?.showLocationIsNeededAlert()
    }

    /**
     * Requests the location permission again if it is still needed, otherwise re-runs the checks.
     */
    override fun onLocationPermissionResult() {
        when {
            shouldRequestLocationPermission() -> view?.requestLocationPermission()
            else -> {
                runChecks()
            }
        }
    }

    private fun shouldRequestLocationPermission(): Boolean {
        return !locationHelper.hasLocationPermission() && locationHelper.shouldRequestPermission()
    }

    // Returns true only when none of the cases below matches; when no permission request is needed
    // it calls fakeSetLocation and returns true.
    private fun handleLocation(): Boolean {
        if (shouldRequestLocationPermission()) {
            when {
                // With no location service nothing is requested here; onLocationEnabled or
                // onResume re-runs the checks later.
                !locationHelper.hasLocationServiceAvailability() -> {
                    return false
                }
                !locationHelper.hasRecentLocation() -> {
                    checkLocationConditions()
                    return false
                }
                shouldRequestLocationPermission() -> {
                    checkLocationConditions()
                    return false
                }
                localConfiguration.lastSavedTerritory == null -> {
                    checkLocationConditions()
                    return false
                }
            }
        } else {
            locationHelper.fakeSetLocation()
        }
        return true
    }

    private fun checkLocationConditions() {
        // With the permission held, or no request needed, updates are asked for only if services
        // are on; otherwise the permission is requested unless the user already refused it.
        if (locationHelper.hasLocationPermission() || !locationHelper.shouldRequestPermission()) {
            if (locationHelper.locationServicesAreAvailable()) {
                view?.requestLocationUpdates()
            }
        } else if (!triggerLocationPermissionRequestManually) {
            view?.requestLocationPermission()
        }
    }

    /** trigger actions that will ultimately navigate to home screen */
    private fun navigateHomeAfterConfiguration() {
        // A real server config goes straight to the final actions; otherwise navigation waits for
        // onLocalConfigurationChanged.
        if (localConfiguration.isRealServerConfig()) {
            performFinalActionsAndNavigateToHome()
            return
        }

        // Registered before refresh, so a configuration change caused by the refresh reaches the
        // listener.
        localConfiguration.addOnLocalConfigurationListener(localConfigurationChangedListener)

        // make sure to try and refresh server config
        localConfiguration.refresh()
    }

    /**
     * Called when new server config has been set on [LocalConfiguration]
     */
    private fun onLocalConfigurationChanged() {
        // Success and failure of the geolocation pre-check both lead to the same final actions, so
        // its result never blocks navigation.
        velveTecPreCheckHelper.afterGeolocationPreCheckListener = object: VelveTecPreCheckHelper.AfterGeolocationPreCheckListener {
            override fun onSuccessGeolocationAction() {
               performFinalActionsAndNavigateToHome()
            }

            override fun onFailedGeolocationAction() {
                performFinalActionsAndNavigateToHome()
            }
        }
        velveTecPreCheckHelper.getApiKeys()
    }

    private fun performFinalActionsAndNavigateToHome() {
        // Unregistered first, so later configuration changes cannot run the final actions and
        // navigation again.
        localConfiguration.removeOnLocalConfigurationListener(localConfigurationChangedListener)

        appConstants.refreshSportList()
        appConstants.refreshTabs()
        updateJsFileIfEnabled()
        assetsRepo.fetchAssets()

        view?.navigateToHomeScreen()
    }

    private fun updateJsFileIfEnabled() {
        if (localConfiguration.serverConfiguration.isJsValidationEnabled()) {
            jsUpdateManager.fetchJSFile(JsProject.PHERMINA) {}
        }
        updatePythiaFile()
    }

    private fun updatePythiaFile() {
        // The Pythia file is fetched whenever an acca bonus config exists; its URLs are replaced
        // only when jsConfig is also present, both set to the same pythiaUrl.
        if (localConfiguration.serverConfiguration?.accaBonusConfig != null) {
            localConfiguration.serverConfiguration?.jsConfig?.let {
                JsProject.PYTHIA.run {
                    prodUrl = it.pythiaUrl
                    stagingUrl = it.pythiaUrl
                }
            }
            jsUpdateManager.fetchJSFile(JsProject.PYTHIA) {}
        }
    }

    override fun onApiError() {
        // Without a saved territory the API error is ignored here and no dialog is shown.
        if (localConfiguration.lastSavedTerritory != null) {
            view?.showApiErrorDialog()
        }
    }

    override fun onApiErrorAcknowledged() {
        view?.deleteCacheAndRestartApp()
    }

    override fun onNoInternetAcknowledged() {
        view?.killSelf()
    }

    // Both branches store dontAskAgain. Accepting marks the app protected and opens settings, so
    // the full checks run again on onResume. Declining re-runs them at once without the protection
    // step.
    override fun onMakeAppProtectedAlertAcknowledged(userAccepted: Boolean, dontAskAgain: Boolean) {
        protectedAlertShowing = false

        if (userAccepted) {
            UserPreferences.setNotificationReminderChecked(dontAskAgain)
            UserPreferences.setAppAsProtected(true)
            view?.navigateToAppProtectedSettings()
        } else {
            UserPreferences.setNotificationReminderChecked(dontAskAgain)
            UserPreferences.setAppAsProtected(false)
            runChecks(skipProtectionChecks = true)
        }
    }

    override fun onEnableLocationClicked() {
        view?.navigateToLocationSettings()
    }

    private fun hasInternetConnectivity(): Boolean {
        val netInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null active network counts as no connectivity, and a connection that is still being
        // set up counts as connected.
        return netInfo != null && netInfo.isConnectedOrConnecting
    }

    @AssistedFactory
    interface SplashPresenterFactory {
        /**
         * Supplies the two assisted values; every other constructor argument comes from injection.
         */
        fun create(needsProtectionToShowDialogs: Boolean, view: SplashContract.View): SplashPresenter
    }
}
