/*
 * Binds the toolbar's child views and routes their clicks to a ToolbarListener, then switches the
 * toolbar between logged-out and logged-in layouts and fills the balance area. Every child view is
 * looked up once at construction from the nullable toolbar, and every later use is null-safe, so a
 * missing toolbar or view makes that step a no-op. Visibility changes in the common container are
 * wrapped in a delayed transition so they fade over 125 ms. flipUserAndCalendar runs a chain of
 * 300 ms scale animations that swaps the user icon for a calendar and back.
 */
package common.views.toolbar

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.fullstory.FS
import com.google.android.material.transition.MaterialFade
import common.enums.toolbar.ToolbarType
import common.helpers.H
import common.helpers.UserPreferences
import common.helpers.extensions.disappear
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.listeners.toolbar.ToolbarListener
import gr.valdelor.sportsbook.R

class ToolbarView(private val toolbar: Toolbar?, private val toolbarListener: ToolbarListener) :
    ToolbarViewInterface {

    /**
     * Each lookup is null when the toolbar is null or the id is absent from its layout.
     */
    private var loginButton: AppCompatButton? = toolbar?.findViewById(R.id.btn_toolbar_login)
    private var registerButton: AppCompatButton? = toolbar?.findViewById(R.id.btn_toolbar_register)
    private var supportImageView: ImageView? = toolbar?.findViewById(R.id.ib_support)
    private var loggedOutNotificationBadge: View? = toolbar?.findViewById(R.id.v_badge_logged_out)
    private var loggedOutMessagesBadge: View? = toolbar?.findViewById(R.id.v_badge_unread)
    private var loginViewGroup: ViewGroup? = toolbar?.findViewById(R.id.incl_balance)
    private var depositContainer: ViewGroup? = toolbar?.findViewById(R.id.deposit_container)
    private var depositButton: AppCompatButton? = toolbar?.findViewById(R.id.btn_toolbar_deposit)
    internal var userProgressBar: ProgressBar? = toolbar?.findViewById(R.id.pb_user)
    internal var userIcon: ImageView? = toolbar?.findViewById(R.id.iv_user)
    private var loggedInNotificationBadge: View? = toolbar?.findViewById(R.id.v_badge)
    private var loggedInMessagesBadge: View? = toolbar?.findViewById(R.id.v_messages_badge)
    private var productIcon: ImageView? = toolbar?.findViewById(R.id.iv_header_product)
    private var balanceAmount: TextView? = toolbar?.findViewById(R.id.btn_toolbar_balance)
    private var headerProductMargin: View? = toolbar?.findViewById(R.id.v_header_product_margin)
    private var commonToolbarViewGroup: ViewGroup? = toolbar?.findViewById(R.id.common_toolbar_container)
    private var logoIcon: AppCompatImageView? = null

    /**
     * All four badges start hidden and stay so until setupGenericBadge or
     * setSuncoChatMessagesBadge sets their visibility.
     */
    init {
        logoIcon = toolbar?.findViewById(R.id.iv_logo)
        loginButton?.setOnClickListener { toolbarListener.onLoginClick() }
        registerButton?.setOnClickListener { toolbarListener.onRegistrationClick() }
        supportImageView?.setOnClickListener {
            // Passes the icon's x within its parent, including any translation, truncated to an
            // int.
            val xPosition = it.x.toInt()
            toolbarListener.onSupportClick(xPosition)
        }
        loginViewGroup?.setOnClickListener {
            toolbarListener.onBalanceClick()
        }
        depositButton?.setOnClickListener { toolbarListener.onDepositClick() }
        loggedInNotificationBadge?.hide()
        loggedInMessagesBadge?.hide()

        loggedOutNotificationBadge?.hide()
        loggedOutMessagesBadge?.hide()
    }

    override fun initToolbar(
        isGradient: Boolean,
        shouldShowSearch: Boolean, shouldShowOffers: Boolean, onDisplayToolbarBackground: () -> Unit, setSupportActionBar: (Toolbar?) -> Unit) {
        // The background callback runs only for the gradient style; the plain style keeps the
        // layout's background.
        if (isGradient) {
            toolbar?.setBackgroundResource(R.drawable.bg_header)
            onDisplayToolbarBackground.invoke()
        }
        setupLogo()
        setSupportActionBar(toolbar)
    }

    /**
     * Shows the Kaizen logo when the Kaizen brand is active.
     */
    override fun setupLogo() {
        // Looked up again here rather than read from logoIcon; when the check is false the
        // layout's own drawable is left in place.
        val logoImage: ImageView? = toolbar?.findViewById(R.id.iv_logo)
        if (UserPreferences.isKaizen()) {
            logoImage?.setImageDrawable(
                H.getDrawable(R.drawable.ic_kaizenbet_logo_negative)
            )
        }
    }

    override fun updateBalance(
        product: String,
        isIncognito: Boolean,
        isDoubleBalanceCasinoSportsbook: Boolean,
        totalBettingBalanceFormatted: String?,
        shouldShowBadge: Boolean,
        isLoggedIn: Boolean,
        hasKyc: Boolean
    ) {
        // Must start before the visibility changes below so the transition captures the old state
        // and fades to the new one; it has no end callback.
        commonToolbarViewGroup?.let {
            TransitionManager.beginDelayedTransition(
                it,
                getMaterialFadeTransition(null)
            )
        }
        loginViewGroup?.show()

        // A null balance becomes an empty string, so the text view shows blank rather than stale
        // text.
        val balanceText = totalBettingBalanceFormatted ?: ""

        setupProductIcon(product, isDoubleBalanceCasinoSportsbook)
        setUserIcon(isIncognito)
        setupBalance(isIncognito, balanceText)
        setupGenericBadge(shouldShowBadge, isLoggedIn, hasKyc)
    }

    override fun setupProductIcon(
        product: String,
        isDoubleBalanceCasinoSportsbook: Boolean
    ) {
        // Single-balance accounts get no product icon, and its spacer is hidden with it.
        if (!isDoubleBalanceCasinoSportsbook) {
            headerProductMargin?.hide()
            productIcon?.hide()
            return
        }

        // Only the exact string "sportsbook" maps to the football icon; any other value, including
        // empty, gets the casino chip.
        val iconResId = when (product) {
            "sportsbook" -> R.drawable.sportsbook_football
            else -> R.drawable.casino_chip
        }

        headerProductMargin?.show()
        productIcon?.apply {
            show()
            FS.Resources_setImageResource(this, iconResId)
        }
    }

    override fun setUserIcon(isIncognito: Boolean) {
        // Fills the ring to its maximum; if the bar is null the assignment is skipped.
        userProgressBar?.progress = userProgressBar?.max ?: 0
        val resId = if (isIncognito)
            R.drawable.ic_incongnito
        else R.drawable.ic_user_balance
        userIcon?.let { FS.Resources_setImageResource(it, resId) }
    }

    override fun setupBalance(
                isIncognito: Boolean,
                totalBettingBalanceFormatted: String
    ) {
        // Incognito replaces the amount with the generic balance title, so the figure is never
        // shown.
        val balanceText: String = if (isIncognito) {
            H.getString(R.string.main___balance_title)
        } else {
            totalBettingBalanceFormatted
        }
        balanceAmount?.show()
        balanceAmount?.text = balanceText
    }

    override fun setupGenericBadge(
        shouldShowBadge: Boolean,
        isLoggedIn: Boolean,
        hasKyc: Boolean
    ) {
        // At most one badge is visible: shouldShowBadge true with isLoggedIn false shows only the
        // logged-out badge; shouldShowBadge false hides both.
        val showLoggedOutNotificationBadge = shouldShowBadge && !isLoggedIn
        val showLoggedInNotificationBadge = shouldShowBadge && isLoggedIn
        loggedOutNotificationBadge?.visibility =
            if (showLoggedOutNotificationBadge) View.VISIBLE else View.GONE
        loggedInNotificationBadge?.visibility =
            if (showLoggedInNotificationBadge) View.VISIBLE else View.GONE
    }

    /**
     * The balance group is not shown here; updateBalance shows it.
     */
    override fun initLoggedInToolbar(shouldShowSearch: Boolean, shouldShowOffers: Boolean) {
        setDepositVisibility(true)
        hideLoggedOutView()
    }

    private fun hideLoggedOutView() {
        loginButton?.hide()
        registerButton?.hide()
        supportImageView?.hide()
        loggedOutNotificationBadge?.hide()
        loggedOutMessagesBadge?.hide()
    }

    /**
     * Passes isLoggedIn false so only the logged-out badge can appear, and the balance group and
     * deposit controls are hidden.
     */
    override fun initLoggedOutToolbar(shouldShowSearch: Boolean, shouldShowOffers: Boolean, shouldShowBadge: Boolean) {
        loginViewGroup?.hide()
        setDepositVisibility(false)
        setupGenericBadge(shouldShowBadge, false, false)
        showLoggedOutView()
    }

    private fun setDepositVisibility(isVisible: Boolean) {
        // Container and button are toggled together; GONE removes them from layout instead of
        // leaving a gap.
        depositContainer?.visibility = if (isVisible) View.VISIBLE else View.GONE
        depositButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showLoggedOutView() {
        loginButton?.show()
        registerButton?.show()
        supportImageView?.show()
    }

    override fun animateBalanceOnNavigation(onAnimationEnd: () -> Unit) {
        if (areAnimationsEnabled()) {
            // A delayed transition needs a laid-out scene root, so before the first layout pass
            // the work is posted to run afterwards.
            commonToolbarViewGroup?.let { toolbarViewGroup ->
                if (ViewCompat.isLaidOut(toolbarViewGroup)) {
                    TransitionManager.beginDelayedTransition(
                        toolbarViewGroup, getMaterialFadeTransition(
                            onAnimationEnd
                        )
                    )
                    balanceAmount?.disappear()
                } else {
                    toolbarViewGroup.post {
                        TransitionManager.beginDelayedTransition(
                            toolbarViewGroup,
                            getMaterialFadeTransition(onAnimationEnd)
                        )
                        balanceAmount?.disappear()
                    }
                }
            }
        } else {
            // Without animations the callback fires at once, before the balance text disappears.
            onAnimationEnd.invoke()
            balanceAmount?.disappear()
        }
    }

    private fun areAnimationsEnabled(): Boolean {
        try {
            // Yields null when the toolbar or its context is null, and null is not equal to 0, so
            // animations count as enabled.
            val isEnabled = toolbar?.context?.contentResolver?.let {
                // Returns -1 when the setting is absent; only an exact 0 scale means disabled, and
                // any error also counts as enabled.
                Settings.Global.getFloat(
                    it,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    INVALID_ANIMATION_SPEED
                )
            }

            return isEnabled != DISABLED_ANIMATION_VALUE
        } catch (e: Exception) {
            return true
        }
    }

    /**
     * Sequence, 300 ms per icon step: shrink the user icon while the ring shrinks and disappears;
     * grow it back as a calendar; shrink again; then regrow the ring and the user or incognito
     * icon, and finally restore the logged-in badge.
     */
    override fun flipUserAndCalendar(shouldShowBadge: Boolean) {
        loggedInNotificationBadge?.hide()
        triggerImageAnimation(userIcon, DISABLED_ANIMATION_VALUE, {
            triggerCircleAnimation(userProgressBar, DISABLED_ANIMATION_VALUE, {

            }, {
                userProgressBar?.disappear()
            })
        }, {
            triggerImageAnimation(userIcon, 1.toFloat(), {
                userIcon?.let { FS.Resources_setImageResource(it, R.drawable.ic_balance_calendar) }
            }, {
                triggerImageAnimation(userIcon, DISABLED_ANIMATION_VALUE, {

                }, {
                    triggerCircleAnimation(userProgressBar, 1.toFloat(), {
                        userProgressBar?.show()
                    }, {})
                    val userIconResId =
                        if (UserPreferences.isIngognito())
                            R.drawable.ic_incongnito
                        else
                            R.drawable.ic_user_balance
                    triggerImageAnimation(userIcon, 1.toFloat(), {
                        userIcon?.let { FS.Resources_setImageResource(it, userIconResId) }
                    }, {
                        // Passes isLoggedIn true, so only the logged-in badge can reappear, and
                        // only when shouldShowBadge is true.
                        setupGenericBadge(shouldShowBadge, true, true)
                    })
                })
            })
        })
    }

    /**
     * Same rule as setupGenericBadge, applied to the message badges: at most one of the two is
     * visible.
     */
    override fun setSuncoChatMessagesBadge(shouldShowBadge: Boolean, isLoggedIn: Boolean) {
        val showLoggedOutMessagesBadge = shouldShowBadge && !isLoggedIn
        val showLoggedInMessagesBadge = shouldShowBadge && isLoggedIn
        loggedOutMessagesBadge?.visibility =
            if (showLoggedOutMessagesBadge) View.VISIBLE else View.GONE
        loggedInMessagesBadge?.visibility =
            if (showLoggedInMessagesBadge) View.VISIBLE else View.GONE
    }

    override fun getToolbarType(): ToolbarType {
        return ToolbarType.NATIVE
    }

    private fun getMaterialFadeTransition(onEnd: (() -> Unit)?): AutoTransition {
        // ORDERING_TOGETHER runs AutoTransition's fades and bounds change at the same time as the
        // added MaterialFade rather than one after another.
        return AutoTransition().apply {
            ordering = AutoTransition.ORDERING_TOGETHER
            duration = FADE_DURATION
            interpolator = android.view.animation.DecelerateInterpolator()
            addTransition(MaterialFade())
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                // onEnd also fires on cancel and pause, so callers are notified however the
                // transition stops.
                override fun onTransitionEnd(transition: Transition) {
                    onEnd?.invoke()
                }

                override fun onTransitionCancel(transition: Transition) {
                    onEnd?.invoke()
                }

                override fun onTransitionPause(transition: Transition) {
                    onEnd?.invoke()
                }

                override fun onTransitionResume(transition: Transition) {}
            })
        }
    }

    internal fun triggerImageAnimation(
        userImage: ImageView?,
        finalValue: Float,
        onStart: () -> Unit,
        onEnd: () -> Unit
    ) {
        // Scales both axes to finalValue from the current scale: 0 collapses the view to its
        // centre and 1 restores full size; the start action runs when the animation begins.
        userImage?.animate()
            ?.scaleX(finalValue)
            ?.scaleY(finalValue)
            ?.setDuration(300L)
            ?.withStartAction {
                onStart.invoke()
            }
            ?.withEndAction {
                onEnd.invoke()
            }
            ?.start()
    }

    internal fun triggerCircleAnimation(
        progress: View?,
        finalValue: Float,
        onStart: () -> Unit,
        onEnd: () -> Unit
    ) {
        // Behaves like triggerImageAnimation but accepts any View, as used for the progress ring.
        progress?.animate()
            ?.scaleX(finalValue)
            ?.scaleY(finalValue)
            ?.setDuration(300L)
            ?.withStartAction {
                onStart.invoke()
            }
            ?.withEndAction {
                onEnd.invoke()
            }
            ?.start()
    }

    companion object {
        private const val FADE_DURATION = 125L
        /**
         * Serves both as the scale that hides a view and as the animator scale meaning animations
         * are off.
         */
        private const val DISABLED_ANIMATION_VALUE = 0f
        /**
         * Default returned when the animator scale setting is missing; it is never 0, so it counts
         * as enabled.
         */
        private const val INVALID_ANIMATION_SPEED = -1f
    }
}
