package casino.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import arch.navigation_actions.utils.common.NavigationHandlerIf
import casino.enums.CasinoTab
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.StackedFragmentWrapper
import common.enums.LoginType
import common.fragments.BalanceFragment
import common.fragments.MaintenanceSorryAppFragment
import common.fragments.ThunderbiteFragment
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RunnableWithObject
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.interfaces.DiActivityComponent
import common.interfaces.UserHelperIf
import common.models.LoginRedirectionAction
import common.models.WebViewDeepLinkActionDto
import common.models.casino.CasinoTabDto
import common.navigation.BaseFlowListenerInterface
import common.views.bottom_nav_bar.CustomBottomNavBarIf
import copilot.views.fragments.CopilotFragment
import gr.valdelor.sportsbook.R
import java.util.Observer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CasinoActivity : BaseActivity(), Observer, StackedFragmentWrapper, DiActivityComponent, BaseFlowListenerInterface, NavigationHandlerIf {
    override fun onPause() {
        // If the bottom bar exists, any running exit animation is stopped. Otherwise only
        // hasSavedState is set to true.
        if (bottomNavBar?.isInitialized == true)
            bottomNavBar?.abortExitAnimation()
        else
            hasSavedState = true

        super.onPause()
        kycViewModel.clearBanners()
        clearReminderLimits()
        dismissSessionTimerBanner()
    }

    private var copilotAvailabilityListener: LocalConfiguration.OnCopilotAvailabilityChangedListener? = null

    private fun showThunderbiteGame(gameRelativePath: String) {
        // A logged-out user is sent to login and the game is not opened.
        if (!mIsLoggedIn) {
            navigateToLogin()
            return
        }
        casinoFlow.showThunderbiteGame(object : ThunderbiteFragment.OnFragmentInteractionListener {
            override fun navigateToSportsbook() {
                casinoFlow.goToSportsbook()
            }

            override fun handleWebViewDeepLinkAction(webViewDeepLinkActionDto: WebViewDeepLinkActionDto) {
                // The game fragment is popped before the deep link is handled, so the link's
                // target does not open underneath the game.
                casinoFlow.navigateBack()
                this@CasinoActivity.handleWebViewDeepLinkAction(webViewDeepLinkActionDto)
            }

            override fun close() {
                casinoFlow.navigateBack()
            }
        }, gameRelativePath)
    }

    override fun handleLoginAction() {
        // After login the user is sent back to the tab of the current page.
        super.handleLoginAction(defaultOptionalValue, LoginRedirectionAction.getSimpleTabRedirection(tabIdOfCurrentPage))
    }

    private fun openLoggedOutBalanceFragment(x: Int) {
        casinoFlow.openBalanceLoggedOut(x, object : BalanceFragment.OnBalanceFragmentListener {
            override fun close() {
                onBackPressed()
            }

            override fun navigateToMyAccount(url: String) {
                this@CasinoActivity.navigateToMyAccount(url, true, false)
            }

            override fun openWebview(url: String) {
                navigateToWebview(url, null, true)
            }

            override fun navigateToSettings() {
                casinoFlow.navigateToSettings()
            }

            override fun navigateToUpdate() {
                startBalanceUpdate()
            }

            // A logged-out balance has nothing to log out of or refresh, so these do nothing.
            override fun logout() {}

            override fun refreshBalance() {}

        }, updateHelper.updateAvailable())
    }

    private fun openLoggedInBalanceFragment() {
        val now = System.currentTimeMillis()
        // Debounce: a tap within 500 ms of the last accepted tap is dropped. With taps at 1000 and
        // 1300 ms, the second is ignored, and lastClickMoment stays 1000 because it only moves on
        // an accepted tap.
        if (now - lastClickMoment < 500L) {
            //prevent overlapping balance fragments
            return
        } else {
            lastClickMoment = now
        }

        handleLimitsViewGroupVisibility(View.GONE, toolbarHelper.isUnifiedHeaderEnabled)
        casinoFlow.openBalanceLoggedIn(object : BalanceFragment.OnBalanceFragmentListener {
            override fun close() {
                // The status bar is reset to transparent before the balance fragment is popped,
                // and the limits group hidden on open is shown again after.
                window.statusBarColor = Color.TRANSPARENT
                onBackPressed()
                handleLimitsViewGroupVisibility(View.VISIBLE, toolbarHelper.isUnifiedHeaderEnabled)
            }

            override fun logout() {
                // The balance fragment is closed first, so the logout runs with the limits group
                // already visible again.
                close()
                sbCasinoUserHelper.logoutWithReason(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON)
            }

            override fun navigateToMyAccount(url: String) {
                navigateToMyAccount(url, true, true)
            }

            override fun openWebview(url: String) {
                navigateToWebview(url, null, true)
            }

            override fun navigateToSettings() {
                casinoFlow.navigateToSettings()
            }

            override fun navigateToUpdate() {
                startBalanceUpdate()
            }

            override fun refreshBalance() {
                this@CasinoActivity.refreshBalance()
            }

        }, 1, hasUnread, updateHelper.updateAvailable(), toolbarHelper.isUnifiedHeaderEnabled)
    }

    private fun refreshTabList(): MutableList<CasinoTabDto?> {
        val tabsPlusHome = ArrayList<CasinoTabDto?>()
        tabsPlusHome.addAll(localConfiguration.getServerConfiguration().getTabs())

        // The HUB tab is always appended after the server tabs. With 3 server tabs the list has 4
        // entries and HUB is at index 3.
        val home = CasinoTabDto()
        home.tabId = CasinoTab.HUB.tabId
        home.tabName = H.getString(R.string.bottom_bar___explore)
        tabsPlusHome.add(home)

        return tabsPlusHome
    }

    override fun onVisibleStackedFragmentChanged(fragment: CommonBaseFragment) {
        handleToolbarVisibility(fragment.shouldHideToolbarOnHome)
    }

    override fun showSorryAppMaintenance(url: String) {
        casinoFlow.goToSorryAppMaintenance(url, object : MaintenanceSorryAppFragment.SorryAppMaintenanceListener {
            override fun navigateToMyAccount(url: String?) {
                navigateToMyAccountFullUrl(url)
            }
        })
    }

    override fun onVerifyAccountWithMitIdSuccess() {
        sbCasinoUserHelper.autologinWithSocial(
            this,
            mLoginHelperHandler.socialToken,
            Runnable {
                velveTecHelper.canPerformAction("Login", false)
                velveTecHelper.startMyIpService()
                this.checkAndRequestPostNotificationsPermission()
            },
            { recreate() },
            czLoginErrorCallbackRunnable, // If Login fails with 2Factor Auth code, we launch the fragment
            object : RunnableWithObject<String>() {
                override fun run(phoneNumber: String) {
                    casinoFlow.showTwoFactorAuthFragment(
                        null,
                        null,
                        phoneNumber,
                        mLoginHelperHandler.socialToken,
                        LoginType.SOCIAL.type
                    )
                }
            })
    }

    override fun onVerifyAccountWithMitIdFailure() {
        // The base URL and "register" are joined with no separator added.
        casinoFlow.navigateToRegister(String.format("%s%s", localConfiguration.getMyAccountBaseUrl(), "register"))
    }

    private fun showHideProgressOverlayIfNecessary(visibility: Boolean) {
        // This does nothing unless the geolocation behaviour config is present and enabled.
        if (localConfiguration.serverConfiguration.geolocationBehaviorConfig != null && localConfiguration.serverConfiguration.geolocationBehaviorConfig.enabled)
            findViewById<FrameLayout>(R.id.progressOverlay).visibility = (if (visibility) View.VISIBLE else View.GONE)
    }

    private fun attachCopilotAvailabilityListener() {
        copilotAvailabilityListener =
            LocalConfiguration.OnCopilotAvailabilityChangedListener { isAvailable ->
                if (isAvailable) {
                    setLoggedInState(sbCasinoUserHelper.isLoggedIn)
                }
            }
        localConfiguration.addOnCopilotAvailabilityChangedListener(copilotAvailabilityListener)
    }

    private fun openChatModal() {
        val listener = object : CopilotFragment.CopilotBottomSheetFragmentListener {

            override fun onCLickedGameDeeplink(url: String) {
                // Handle click on a game to launch it
                casinoFlow.navigateBack()
                deepLinkJavascript.setDeepLinkUrl(url)
                deepLinkJavascript.executeDeepLinkAction()
            }
        }
        val fragment = CopilotFragment()
        fragment.addListener(listener)
        casinoFlow.addBottomSheetFragment(fragment)
    }

    override fun onTwoFactorAuthNeeded(phoneNumber: String) {
        casinoFlow.showTwoFactorAuthFragment(
            UserPreferences.getFingerPrintUsername(),
            UserPreferences.getFingerPrintPassword(),
            phoneNumber,
            null,
            LoginType.BIOMETRICS.type
        )
    }

    // runs the block on the main thread after the given delay
    private fun postMain(delayMs :Long = 0, codeBlock: () -> Unit ) {
        // The block runs on lifecycleScope, so it is cancelled if the activity is destroyed. Even
        // with a delay of 0, it is dispatched to run after the current main-thread work.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delayMs)
            codeBlock()
        }
    }

    private var hasSavedState = false

    override fun getDeepLinkPath() = "casino"
    override fun getFullScreenFragmentFrameId(): Int = R.id.fl_fragment_holder
    override fun getPersistentFragmentFrameId(): Int = R.id.fl_persistent_fragment_holder
    override fun getStackedFragmentFrameId(): Int = R.id.stackedFragmentsContainer

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    private var tabs: List<CasinoTabDto?> = mutableListOf()

    private var mIsLoggedIn = false;
    private var bottomNavBar: CustomBottomNavBarIf? = null

    companion object {
        @JvmStatic
        fun show(context: Context?, isSportsbookInMaintenance: Boolean) {
            // A null context makes this a no-op.
            if (context == null) return
            val intent = Intent(context, CasinoActivity::class.java)
            intent.putExtra("sportsbook_maintenance_mode_key", isSportsbookInMaintenance)
            context.startActivity(intent)
        }
    }
}
