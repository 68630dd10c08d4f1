/*
 * Drives one toolbar layout. Child views are looked up inside the given toolbar once, at
 * construction, and taps on them are forwarded to the ToolbarListener. initToolbar applies the
 * background, logo, action bar and icon visibility. The logged-out and logged-in inits then swap
 * the two view groups, and only the logged-in swap is animated. Later calls update the balance
 * text, its incognito blur and the badge dots. Three methods write userBadge, so whichever runs
 * last decides whether it is visible.
 */
package common.views.toolbar

import android.graphics.BlurMaskFilter
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.TextViewCompat
import androidx.transition.AutoTransition
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.button.MaterialButton
import common.enums.toolbar.ToolbarType
import common.helpers.H
import common.helpers.UserPreferences
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.listeners.toolbar.ToolbarListener
import gr.valdelor.sportsbook.R

class UnifiedToolbarView(private val toolbar: Toolbar?, private val toolbarListener: ToolbarListener) :
    ToolbarViewInterface {

    //Header container
    private val unifiedHeaderContainer = toolbar?.findViewById<ViewGroup>(R.id.unifiedHeaderContainer)

    // Top Right Icons
    private val settingsIcon = toolbar?.findViewById<AppCompatImageView>(R.id.settingsIcon)
    private val searchIcon = toolbar?.findViewById<AppCompatImageView>(R.id.searchIcon)
    private val offersIcon = toolbar?.findViewById<AppCompatImageView>(R.id.offersIcon)

    // Logo
    private val logoIcon = toolbar?.findViewById<AppCompatImageView>(R.id.logoIcon)

    // Logged-in/out section
    private val logoutViewsGroup = toolbar?.findViewById<Group>(R.id.loggedOutView)
    private val loginButton = toolbar?.findViewById<MaterialButton>(R.id.loginButton)
    private val registerButton = toolbar?.findViewById<MaterialButton>(R.id.registerButton)
    private val loginViewsGroup = toolbar?.findViewById<Group>(R.id.loggedInView)
    private val balanceAmount = toolbar?.findViewById<TextView>(R.id.balanceAmount)
    private val userIcon = toolbar?.findViewById<AppCompatImageView>(R.id.userIcon)
    private val userBadge = toolbar?.findViewById<View>(R.id.userBadge)
    private val depositButton = toolbar?.findViewById<MaterialButton>(R.id.depositButton)
    private val updateBadge = toolbar?.findViewById<View>(R.id.updateBadge)

    companion object {
        // Radius of the blur mask drawn over the balance text in incognito mode.
        private const val BLUR_RADIUS = 25f
        // Pixel step used both to shrink the shared button text size and as the auto-size
        // granularity.
        private const val RESIZE_STEP = 1
        // Delay, in milliseconds, before animateBalanceOnNavigation runs its callback.
        private const val DURATION = 125L
        private const val SLIDE_DURATION = 350L
        private const val SLIDE_TENSION = 0.45f
    }

    /**
     * The balance text and the user icon both go to onBalanceClick. The search click passes the
     * tapped view on to the listener.
     */
    init {
        balanceAmount?.setOnClickListener {
            toolbarListener.onBalanceClick()
        }
        settingsIcon?.setOnClickListener {
            toolbarListener.onSettingsClick()
        }
        userIcon?.setOnClickListener {
            toolbarListener.onBalanceClick()
        }
        searchIcon?.setOnClickListener {
            toolbarListener.onSearchIcon(it)
        }
        offersIcon?.setOnClickListener {
            toolbarListener.onOffersClick()
        }
        loginButton?.setOnClickListener {
            toolbarListener.onLoginClick()
        }
        registerButton?.setOnClickListener {
            toolbarListener.onRegistrationClick()
        }
        depositButton?.setOnClickListener {
            toolbarListener.onDepositClick()
        }
    }

    override fun initToolbar(
        isGradient: Boolean,
        shouldShowSearch: Boolean,
        shouldShowOffers: Boolean,
        onDisplayToolbarBackground: () -> Unit,
        setSupportActionBar: (Toolbar?) -> Unit
    ) {
        // The background callback runs only when the gradient drawable has actually been applied.
        if (isGradient) {
            toolbar?.setBackgroundResource(R.drawable.bg_header)
            onDisplayToolbarBackground()
        }
        setupLogo()
        setSupportActionBar(toolbar)
        setupIcons(shouldShowSearch, shouldShowOffers)

        // Text sizes are matched last, and the actual work is deferred until the next draw.
        handleTextSizes()
    }

    override fun setupLogo() {
        // The preference check alone picks the logo. In the other branch, a toolbar without a
        // context leaves the logo with a null drawable.
        if (UserPreferences.isKaizen()) logoIcon?.setImageDrawable(
            H.getDrawable(
                R.drawable.ic_kaizenbet_logo
            )
        )
        else logoIcon?.setImageDrawable(
            toolbar?.context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_toolbar_logo_light
                )
            }
        )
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
        // A null formatted balance is shown as empty text, so the previous amount does not linger.
        setupBalance(isIncognito, totalBettingBalanceFormatted.orEmpty())
        setupGenericBadge(shouldShowBadge, isLoggedIn, hasKyc)
    }

    override fun setupBalance(isIncognito: Boolean, totalBettingBalanceFormatted: String) {
        // A null filter clears any blur left over from an earlier incognito call.
        val blurMaskFilter = if (isIncognito) BlurMaskFilter(BLUR_RADIUS, BlurMaskFilter.Blur.NORMAL) else null
        // Mask filters are not drawn under hardware acceleration, so the text is put on a software
        // layer whether or not it is blurred.
        balanceAmount?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        balanceAmount?.paint?.maskFilter = blurMaskFilter
        balanceAmount?.text = totalBettingBalanceFormatted
    }

    override fun setUserIcon(isIncognito: Boolean) { }

    override fun setupProductIcon(product: String, isDoubleBalanceCasinoSportsbook: Boolean) { }

    override fun setupGenericBadge(shouldShowBadge: Boolean, isLoggedIn: Boolean, hasKyc: Boolean) {
        // Example: logged in, shouldShowBadge false and hasKyc true shows userBadge and hides
        // updateBadge. Logged out with shouldShowBadge true shows only updateBadge. KYC never
        // affects the logged-out badge.
        val showUserBadge = (shouldShowBadge || hasKyc) && isLoggedIn
        val showUpdateBadge = shouldShowBadge && !isLoggedIn
        userBadge?.visibility = if (showUserBadge) View.VISIBLE else View.GONE
        updateBadge?.visibility = if (showUpdateBadge) View.VISIBLE else View.GONE
    }

    override fun initLoggedOutToolbar(
        shouldShowSearch: Boolean,
        shouldShowOffers: Boolean,
        shouldShowBadge: Boolean
    ) {
        // Badges are computed as logged out with no KYC, so only the update badge can appear here.
        loginViewsGroup?.hide()
        setupIcons(shouldShowSearch, shouldShowOffers)
        setupGenericBadge(shouldShowBadge, false, false)
        logoutViewsGroup?.show()
        handleTextSizes()
    }

    override fun getToolbarType(): ToolbarType {
        return ToolbarType.UNIFIED
    }


    /**
     * Gives the login and register buttons one shared text size. doOnPreDraw delays reading
     * textSize, which is in pixels, until just before the next draw. For example, 36px and 40px
     * give a newSize of 35, and both buttons then auto-size between 35px and 36px in 1px steps.
     * Equal sizes leave both buttons untouched. If the auto-size setup throws, both buttons fall
     * back to the text_size_xs dimension.
     */
    private fun handleTextSizes() {
        val defaultFontSize = H.getDimension(R.dimen.text_size_xs)

        toolbar?.doOnPreDraw {
            val registerFontSize = registerButton?.textSize ?: defaultFontSize
            val loginListFontSize = loginButton?.textSize ?: defaultFontSize
            // Apply text size changes only if necessary
            if (registerFontSize != loginListFontSize) {
                val newSize = minOf(registerFontSize, loginListFontSize) - RESIZE_STEP
                val autoSizeSet = try {
                    registerButton?.apply {
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            this,
                            newSize.toInt(),
                            newSize.toInt() + RESIZE_STEP, RESIZE_STEP, TypedValue.COMPLEX_UNIT_PX
                        )
                        requestLayout()
                    }
                    loginButton?.apply { TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, newSize.toInt(),
                        newSize.toInt() + RESIZE_STEP, RESIZE_STEP, TypedValue.COMPLEX_UNIT_PX)
                        requestLayout() }
                    // Reaching here means both auto-size configurations were applied without
                    // throwing.
                    true
                } catch (e: Exception) {
                    false
                }
                if (!autoSizeSet) {
                    // Fallback to manual text size setting
                    registerButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultFontSize)
                    loginButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultFontSize)
                }
            }
        }
    }


    override fun initLoggedInToolbar(shouldShowSearch: Boolean, shouldShowOffers: Boolean) {
        // The logged-out views are hidden before the transition begins, so their removal is not
        // part of the animation.
        logoutViewsGroup?.hide()
        val transition = AutoTransition().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = SLIDE_DURATION
            interpolator = OvershootInterpolator(SLIDE_TENSION)
            addTransition(Slide(Gravity.END))
            // The deposit button appears at once instead of sliding in with the rest.
            depositButton?.let { excludeTarget(it, true) }
        }

        unifiedHeaderContainer?.let {
            // beginDelayedTransition records the current scene. It must run before the icon and
            // group changes below, or those changes will not animate.
            TransitionManager.beginDelayedTransition(
                it,
                transition
            )
        }

        setupIcons(shouldShowSearch, shouldShowOffers)
        loginViewsGroup?.show()
    }

    private fun setupIcons(
        shouldShowSearch: Boolean,
        shouldShowOffers: Boolean
    ) {
        searchIcon?.visibility = if (shouldShowSearch) View.VISIBLE else View.GONE
        offersIcon?.visibility = if (shouldShowOffers) View.VISIBLE else View.GONE
    }

    override fun animateBalanceOnNavigation(onAnimationEnd: () -> Unit) {
        // Only delays the callback by DURATION; nothing is animated here. Handler() binds to the
        // calling thread's Looper, so this must be called from a thread that has one, such as the
        // main thread.
        Handler().postDelayed({
            onAnimationEnd()
        }, DURATION)
    }

    override fun flipUserAndCalendar(shouldShowBadge: Boolean) {
        // Writes the same userBadge that setupGenericBadge and setSuncoChatMessagesBadge set,
        // replacing their result.
        userBadge?.visibility = if (shouldShowBadge) View.VISIBLE else View.GONE
    }
    override fun setSuncoChatMessagesBadge(shouldShowBadge: Boolean, isLoggedIn: Boolean) {
        // A logged-out user never sees this badge, whatever shouldShowBadge says.
        val showBadge = shouldShowBadge && isLoggedIn
        userBadge?.visibility = if (showBadge) View.VISIBLE else View.GONE
    }


}
