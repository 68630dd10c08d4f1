/*
 * Decides which session timer parts are shown and feeds them live values. setData enables the
 * feature when either limit is enabled, passes the limits to the data holder and subscribes two
 * observers to its remaining-time and session-duration LiveData, and each change is forwarded to
 * the view. setView and setLifecycleOwner should be called before setData, because observers are
 * attached only when an owner exists and view calls are skipped while no view is set. The holder's
 * isEnabled flag gates the later show, add and remove calls.
 */
package common.views.sessiontimers.presenters

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.image_processing.ImageUtilsIf
import common.interfaces.UserHelperIf
import common.models.RealTimeClockDto
import common.models.RegulatoryLogoDto
import common.models.SessionLimitDto
import common.models.getTimeZoneForDevice
import common.views.sessiontimers.data.SessionTimersDataHolder
import common.views.sessiontimers.interfaces.SessionTimersViewInterface

import javax.inject.Inject

class SessionTimersPresenter @Inject constructor(
        private val dataHolder: SessionTimersDataHolder,
        private val sbCasinoUserHelper: SbCasinoUserHelper,
        private val imageUtils: ImageUtilsIf,
        private val localConfiguration: LocalConfiguration
) {

    private var lifecycleOwner: LifecycleOwner? = null

    private val logoutObserver = object : Observer<Long> {
        override fun onChanged(requestedRemainingTime: Long) {
            // A value of -1 logs the user out. With bypass enabled, the same value goes to the
            // view instead, which hides the logout section for non-positive times.
            if (requestedRemainingTime == -1L && !localConfiguration.serverConfiguration.isBypassSessionExpirationEnabled) {
                sbCasinoUserHelper.logoutWithReason(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON)
            } else {
                sessionTimersViewInterface?.setLogoutTime(
                    requestedRemainingTime,
                    localConfiguration.serverConfiguration.isBypassSessionExpirationEnabled
                )
            }
        }
    }

    private val loginObserver = object : Observer<Long> {
        override fun onChanged(sessionDuration: Long) {
            sessionTimersViewInterface?.setLoginTime(sessionDuration)
        }
    }

    private var sessionTimersViewInterface: SessionTimersViewInterface? = null

    fun setView(view: SessionTimersViewInterface?) {
        sessionTimersViewInterface = view
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    fun setData(sessionLoginLogoutLimitsDto: SessionLimitDto?, sessionLoginLimitsDto: SessionLimitDto?, regulatoryLogo: RegulatoryLogoDto?) {
        if ((sessionLoginLogoutLimitsDto?.enabled == true)
                || (sessionLoginLimitsDto?.enabled == true)) {
            dataHolder.isEnabled = true
            dataHolder.setData(sessionLoginLogoutLimitsDto, sessionLoginLimitsDto, regulatoryLogo)
            // Without an owner, the data is still stored and the feature marked enabled, but
            // nothing is observed until addObservers runs.
            lifecycleOwner ?: return
            dataHolder.remainingTime.observe(lifecycleOwner!!, logoutObserver)
            dataHolder.sessionDuration.observe(lifecycleOwner!!, loginObserver)
        } else {
            dataHolder.isEnabled = false
            // An enabled logo keeps the view visible with only the logo left. Otherwise the whole
            // widget is removed.
            sessionTimersViewInterface?.dismissView(regulatoryLogo  != null && regulatoryLogo.regulatoryLogoEnabled)
        }
    }

    fun hideSessionView() {
        // Reads the logo kept in the data holder rather than a parameter, such as the one stored
        // by showRegulatoryLogoIfApplicable.
        sessionTimersViewInterface?.dismissView(dataHolder.regulatoryLogo != null && dataHolder.regulatoryLogo?.regulatoryLogoEnabled == true)
    }

    fun showContainer() {
        sessionTimersViewInterface?.showContainer()
    }

    fun clearData() {
        dataHolder.clearValues()
    }

    fun removeObservers() {
        if(!dataHolder.isEnabled)
            return

        dataHolder.remainingTime.removeObserver(logoutObserver)
        dataHolder.sessionDuration.removeObserver(loginObserver)
    }

    fun addObservers() {
        if(!dataHolder.isEnabled)
            return

        // Requires setLifecycleOwner to have been called, since the owner is dereferenced with !!.
        dataHolder.remainingTime.observe(lifecycleOwner!!, logoutObserver)
        dataHolder.sessionDuration.observe(lifecycleOwner!!, loginObserver)
    }

    fun showTimers() {
        if(!dataHolder.isEnabled)
            return

        // A logout text of just ":" hides the logout label, value and progress image before the
        // timers are set up.
        if (dataHolder.logoutText == ":") {
            sessionTimersViewInterface?.setLogoutSectionVisibility(false)
        }

        sessionTimersViewInterface?.setupTimers(dataHolder.loginText, dataHolder.logoutText, dataHolder.isInLastTenMinutes())
    }

    fun showRegulatoryLogoIfApplicable(regulatoryLogo: RegulatoryLogoDto?) {
        // A null or disabled logo, or one with an empty URL, leaves the view and the data holder
        // unchanged.
        if(regulatoryLogo == null || !regulatoryLogo.regulatoryLogoEnabled || regulatoryLogo.regulatoryLogoUrl == "")
            return

        dataHolder.regulatoryLogo = regulatoryLogo
        sessionTimersViewInterface?.showViewWithRegulatoryLogo(dataHolder.regulatoryLogo?.regulatoryLogoUrl ?: "", imageUtils)
    }

    fun showRealTimeClockIfEnabled(realTimeClock: RealTimeClockDto?) {
        // The clock appears only for a logged-in user with an enabled clock configuration.
        if(realTimeClock == null || !realTimeClock.enabled || !sbCasinoUserHelper.isLoggedIn())
            return

        sessionTimersViewInterface?.showViewWithRealTimeClock(realTimeClock.getTimeZoneForDevice())
    }
}
