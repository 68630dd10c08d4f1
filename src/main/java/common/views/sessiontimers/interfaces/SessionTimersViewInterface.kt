/*
 * Declares the display operations for the session timers widget: dismissing it, showing the login
 * duration and remaining logout time, the ten-minute warning state, a regulatory logo and a
 * time-zone clock.
 */
package common.views.sessiontimers.interfaces

import common.image_processing.ImageUtilsIf
import common.views.common.BaseObservableViewInterface

interface SessionTimersViewInterface : BaseObservableViewInterface<Void, Void> {

    fun dismissView(regulatoryLogoIsEnabled: Boolean)

    fun setupTimers(loginText: String, logoutText: String, isInLastTen: Boolean)

    fun updateProgressState()

    fun setLogoutTime(time: Long, shouldBypassSessionExpiration: Boolean)

    fun setLoginTime(time: Long)

    fun setLogoutSectionVisibility(isVisible: Boolean)

    fun showViewWithRegulatoryLogo(regulatoryLogoUrl: String, imageUtils: ImageUtilsIf)

    fun showViewWithRealTimeClock(realTimeClockTimeZone: String)

    fun showContainer()
}
