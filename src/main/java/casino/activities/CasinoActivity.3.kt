package casino.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.lifecycle.asLiveData
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHandlerIf
import casino.enums.CasinoTab
import casino.helpers.CasinoProviderHelper
import casino.helpers.CasinoRealityCheckHelper
import casino.models.RealityCheckPopupContentDto
import com.jaltalin.navigation.StackedFragmentWrapper
import common.di.subcomponents.ActivitySubcomponent
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.bottomNavigation.BottomNavigationAnalytics
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.interfaces.DiActivityComponent
import common.models.casino.CasinoTabDto
import common.navigation.BaseFlowListenerInterface
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate
import common.views.ChipView
import common.views.bottom_nav_bar.CustomBottomNavBar
import common.views.bottom_nav_bar.CustomBottomNavBarIf
import common.views.bottom_nav_bar.CustomBottomNavBarTab
import common.views.realitycheck.RealityCheckCooldownViewInterface
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.espresso.idling.IdlingResources
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction
import java.util.Observer
import javax.inject.Inject

class CasinoActivity : BaseActivity(), Observer, StackedFragmentWrapper, DiActivityComponent, BaseFlowListenerInterface,
    NavigationHandlerIf {

    companion object {
        private const val SPORTSBOOK_MAINTENANCE_MODE_KEY = "sportsbook_maintenance_mode_key"

        /**
         * Starts Casino Activity
         *
         * @param context                   Context, used for starting Activity
         * @param isSportsbookInMaintenance Whether sportsbook is under maintenance.
         */
        @JvmStatic
        fun show(context: Context?, isSportsbookInMaintenance: Boolean) {
            // A null context is ignored, and no activity is started.
            if (context == null) return

            val intent = Intent(context, CasinoActivity::class.java).apply {
                putExtra(SPORTSBOOK_MAINTENANCE_MODE_KEY, isSportsbookInMaintenance)
            }
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    override lateinit var activityDiComponent: ActivitySubcomponent
    /**
     * Int.MIN_VALUE means no provider is pre-selected.
     */
    private var preSelectedProviderId: Int = Int.MIN_VALUE

    private lateinit var appBarLayout: View
    private lateinit var mBottomTabNavigationLayout: LinearLayout
    private lateinit var chipView: ChipView
    private lateinit var mCasinoChipButtonShell: View

    private var bottomNavBar: CustomBottomNavBarIf? = null
    private var tabs: List<CasinoTabDto> = listOf()

    private val pendingActions: MutableList<Runnable> = ArrayList()

    private var mIsLoggedIn = false

    private var coolDownView: RealityCheckCooldownViewInterface? = null

    private fun handleEnterExitAnimations() {
        val fade: Transition = Fade()
        fade.interpolator = AccelerateInterpolator()

        // These views are kept out of the fade, so they stay in place while the rest of the
        // content fades in and out.
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        fade.excludeTarget(R.id.app_bar_layout, true)
        fade.excludeTarget(R.id.bottom_navigation_bar_container, true)
        fade.excludeTarget(R.id.background_black, true)

        window.enterTransition = fade
        window.returnTransition = fade
        // A transparent window background keeps the fade from showing an opaque backdrop behind
        // the content.
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        // The bottom bar is built once the shared element enter transition ends. If it already
        // exists, it is not rebuilt.
        window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                sendSbMessage()
                instantiateBottomBar(true)
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
    }

    private fun setupRealityCheckAndFetchSettings() {
        casinoRealityCheckHelper.setRealityCheckHelperListener(object :
            CasinoRealityCheckHelper.CasinoRealityCheckHelperListener {
            override fun closeRealityCheckPopup() {
                casinoFlow.navigateBack()
            }

            override fun showRealityCheckPopup(popupContentDto: RealityCheckPopupContentDto) {
                casinoFlow.showRealityCheckDialog(
                    popupContentDto
                ) { casinoFlow.navigateBack() }
            }

            override fun hideCoolDownLayout() {
                coolDownView?.hideCoolDown()
            }

            override fun updateCoolDownText(cooldownText: String?) {
                coolDownView?.updateCoolDownText(cooldownText)
            }

            override fun updateCoolDownTimerText(timerText: String) {
                coolDownView?.updateCoolDownTimerText(timerText)
            }

            override fun onSettingsFetched() {
                casinoRealityCheckHelper.setupRCStatusPollingManagerAndStartPolling()
            }
        })

        // Settings are fetched only for a logged-in user. Status polling starts only after they
        // arrive, through onSettingsFetched.
        if (sbCasinoUserHelper.isLoggedIn()) {
            casinoRealityCheckHelper.fetchSettings()
        }
    }

    private fun observeResponsibleGamingActions() {
        responsibleGamingNotificationsDelegate.bySession(
            this,
            ResponsibleGamingNotificationsDelegate.SessionAction { sessionState ->
                showSessionTimerDialog(sessionState)
            }
        )
    }

    private fun initResponsibleGamingAgeWarningDelegate() {
        responsibleGamingAgeWarningDelegateFactory.create(this, lifecycle)
    }

    private fun observeNavigationActions() {
        navigationHelper.navigationAction
            .asLiveData()
            .observe(this) { navigationAction -> addPendingNavigationAction(navigationAction) }
    }

    private fun addPendingNavigationAction(navigationAction: NavigationAction) {
        // While the bottom bar is animating, the action is queued and only runs once the enter
        // animation finishes. Otherwise it is handled at once.
        if (bottomNavBar != null && bottomNavBar!!.isAnimating) addPendingActionAfterNavBarAnimation {
            handleNavigationAction(
                navigationAction
            )
        }
        else handleNavigationAction(navigationAction)
    }

    /**
     * Returns false only when a check was asked for and a built bar already exists. It returns
     * true both after building and when there are no tabs to build from. The idling resource is
     * marked busy here and marked idle when the enter animation ends.
     */
    private fun instantiateBottomBar(checkIfAlreadyExists: Boolean): Boolean {
        IdlingResources.CasinoBottomBarIdlingResource.setIdleState(false)

        if (checkIfAlreadyExists && bottomNavBar != null && bottomNavBar!!.isInitialized) {
            IdlingResources.CasinoBottomBarIdlingResource.setIdleState(true)
            return false
        }

        H.Log("Generic", "Instantiating Casino Bottom Bar")

        if (tabs.isEmpty()) {
            H.Log("Error", "Tried to instantiate Casino Bottom Bar with no tabs")
            return true
        }

        val selectedTab: Int = getFirstSelectedTabPosition()
        val bottomBarTabs: MutableList<CustomBottomNavBarTab> = ArrayList()

        for (tab in tabs) {
            // The Copilot tab is left out of the bar while the user is logged out.
            if (CasinoTab.COPILOT.tabId == tab.tabId && !mIsLoggedIn) continue
            bottomBarTabs.add(
                CustomBottomNavBarTab(
                    tab.tabName,
                    CasinoProviderHelper.getProviderIcon(tab.tabId),
                    CasinoProviderHelper.getTabIdForProvider(tab.tabId)
                )
            )
        }

        val dims = H.getScreenDimensions(this)

        bottomNavBar = CustomBottomNavBar.Builder(
            LayoutInflater.from(this),
            mBottomTabNavigationLayout,
            bottomBarTabs
        )
            .setProduct("casino")
            .chip(chipView.parentContainer, mCasinoChipButtonShell)
            .setSelectedItem(selectedTab)
            .reverseAnimationDirection()
            .setOffScreenTranslationBasedOnScreenDimensions(dims[0], dims[1])
            .setEnterAnimationFinishedListener(object :
                CustomBottomNavBarIf.EnterAnimationFinishedListener {
                override fun onEnterAnimationFinished() {
                    addLottoTabForLottoTutorial()
                    executePendingActionsAfterNavBarAnimation()
                    IdlingResources.CasinoBottomBarIdlingResource.setIdleState(true)
                }
            })
            .setExitAnimationFinishedListener(object :
                CustomBottomNavBarIf.ExitAnimationFinishedListener {
                override fun onExitAnimationFinished(hadPresetExitActionRunnable: Boolean) {
                    // Sportsbook is launched only when no preset exit action already handled the
                    // exit.
                    if (!hadPresetExitActionRunnable) {
                        launchSportsBook()
                    }
                }

            })
            .setTabClickedListener(object : CustomBottomNavBarIf.TabClickedListener {
                override fun onTabClicked(tabPosition: Int): Boolean {
                    analyticsEngine.send(
                        BottomNavigationAnalytics.casinoBottomNavigationItemClicked(
                            getTabName(tabPosition)
                        )
                    )

                    // Tapping a tab other than the current page switches to it, or opens the chat
                    // modal for a logged-in user's Copilot tab. Tapping the current tab clears its
                    // back stack instead.
                    if (casinoFlow.currentPage != tabPosition) {
                        if (tabPosition == casinoFlow.getPositionOfTabWithId(CasinoTab.COPILOT.tabId) && mIsLoggedIn) {
                            openChatModal()
                            // Returning false tells the bar the tap did not change the selected
                            // tab.
                            return false
                        } else {
                            casinoFlow.changeTab(tabPosition)
                            handleToolbarVisibility(
                                casinoFlow.currentTopStackedFragment.shouldHideToolbarOnHome
                            )
                        }
                    } else {
                        val isAlreadySelectedParentAtBase: Boolean =
                            casinoFlow.currentTopStackedFragmentIsFirstFragmentOfStack()
                        casinoFlow.clearBackStackForCurrentPage(isAlreadySelectedParentAtBase)
                    }
                    return true
                }
            })
            .build()

        // The pre-selection is consumed by this build, so a later rebuild falls back to position 0
        // unless a new one is set.
        preSelectedProviderId = Int.MIN_VALUE
        resetAfterLoginTabId()

        return true
    }

    /**
     * Falls back to position 0 when there are no tabs, when the id is the unset value, or when no
     * tab matches. For example, with tab ids [5, 9], id 9 gives 1 and id 7 gives 0.
     */
    private fun getTabIndexOfProvider(id: Int): Int {
        if (tabs.isEmpty()) {
            return 0
        }

        if (id == Int.MIN_VALUE) {
            return 0
        }

        return tabs.indexOfFirst { it.tabId == id }.takeIf { it != -1 } ?: 0
    }

    /**
     * A pre-selected provider wins over the after-login tab. For the after-login tab, both
     * Int.MIN_VALUE and -1 mean unset.
     */
    private fun getFirstSelectedTabPosition(): Int {
        return if (preSelectedProviderId != Int.MIN_VALUE) {
            getTabIndexOfProvider(preSelectedProviderId)
        } else if (afterLoginTabId != Int.MIN_VALUE && afterLoginTabId != -1) {
            getTabIndexOfProvider(afterLoginTabId)
        } else {
            0
        }
    }

    private fun getTabName(tabPosition: Int): String =
        if (tabs.isNotEmpty() && tabPosition >= 0 && tabs.size > tabPosition) tabs.getOrNull(tabPosition)?.tabName ?: "" else ""

    fun handleToolbarVisibility(shouldHideToolbar: Boolean) {
        // The toolbar is left as it is while the bar is animating or not yet built. The request is
        // dropped, not deferred.
        if (bottomNavBar != null && !bottomNavBar!!.isAnimating) {
            if (shouldHideToolbar && appBarLayout.visibility != View.GONE) {
                appBarLayout.hide()
            } else if (!shouldHideToolbar && appBarLayout.visibility != View.VISIBLE) {
                appBarLayout.show()
            }
        }
    }

    private fun addPendingActionAfterNavBarAnimation(actionRunnable: Runnable?) {
        // A null action is ignored, so the queue never holds null.
        if (actionRunnable == null) {
            return
        }
        synchronized(pendingActions) { pendingActions.add(actionRunnable) }
    }

    private fun executePendingActionsAfterNavBarAnimation() {
        if (pendingActions.isEmpty()) {
            return
        }
        // The queue is drained in insertion order. Each action is posted to the main thread, so it
        // runs after the animation listener returns rather than inside it.
        synchronized(pendingActions) {
            while (pendingActions.isNotEmpty()) {
                val action: Runnable = pendingActions.removeAt(0)
                postMain { action.run() }
            }
        }
    }

    private fun getTabIdOfCurrentPage(): Int {
        val currentPage = casinoFlow.currentPage
        // Returns Int.MIN_VALUE when the current page has no matching tab.
        return if (tabs.isNotEmpty() && currentPage >= 0 && currentPage < tabs.size) tabs.getOrNull(
            currentPage
        )?.tabId ?: Int.MIN_VALUE else Int.MIN_VALUE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved fragment state is dropped so fragments are not restored from it
        outState.remove("android:support:fragments")
    }

    private fun launchSportBook(navigationAction: NavigationAction) {
        // Handling of the action is deferred until the balance animation on the toolbar completes.
        toolbarView?.animateBalanceOnNavigation { handleNavigationAction(navigationAction) }
    }

    @JvmOverloads
    fun launchSportsBook(navigationAction: ProductNavigationAction? = null) {
        toolbarView
            ?.animateBalanceOnNavigation { finish() }
    }

    private fun checkLocation() {
        checkIfLocationLegal { }
    }
}
