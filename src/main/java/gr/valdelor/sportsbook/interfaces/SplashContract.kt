/*
 * Splits a splash screen into a Presenter that hears lifecycle, location permission, connectivity,
 * territory and API error events, and a View that shows alerts, requests location access and
 * either moves on, restarts or ends the app.
 */
package gr.valdelor.sportsbook.interfaces

interface SplashContract {

    interface Presenter {
        fun onResume()
        fun onDestroy()
        fun onEnableLocationClicked()
        fun onLocationPermissionResult()
        fun onFailureToGrantLocationPermission()
        fun onLocationEnabled()
        fun onNoInternetAcknowledged()
        /**
         * Two flags: whether the user accepted, and whether the alert should stop being shown.
         */
        fun onMakeAppProtectedAlertAcknowledged(userAccepted: Boolean, dontAskAgain: Boolean)
        fun onTerritoryUpdate()
        fun onApiError()
        fun onApiErrorAcknowledged()
    }

    interface View {
        fun showNoInternetConnectionAlert()
        fun showMakeAppProtectedAlert()
        fun navigateToAppProtectedSettings()
        fun navigateToHomeScreen()
        fun killSelf()
        fun navigateToLocationSettings()
        fun showLocationIsNeededAlert()
        fun requestLocationPermission()
        fun requestLocationUpdates()
        fun showApiErrorDialog()
        /**
         * Clears cached data before restarting, unlike killSelf, which only ends the app.
         */
        fun deleteCacheAndRestartApp()
    }
}
