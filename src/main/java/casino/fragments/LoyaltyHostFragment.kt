/*
 * Hosts the loyalty flow's nested navigation graph inside an in-game bottom sheet and relays its
 * events to the enclosing host listener. In onViewCreated it reads the LoyaltyEntryInfo argument
 * to build a LoyaltyViewModel stored in the NavHostFragment, installs the nav graph, fixes the
 * root height and reports that height to the listener. It then collects the view model's flows,
 * turning each emission into a navigation action, header change, deep link, toast or error-page
 * switch. When the entry info carries campaign id -1 the view model is never created and no
 * observers run.
 */
package casino.fragments

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import arch.states.UiState
import casino.interfaces.InGameEntryNestedBackTriggerAction
import casino.interfaces.InGameEntryWithNestedNavigation
import common.helpers.H
import common.helpers.fade
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.safeNavigate
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentLoyaltyHostBinding
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import gr.valdelor.sportsbook.helpers.toasts.ToastHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.analytics.LoyaltyAnalytics
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.LoyaltyPage
import loyalty.ui.LoyaltyViewModel
import loyalty.ui.timeline.LoyaltyTimelineFragmentDirections

class LoyaltyHostFragment : BaseFragment(), BottomsheetListener, InGameEntryWithNestedNavigation {
    /**
     * Uses the system display metrics, so this is the full screen height in pixels, read again on
     * every access.
     */
    private val screenHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels

    // Screen height minus the sheet header, a 32dp padding and the sheet top margin
    private val contentHeight: Int get() = screenHeight - H.getInt(R.dimen.loyalty_sheet_header_height) -
            H.getPx(32) - H.getInt(R.dimen.in_game_widget_bottom_sheet_top_margin)

    @Inject
    lateinit var deepLinkJavascriptImpl: DeepLinkJavascriptImpl

    @Inject
    lateinit var viewModelFactory: LoyaltyViewModel.LoyaltyViewModelFactory

    /**
     * Set in onCreateView and cleared in onDestroyView, so later code reaches it through safe
     * calls.
     */
    private var binding: FragmentLoyaltyHostBinding? = null
    private var navController: NavController? = null
    /**
     * Must be set through setHostListener before onViewCreated, or contentLoaded and the early
     * header updates go nowhere.
     */
    private var hostListener: GameEntryPointFragment.InGameWidgetLoyaltyListener? = null
    /**
     * Left uninitialized when the entry info has campaign id -1, which is why callers check
     * isInitialized first.
     */
    internal lateinit var viewModel: LoyaltyViewModel

