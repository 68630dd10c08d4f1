/*
 * Shows a balance panel as a fragment. The product position and the unread and update flags travel
 * through the arguments bundle into a fragment-scoped view model, whose observed states drive a
 * header view, a RecyclerView adapter and the swipe-refresh spinner. Taps in the header, footer
 * and list rows become view model calls or are forwarded to a
 * BalanceFragment.OnBalanceFragmentListener that the host sets; if it is never set, those forwards
 * do nothing. The status bar fades to a light colour on create, keeps that colour with dark icons
 * while resumed and turns transparent on pause. Session timers in the header are wired to an
 * injected presenter and released in onDestroyView.
 */
package common.fragments

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.transition.Fade
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHelper
import arch.observe
import arch.states.UiState
import common.adapters.BalanceAdapter
import common.dependencyinjection.ViewFactory
import common.helpers.ExternalActionHelper
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.interfaces.DiActivityComponent
import common.unifiedchat.UnifiedChatHelperIf
import common.viewmodels.UnifiedBalanceFragmentViewModel
import common.views.balance.BalanceFooterView
import common.views.balance.BalanceHeaderView
import common.views.sessiontimers.interfaces.SessionTimersViewInterface
import common.views.sessiontimers.presenters.SessionTimersPresenter
import gr.valdelor.sportsbook.databinding.FragmentUnifiedBalanceBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class UnifiedBalanceFragment : BaseFragment() {

    @Inject
    lateinit var externalActionHelper: ExternalActionHelper
    @Inject
    lateinit var navigationHelper: NavigationHelper
    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf
    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    @Inject
    lateinit var sessionTimersPresenter: SessionTimersPresenter
    @Inject
    lateinit var viewFactory: ViewFactory
    @Inject
    lateinit var viewModelFactory: UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory
    @Inject
    lateinit var chatHelper: UnifiedChatHelperIf

    /**
     * View-bound helpers; they are rebuilt in onViewCreated and reached only through safe calls.
     */
    private var balanceHeaderView: BalanceHeaderView? = null
    private var colorAnimation: ValueAnimator? = null
    private var viewModel: UnifiedBalanceFragmentViewModel? = null
    private var adapter: BalanceAdapter<DiffUtilModel>? = null
    private var balanceFragmentListener: BalanceFragment.OnBalanceFragmentListener? = null
    private var balanceFooterView: BalanceFooterView? = null
    /**
     * Set in onCreateView and cleared after onDestroyView, so callbacks that arrive once the view
     * is gone reach no views.
     */
    private var binding: FragmentUnifiedBalanceBinding? = null
    private var sessionTimersViewInterface: SessionTimersViewInterface? = null
    private var productPosition = 0
    private var hasUnreadMessages = false
    private var hasUpdate = false


    /**
     * Injection only happens when the host activity implements DiActivityComponent; otherwise the
     * lateinit fields stay unset and the first access to one throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = TITLE
        // A fragment created without newInstance has no arguments, so these fall back to position
        // 0 and false flags.
        productPosition = arguments?.getInt(PRODUCT_POSITION) ?: 0
        hasUnreadMessages = arguments?.getBoolean(HAS_UNREAD_BUNDLE_KEY) ?: false
        hasUpdate = arguments?.getBoolean(HAS_UPDATE_BUNDLE_KEY) ?: false

        // One Fade instance serves as the enter, exit and reenter transition, each lasting
        // ANIMATION_DURATION (300 ms).
        Fade().apply { duration = ANIMATION_DURATION }.also { fadeTransition ->
            this.enterTransition = fadeTransition
            this.exitTransition = fadeTransition
            this.reenterTransition = fadeTransition
        }

        // Runs in onCreate, before any view exists, because it only writes to the activity window.
        animateStatusBar()
    }

    /**
     * true asks for dark status bar icons over the light colour set in onResume, and false
     * restores light icons in onPause. The call does nothing while the fragment has no activity.
     */
    private fun setStatusBarTheme(useDarkIcons: Boolean) {
        val window = activity?.window
        val view = activity?.window?.decorView
        if (window == null || view == null) {
            return
        }
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
            useDarkIcons
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentUnifiedBalanceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ingognito = UserPreferences.isIngognito()
        // The provider is scoped to this fragment, so a recreated view gets the existing view
        // model back, and the Factory arguments only matter the first time it is created.
        viewModel =
            ViewModelProvider(
                this,
                UnifiedBalanceFragmentViewModel.Factory(viewModelFactory, productPosition, ingognito, hasUnreadMessages, hasUpdate)
            ).get(UnifiedBalanceFragmentViewModel::class.java)

        viewModel?.fetchChatOption()
        viewModel?.setupBalanceState()

        // Header, adapter and footer are built before observeViewModel, so the first delivered
        // states find balanceHeaderView and adapter set instead of being dropped by the safe
        // calls.
        setupRootView()
        setupBalanceHeader()
        setupAdapter()
        setupBalanceFooter()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Every resume sets the final status bar colour directly and requests a non-forced balance
        // refresh, plus a recount of unread messages.
        activity?.window?.statusBarColor = H.getColor(gr.valdelor.sportsbook.R.color.dirty_snow)
        setStatusBarTheme(true)
        viewModel?.refreshBalance(false)
        viewModel?.updateUnreadMessages()
    }

    private fun setupRootView() {
        // Tapping the transparent area outside the content closes the panel.
        binding?.transparentView?.setSafeOnClickListener {
            balanceFragmentListener?.close()
        }
        // Swipe-to-refresh is disabled while the transparent area is being touched
        binding?.transparentView?.setOnTouchListener { view, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding?.balanceSwipeRefreshLayout?.isEnabled = false
                }
                MotionEvent.ACTION_UP -> {
                    // The touch listener returns true and consumes every event, so the click
                    // listener above fires only through this explicit performClick.
                    view?.performClick()
                    binding?.balanceSwipeRefreshLayout?.isEnabled = true
                }
                MotionEvent.ACTION_CANCEL -> {
                    binding?.balanceSwipeRefreshLayout?.isEnabled = true
                }
            }
            true
        }
        // A pull passes true to refreshBalance, while onResume passes false. The spinner set here
        // is cleared only when handleBalanceState receives a Success.
        binding?.balanceSwipeRefreshLayout?.setOnRefreshListener {
            binding?.balanceSwipeRefreshLayout?.isRefreshing = true
            viewModel?.refreshBalance(true)
            viewModel?.setupBalanceState()
        }
    }

    private fun observeViewModel() {
        // Each observer is bound to viewLifecycleOwner, so it stops with the view rather than with
        // the fragment.
        viewModel?.headerState?.observe(viewLifecycleOwner) { headerGUI ->
            balanceHeaderView?.setup(headerGUI)
        }
        viewModel?.realTimeClockState?.observe(viewLifecycleOwner) { clock ->
            balanceHeaderView?.handleRealTimeClock(clock)
        }
        viewModel?.chatOptionState?.observe(viewLifecycleOwner) { options ->
            balanceHeaderView?.handleChatOptions(options)
        }
        viewModel?.balanceState?.observe(viewLifecycleOwner) { state ->
            handleBalanceState(state)
        }

        // Collection restarts on each return to STARTED. collectLatest cancels an unfinished
        // handler when a newer pair arrives, and each pair is destructured into the launch flag
        // and the account URL.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            viewModel?.launchSuncoChat?.collectLatest { (launchSunco, myAccountUrl) ->
                handleChatOptions(launchSunco, myAccountUrl)
            }
        }
    }

    /**
     * With the flag set, the chat helper gets a weak reference to the activity; otherwise the URL
     * opens in a webview. Either way the panel then closes, even when there is no activity to show
     * the chat on.
     */
    internal fun handleChatOptions(shouldLaunchSunco: Boolean, myAccountUrl: String) {
        if (shouldLaunchSunco) {
            activity?.let { chatHelper.show(WeakReference(it)) }
        } else {
            balanceFragmentListener?.openWebview(myAccountUrl)
        }
        balanceFragmentListener?.close()
    }

    /**
     * Only Success changes the screen. Any other state leaves the list and the spinner as they
     * are.
     */
    private fun handleBalanceState(state: UiState<List<DiffUtilModel>>) {
        when (state) {
            is UiState.Success -> {
                binding?.balanceSwipeRefreshLayout?.isRefreshing = false
                adapter?.submitList(state.data)
            }
            else -> {}
        }
    }

    private fun setupAdapter() {
        adapter =
            BalanceAdapter(object : BalanceAdapter.BalanceListener {
                override fun onTransferFundsClick() {
                    viewModel?.sendAction(NavigationAction.MyAccount("interaccounttransfer",23))
                }

                // The choice is saved in UserPreferences before the view model is told, then a
                // non-forced refresh follows.
                override fun onIncognitoClick(isIncognito: Boolean) {
                    UserPreferences.setIsIncognito(isIncognito)
                    viewModel?.switchToIncognito(isIncognito)
                    viewModel?.refreshBalance(false)
                }

                override fun changeBalanceProduct(productPosition: Int) {
                    viewModel?.switchProduct(productPosition)
                }

                override fun navigateToPlayerProtection() {
                    viewModel?.sendAction(NavigationAction.MyAccount("profile/protection", 23))
                }

                override fun navigateToKyc(kycUrl: String) {
                    viewModel?.sendAction(NavigationAction.MyAccount(kycUrl, 23))
                }

                override fun navigateToOpenBets() {
                    viewModel?.sendAction(NavigationAction.MyAccount("/bethistory/open", 23))
                }
            })
        setupRecyclerAttributes(adapter)
    }

    /**
     * Does nothing without an adapter. It runs once per view with a fresh binding, so each
     * recycler gets one decoration.
     */
    private fun setupRecyclerAttributes(adapter: BalanceAdapter<DiffUtilModel>?) {
        adapter ?: return

        binding?.balanceRecycler?.layoutManager = LinearLayoutManager(requireContext())
        binding?.balanceRecycler?.adapter = adapter
        binding?.balanceRecycler?.addItemDecoration(UnifiedBalanceItemDecoration())
    }

    /**
     * The header wraps the balanceHeader binding, and the session timers are attached to that
     * header's root right afterwards.
     */
    private fun setupBalanceHeader() {
        balanceHeaderView = BalanceHeaderView(
            binding?.balanceHeader,
            object : BalanceHeaderView.BalanceHeaderListener {
                override fun onCloseClick() {
                    balanceFragmentListener?.close()
                }

                override fun onMessagesClick() {
                    balanceFragmentListener?.navigateToMyAccount("messages")
                }

                override fun onHelpCenterClick(chatType: String) {
                    viewModel?.handleHelpCenterAction(chatType)
                }

                override fun onSettingsClick() {
                    balanceFragmentListener?.navigateToSettings()
                }
            })

        setupSessionTimersView()
    }

    private fun setupBalanceFooter() {
        balanceFooterView = BalanceFooterView(
            binding?.balanceFooter,
            object : BalanceFooterView.BalanceFooterListener {
                override fun onLogoutClick() {
                    balanceFragmentListener?.logout()
                }

                override fun onMyAccountClick() {
                    balanceFragmentListener?.navigateToMyAccount(EMPTY_STRING)
                }
            })
    }

    private fun setupSessionTimersView() {
        // Without a header root, the method returns before the presenter is touched.
        val root = binding?.balanceHeader?.root ?: return
        val user = sbCasinoUserHelper.getUser()
        // Timers are shown when the login/logout session is disabled or the login session is enabled
        val shouldShowTimers = user?.loginLogoutSession?.enabled == false || user?.loginSession?.enabled == true
        sessionTimersViewInterface = viewFactory.getSessionTimersView(root)
        sessionTimersPresenter.setView(sessionTimersViewInterface)
        // The hidden branch calls hideSessionView and then showContainer. The shown branch
        // registers this lifecycle owner and the observers before showTimers, and onDestroyView
        // undoes both.
        if (!shouldShowTimers) {
            sessionTimersPresenter.hideSessionView()
            sessionTimersPresenter.showContainer()
        } else {
            sessionTimersPresenter.setLifecycleOwner(this)
            sessionTimersPresenter.addObservers()
            sessionTimersPresenter.showTimers()
        }
    }


    /**
     * Pausing returns the status bar to transparent with light icons, undoing onResume for
     * whatever screen comes next.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.statusBarColor = Color.TRANSPARENT
        setStatusBarTheme(false)
    }

    /**
     * The presenter is released and the animator cancelled before super, so neither one touches
     * views or the window after teardown. The binding is cleared last.
     */
    override fun onDestroyView() {
        sessionTimersPresenter.hideSessionView()
        sessionTimersPresenter.removeObservers()
        colorAnimation?.cancel()
        super.onDestroyView()
        binding = null
    }

    /**
     * The listener is a plain field, so it outlives view recreation but not a fragment recreated
     * by the system.
     */
    fun setOnBalanceFragmentListener(balanceFragmentListener: BalanceFragment.OnBalanceFragmentListener) {
        this.balanceFragmentListener = balanceFragmentListener
    }

    companion object {
        private const val TITLE = "BalanceFragment"
        const val EMPTY_STRING = ""
        const val PERCENTAGE_DIVIDER = 100f
        const val DASH = "-"
        const val PERCENTAGE_TEXT = "% "
        private const val PRODUCT_POSITION = "productPosition"
        private const val HAS_UNREAD_BUNDLE_KEY = "hasUnread"
        private const val HAS_UPDATE_BUNDLE_KEY = "hasUpdate"
        private const val ANIMATION_DURATION = 300L

        /**
         * The values go into the arguments bundle, which the fragment keeps across recreation, and
         * onCreate reads them back.
         */
        fun newInstance(productPosition: Int, hasUnreadMessages: Boolean, hasUpdate: Boolean): UnifiedBalanceFragment {
            return UnifiedBalanceFragment().apply {
                val bundle = Bundle().apply {
                    putInt(PRODUCT_POSITION, productPosition)
                    putBoolean(HAS_UNREAD_BUNDLE_KEY, hasUnreadMessages)
                    putBoolean(HAS_UPDATE_BUNDLE_KEY, hasUpdate)
                }
                arguments = bundle
            }
        }
    }

    private fun animateStatusBar() {
        // The animation runs from the transparent colour to dirty_snow, the same colour onResume
        // sets, over ANIMATION_DURATION.
        colorAnimation = ValueAnimator.ofArgb(
            H.getColor(gr.valdelor.sportsbook.R.color.transparent), H.getColor(gr.valdelor.sportsbook.R.color.dirty_snow)
        )
        colorAnimation?.setEvaluator(ArgbEvaluator())
        colorAnimation?.addUpdateListener { valueAnimator ->
            if (valueAnimator.animatedValue is Int) {
                activity?.window?.statusBarColor = colorAnimation?.animatedValue as Int
            }
        }
        colorAnimation?.duration = ANIMATION_DURATION
        colorAnimation?.start()
    }
}
