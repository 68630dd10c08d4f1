/*
 * Renders session timers inside a given ViewGroup: the login duration as hh:mm:ss, a logout
 * countdown in seconds or minutes, a progress image that can switch to a ten-minute drawable, an
 * optional regulatory logo and an optional time-zone clock. setupTimers stores the login label
 * that setLoginTime prefixes to each duration, so it should run first. Child views are looked up
 * once and may be absent, so their updates are null-safe.
 */
package common.views.sessiontimers.views

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView

import common.helpers.H
import common.helpers.extensions.disappear
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.views.common.BaseObservableView
import common.views.sessiontimers.interfaces.SessionTimersViewInterface

import gr.valdelor.sportsbook.R

import java.util.concurrent.TimeUnit

class SessionTimersView(val view: ViewGroup) : BaseObservableView<Void, Void>(), SessionTimersViewInterface {

    companion object {
        /**
         * Marks a remaining time for which no logout is scheduled. setLogoutTime hides the logout
         * section for it.
         */
        private const val NO_LOGOUT_SET = -2L

        /**
         * Used as the modulo 60 for both minutes and seconds in setLoginTime.
         */
        private const val HOUR_IN_SECONDS = 60

        private const val SECOND_IN_MILLIS = 1000L
    }

    override val rootView: ViewGroup
        get() = view

    private val loginLabelContainer: ViewGroup? = view.findViewById(R.id.ll_login_timer_container)
    private val loginLabelTextView: TextView? = view.findViewById(R.id.tv_login_time_label)
    private val loginTextView: TextView? = view.findViewById(R.id.tv_login_time)
    private val logoutLabelTextView: TextView? = view.findViewById(R.id.tv_logout_in)
    private val logoutTextView: TextView? = view.findViewById(R.id.tv_time)
    private val progressBar: ImageView? = view.findViewById(R.id.pb_static)

    /**
     * Stays empty until setupTimers runs, and until then setLoginTime shows just ": " as the
     * label.
     */
    private var loginLabel: String = ""

    override fun dismissView(regulatoryLogoIsEnabled: Boolean) {
        // Without a logo, the whole widget is gone. With one, only the login and logout parts are
        // hidden, so the logo stays on screen.
        if(!regulatoryLogoIsEnabled) {
            view.visibility = View.GONE
        } else {
            loginLabelContainer?.hide()
            loginLabelTextView?.disappear()
            loginTextView?.disappear()
            setLogoutSectionVisibility(false)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupTimers(loginText: String, logoutText: String, isInLastTen: Boolean) {
        view.visibility = View.VISIBLE

        loginLabelContainer?.show()
        loginLabelTextView?.show()
        loginTextView?.show()

        logoutLabelTextView?.text = logoutText

        loginLabel = loginText

        // The ten-minute drawable is applied here and in setLogoutTime. Nothing in this class
        // restores the normal drawable.
        if (isInLastTen) {
            updateProgressState()
        }
    }

    override fun updateProgressState() {
        progressBar?.setImageDrawable(H.getDrawable(R.drawable.bg_session_timer_logout_ten_min))
    }

    override fun setLogoutTime(time: Long, shouldBypassSessionExpiration: Boolean) {
        // For example, 3,600,000 ms or -2 hides the section, while 300,000 ms shows it with the
        // ten-minute drawable and "6'". A value of 0 with bypass shows the section and then hides
        // it.
        if (isLogoutMoreThanAnHour(time) || time == NO_LOGOUT_SET) {
            setLogoutSectionVisibility(false)
        } else {
            setLogoutSectionVisibility(true)

            if (isLogoutInLastTen(time)) {
                updateProgressState()
            }

            if(time <= 0L && shouldBypassSessionExpiration) {
                setLogoutSectionVisibility(false)
            } else
                logoutTextView?.text = getLogoutRemainingTime(time)
        }
    }

    override fun setLoginTime(time: Long) {
        val formattedText = "$loginLabel: "
        loginLabelTextView?.text = formattedText
        // For 3,725,000 ms this gives 1 hour, 62 minutes mod 60 = 2 and 3725 seconds mod 60 = 5,
        // so the text is 01:02:05. Hours are not wrapped at 24.
        loginTextView?.text = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(time),
                TimeUnit.MILLISECONDS.toMinutes(time) % HOUR_IN_SECONDS,
                TimeUnit.MILLISECONDS.toSeconds(time) % HOUR_IN_SECONDS
        )
    }

    override fun setLogoutSectionVisibility(isVisible: Boolean) {
        if(!isVisible) {
            logoutLabelTextView?.hide()
            logoutTextView?.hide()
            progressBar?.hide()
        } else {
            logoutLabelTextView?.show()
            logoutTextView?.show()
            progressBar?.show()
        }
    }

    private fun getLogoutRemainingTime(remaining: Long): String {
        // Up to 59,000 ms, the text is whole seconds with a double quote, so 45,000 gives 45".
        // Above that, it is whole minutes plus one with a single quote, so 125,000 gives 125/60+1
        // = 3'.
        var remainingTime = remaining / SECOND_IN_MILLIS

        if (remaining > 59 * SECOND_IN_MILLIS) {
            remainingTime = (remainingTime / 60) + 1
        }
        return String.format(
                "%s%s",
                remainingTime,
                if (remaining <= 59 * SECOND_IN_MILLIS) "\"" else "'"
        )
    }

    override fun showViewWithRegulatoryLogo(regulatoryLogoUrl: String, imageUtils: ImageUtilsIf) {
        view.visibility = View.VISIBLE

        val img: ImageView? = view.findViewById(R.id.regulatory_logo_imv)
        img?.show()
        imageUtils.loadImage(img!!.context, regulatoryLogoUrl, img)
        img.setBackgroundResource(R.drawable.bg_rounded_16dp_primary_dark_no_padding)
    }

    override fun showViewWithRealTimeClock(realTimeClockTimeZone: String) {
        view.visibility = View.VISIBLE
        val textClock: TextClock = view.findViewById(R.id.rtc)
        textClock.visibility = View.VISIBLE
        // Using the same pattern for both formats makes the display ignore the device's 12/24-hour
        // setting.
        textClock.format12Hour = "k:mm:ss"
        textClock.format24Hour = "k:mm:ss"
        textClock.timeZone = realTimeClockTimeZone
    }

    override fun showContainer() {
        view.show()
    }

    private fun isLogoutInLastTen(time: Long): Boolean{
        return  time < 10 * 60 * SECOND_IN_MILLIS
    }

    private fun isLogoutMoreThanAnHour(time: Long): Boolean{
        return  time >= 60 * 60 * SECOND_IN_MILLIS
    }

}