    /**
     * Maps each destination id to a LoyaltyPage and pushes it into the view model, and that value
     * comes back through the currentPage flow to drive the sheet header.
     */
    private val navControllerListener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, args: Bundle?) {
            val currentLoyaltyPage = LoyaltyPage.get(destination.id)
            if (this@LoyaltyHostFragment::viewModel.isInitialized) viewModel.setCurrentPage(currentLoyaltyPage)
        }
    }

    override fun onAttach(context: Context) {
        // Injection is skipped if the activity is not a DiActivityComponent, leaving both lateinit
        // fields unset.
        super.onAttach(context)

        (activity as? DiActivityComponent?)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoyaltyHostBinding.inflate(layoutInflater)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model has to exist before setupNavigation, because adding the destination
        // listener reports the start destination straight away and that page would otherwise be
        // dropped.
        initViewModel()
        setUpViews()
        setupNavigation()
        measureHeightAndNotifyBack()
        if (::viewModel.isInitialized) initObservers()
    }

    override fun onDestroyView() {
        // The listener is removed before the controller reference is dropped, so the controller no
        // longer calls back into a fragment whose view is gone.
        navController?.removeOnDestinationChangedListener(navControllerListener)
        navController = null
        binding = null
        super.onDestroyView()
    }

    override fun onHeightUpdate() {
        // No need to calculate because it has a fixed height
    }

    fun setHostListener(listener: GameEntryPointFragment.InGameWidgetLoyaltyListener) {
        hostListener = listener
    }

    private fun initViewModel() {
        val navHostFragment: NavHostFragment = getNavHostFragment()

        // Missing arguments fall back to campaign id -1, which makes the next line return early.
        val loyaltyEntryInfo = arguments?.getParcelable<LoyaltyEntryInfo>(ARG_ENTRY_INFO) ?: LoyaltyEntryInfo(-1, false)
        if (loyaltyEntryInfo.campaignId == -1) return
        // Overwritten every time, whatever host location the caller passed in.
        loyaltyEntryInfo.hostLocation = LoyaltyAnalytics.HostLocation.WIDGET

        val factory = LoyaltyViewModel.Factory(
            viewModelFactory,
            loyaltyEntryInfo
        )
        // Stored in the NavHostFragment's ViewModelStore, so the instance lives as long as that
        // child fragment, and any request to the same owner gets the same instance.
        viewModel = ViewModelProvider(navHostFragment, factory)[LoyaltyViewModel::class.java]
    }

    private fun initObservers() = repeatWithLifecycle(Lifecycle.State.STARTED) {
        // Each collector runs in its own coroutine, so a flow that never completes does not block
        // the ones after it.
        launch {
            viewModel.featureIsAvailable.collect {
                handleFeatureState(it)
            }
        }
        launch {
            viewModel.optInStatus.collect {
                // Only OPTED_IN is forwarded; every other status is ignored.
                if(it == LoyaltyOptInStatus.OPTED_IN)
                    hostListener?.loyaltyOptedIn()
            }
        }

        launch {
            viewModel.navigateToPlayRedirection.collect {
                hostListener?.dismissDrawer()
            }
        }

        launch {
            viewModel.navigateUp.collect {
                navigateUp()
            }
        }

        launch {
            viewModel.navigateToCompletedPhase.collect {
                navigateToCompletedPhase()
            }
        }

        launch {
            viewModel.navigateToHowToPlay.collect {
                navigateToHowToPlay()
            }
        }

        launch {
            viewModel.navigateToPopup.collect {
                navigateToPopup()
            }
        }

        launch {
            viewModel.openDeepLink.collect {
                // The drawer is dismissed before the deep link is executed.
                hostListener?.dismissDrawer()
                openUrl(it)
            }
        }

        launch {
            viewModel.toast.collect {
                ToastHelper.showToast(context, it)
            }
        }

        launch {
            viewModel.drawerHeaderColorChange.collect {
                setBottomSheetHeaderColor(it.first, it.second)
            }
        }

        launch {
            // UNDEFINED hides the how-to-play button and leaves the title visibility as it was.
            viewModel.currentPage.collect { loyaltyPage ->
                if (loyaltyPage == LoyaltyPage.UNDEFINED) handleSheetHeaderHowToPlayButton(false)
                else {
                    handleSheetHeaderHowToPlayButton(loyaltyPage.howToPlayButtonVisible)
                    handleSheetHeaderTitleVisibility(loyaltyPage)
                }
            }
        }
    }

    /**
     * Only an Error state shows the error page; every other state shows the navigation content.
     */
    internal fun handleFeatureState(state: UiState<Boolean>) {
        handleErrorPage(state is UiState.Error)
    }

    private fun handleErrorPage(condition: Boolean) {
        binding?.apply {
            // Returns early when visibility already matches, so repeated Error emissions keep the
            // page shown without fading it again.
            if (errorPageContainer.isVisible == condition) return

            errorPageContainer.fade(condition, null, null, 100)
            // isInvisible keeps the nav host's layout space, so the fixed sheet height stays the
            // same.
            navHostFragment.isInvisible = condition
        }
    }

    /**
     * The cast throws if R.id.navHostFragment is missing or is not a NavHostFragment.
     */
    private fun getNavHostFragment() =
        childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    internal fun setBottomSheetHeaderColor(firstColor: Int, secondColor: Int) {
        hostListener?.setBottomSheetHeaderColor(firstColor, secondColor)
    }

    private fun setUpViews() {
        binding?.apply {
            errorPageView.setOnRetryButtonClick {
                viewModel.fetchLoyalty()
            }
        }
    }

    internal fun openUrl(url: String) {
        deepLinkJavascriptImpl.setDeepLinkUrl(url)
        deepLinkJavascriptImpl.executeDeepLinkAction()
    }

    private fun setupNavigation() {
        val navHostFragment: NavHostFragment = getNavHostFragment()
        navController = navHostFragment.navController.also { navController ->
            val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_loyalty)
            // The graph is set in code here, so the start destination is created at this point.
            navController.graph = navGraph
            navController.addOnDestinationChangedListener(navControllerListener)
        }
    }

    internal fun handleSheetHeaderTitleVisibility(loyaltyPage: LoyaltyPage) {
        // INVISIBLE keeps the title's space in the header, while the button below uses GONE and
        // collapses.
        hostListener?.handleTitleVisibility(if (loyaltyPage.titleVisible) View.VISIBLE else View.INVISIBLE)
    }

    internal fun handleSheetHeaderHowToPlayButton(isVisible: Boolean) {
        hostListener?.handleHowToPlayButtonVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    internal fun navigateUp() {
        // Passes a null trigger, so no close analytics are sent; if the nested stack cannot pop,
        // the host listener handles going up.
        if (!goBackInNestedNavigation(null)) {
            hostListener?.navigateUp()
        }
    }

    fun navigateToHowToPlay() {
        // The analytics event is sent before navigating, even if the navigation is not carried
        // out.
        viewModel.sendHowToPlayButtonClickEvent()

        // These actions belong to the timeline destination, so they fit only when the timeline is
        // the current page.
        navController?.safeNavigate(
            LoyaltyTimelineFragmentDirections.actionLoyaltyTimelineFragmentToHowToPlayFragment()
        )
    }

    internal fun navigateToCompletedPhase() {
        viewModel.sendViewCompletedPhasePrizesEvent()

        navController?.safeNavigate(
            LoyaltyTimelineFragmentDirections.actionLoyaltyTimelineFragmentToCompletedPhaseFragment()
        )
    }

    internal fun navigateToPopup() {
        navController?.safeNavigate(
            LoyaltyTimelineFragmentDirections.actionLoyaltyTimelineFragmentToPopupFragment()
        )
    }

    private fun measureHeightAndNotifyBack() {
        lockHeight()
        hostListener?.contentLoaded(contentHeight, this@LoyaltyHostFragment)
    }

    /**
     * The height is fixed once here, which is why onHeightUpdate does nothing.
     */
    private fun lockHeight() {
        binding?.root?.updateLayoutParams<ViewGroup.LayoutParams> {
            height = contentHeight
        }
    }

    override fun goBackInNestedNavigation(triggerAction: InGameEntryNestedBackTriggerAction?): Boolean {
        handleNestedBackNavigationAnalytics(triggerAction)

        // popBackStack returns false at the start destination, and a null controller also gives
        // false, so the caller takes over the back action.
        return navController?.popBackStack() ?: false
    }

    private fun handleNestedBackNavigationAnalytics(triggerAction: InGameEntryNestedBackTriggerAction?) {
        // A null trigger means a programmatic back, so no analytics are sent.
        triggerAction ?: return

        val action = when (triggerAction) {
            InGameEntryNestedBackTriggerAction.HEADER_BACK_BUTTON -> LoyaltyAnalytics.CloseHowToPlayAction.BACK_BUTTON
            InGameEntryNestedBackTriggerAction.HARD_BACK_BUTTON -> LoyaltyAnalytics.CloseHowToPlayAction.HARD_BACK_BUTTON
        }
        val currentDestination = navController?.currentDestination?.id
        // The view model compares the destination id itself and sends the event only for the
        // how-to-play page.
        viewModel.sendCloseHowToPlayActionEventIfInHowToPlayPage(action, currentDestination)
    }

    companion object {
        private const val ARG_ENTRY_INFO = "arg_entry_info"

        /**
         * Stores the entry info under ARG_ENTRY_INFO, the same key initViewModel reads back.
         */
        fun newInstance(loyaltyEntryInfo: LoyaltyEntryInfo) =
            LoyaltyHostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ENTRY_INFO, loyaltyEntryInfo)
                }
            }
    }
}
