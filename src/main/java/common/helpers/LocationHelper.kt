/*
 * Answers location checks for the app: location mode and permissions, whether a stored timestamp
 * still lies inside the server's rolling window, and whether the server config asks for a
 * permission prompt. It also broadcasts the last country code locally and asks the shared
 * configuration to refresh the territory. A successful refresh is reported to one registered
 * listener.
 */
package common.helpers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.activities.BaseCommonActivity
import gr.valdelor.sportsbook.R
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationHelper @Inject constructor() {

    interface OnNewLocationListener {
        fun onTerritoryUpdate()
    }

    var isServiceStarted = false
        private set

    /**
     * One listener at most; each set call replaces it and passing null removes it.
     */
    private var onReceiveListener: OnNewLocationListener? = null

    fun setOnNewLocationListener(onNewLocationListener: OnNewLocationListener?) {
        onReceiveListener = onNewLocationListener
    }

    fun hasLocationServiceAvailability(): Boolean {
        return hasPlayServices() || hasHuaweiServicesEnabled()
    }

    private fun hasPlayServices(): Boolean {
        return "GMS".lowercase(Locale.getDefault()).contains("gms")
    }

    private fun hasHuaweiServicesEnabled(): Boolean {
        return "GMS".lowercase(Locale.getDefault()).contains("hms")
    }

    @JvmOverloads
    fun locationServicesAreAvailable(context: Context = H.getContext()): Boolean {
        try {
            val locationModeFlag = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
            return locationModeFlag == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
        } catch (e: Settings.SettingNotFoundException) {
            H.handleEx(e)
            return false
        }
    }

    fun hasLocationPermission(): Boolean {
        return try {
            // Both fine and coarse location must be granted, and any exception during the check
            // yields false.
            ContextCompat.checkSelfPermission(H.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(H.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            H.handleEx(e)
            false
        }
    }

    /**
     * The stored value acts as an end time: the result is true only while now lies strictly
     * between that time minus the rolling window and the time itself. With 1,000,000 stored and a
     * 60-second window, now = 950,000 gives true and now = 1,000,000 gives false; the unset
     * default 0 always gives false.
     */
    fun hasRecentLocation(): Boolean {
        val recentLocationTime = SharedPreferencesHelper.getLong(H.getContext(), RECENT_LOCATION_TIME, 0L)
        val currentTimeMillis = System.currentTimeMillis()
        return currentTimeMillis < recentLocationTime && recentLocationTime - LocalConfiguration.getInstance().serverConfiguration.locationRollingWindowSeconds * 1000L < currentTimeMillis
    }

    fun clearRecentLocationTimer() {
        SharedPreferencesHelper.clearKey(H.getContext(), RECENT_LOCATION_TIME)
    }

    fun updateTerritoryOnNewLocation(mActivity: BaseCommonActivity, country: String?) {
        val failureCallback = Runnable {
            H.showToast(H.getString(R.string.splash___residence_location_not_determined))
            mActivity.finishApp("CODE_14")
        }

        val successCallback = Runnable { onReceiveListener?.onTerritoryUpdate() }

        LocalConfiguration.getInstance().refreshTerritory(mActivity, 0, country, true, H.getProduct(), successCallback, failureCallback)
    }

    fun initBackground() {
        fakeSetLocation()
        // The flag is set only after the broadcast, and nothing in this class clears it.
        isServiceStarted = true
    }

    fun fakeSetLocation() {
        val i = Intent(H.getString(R.string.location_broadcast_intent))
        i.putExtra(COUNTRY_CODE, LocalConfiguration.getInstance().lastCountryCode)
        LocalBroadcastManager.getInstance(H.getContext()).sendBroadcast(i)
    }

    fun shouldRequestPermission(): Boolean {
        return LocalConfiguration.getInstance().serverConfiguration.geolocationBehaviorConfig != null
                && LocalConfiguration.getInstance().serverConfiguration.geolocationBehaviorConfig.enabled
    }

    companion object {
        private const val RECENT_LOCATION_TIME = "RECENT_LOCATION_TIME"
        private const val COUNTRY_CODE = "countryCode"
    }
}
