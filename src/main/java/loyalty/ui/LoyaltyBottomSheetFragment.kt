/*
 * Hosts the loyalty pages in a bottom sheet and turns view model output into view changes.
 * onViewCreated runs in a fixed order: the view model from the nav host, the header click
 * handlers, the graph with its destination listener, then the observers. Each destination change
 * reaches the view model as a LoyaltyPage. Observer classes call the internal methods here to fade
 * the error page, animate the header color and sheet height, toggle header buttons and navigate.
 * onDestroyView cancels both animators and drops the listener, the controller and the binding.
 */
package loyalty.ui

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import arch.states.UiState
import common.helpers.extensions.safeNavigate
import common.helpers.fade
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.BottomSheetLoyaltyBinding
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import gr.valdelor.sportsbook.helpers.toasts.ToastHelper
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.domain.model.LoyaltyConstants
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyPage
import loyalty.ui.timeline.LoyaltyTimelineFragmentDirections
import loyalty.utils.BottomSheetHeightAnimationCallback

/**
 * The loyalty drawer: a header (title, back and how-to-play buttons) over a nested navigation
 * host that shows the timeline, how-to-play and completed-phase pages. The view model is owned by
 * the nav host, so the pages share it.
 */
class LoyaltyBottomSheetFragment : BaseBottomSheetFragment(), BottomSheetHeightAnimationCallback {

    interface LoyaltyBottomSheetFragmentListener {
        fun navigateToLogin(sheet: LoyaltyBottomSheetFragment, loyaltyEntryInfoAfterLogin: LoyaltyEntryInfo)
        fun navigateToCasino()
        fun handleUrlRedirection(urlForDeepLinking: String)
    }

    /**
     * Injected in onAttach through the activity's DI component. If the activity provides none, it
     * stays uninitialized and initViewModel throws on reading it.
     */
    @Inject
    lateinit var viewModelFactory: LoyaltyViewModel.LoyaltyViewModelFactory

    /**
     * Assigned in initViewModel; the destination listener and the click handlers read it, so
     * neither may run earlier.
     */
    lateinit var viewModel: LoyaltyViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; the methods here read it with ?. so
     * late calls do nothing.
     */
    var binding: BottomSheetLoyaltyBinding? = null

    /**
     * Renames the generated setter so it doesn't clash on the JVM with setListener below, which
     * has the same signature.
     */
    @set:JvmName("assignListener")
    var listener: LoyaltyBottomSheetFragmentListener? = null

    /**
     * Null before setupNavigation and after onDestroyView, so the navigation methods then do
     * nothing.
     */
    private var navController: NavController? = null
    /**
     * Each animator is kept so that a new call cancels the running one and onDestroyView can stop
     * it.
     */
    private var headerColorAnimator: ValueAnimator? = null
    private var heightAnimator: ValueAnimator? = null

    /**
     * LoyaltyPage.get maps the destination id to the page the view model tracks.
     */
    private val navControllerListener = NavController.OnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
        viewModel.setCurrentPage(LoyaltyPage.get(destination.id))
    }

    /**
     * Same effect as assigning the listener property.
     */
    fun setListener(listener: LoyaltyBottomSheetFragmentListener?) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        // Injection happens here, before any view exists, so viewModelFactory is ready when
        // onViewCreated runs.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetLoyaltyBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so !! can't fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the destination listener is added, because adding it
        // reports the start destination at once.
        initViewModel()
        setUpViews()
        setupNavigation()
        // The observers start last, after the graph is set, so any navigation they trigger finds a
        // graph.
        initObservers()
    }

    override fun onDestroyView() {
        // The animators stop before the binding goes, so no update callback writes color or height
        // to a destroyed view.
        headerColorAnimator?.cancel()
        heightAnimator?.cancel()
        // Removing the listener stops destination changes from reaching viewModel once the view is
        // gone.
        navController?.removeOnDestinationChangedListener(navControllerListener)
        navController = null
        binding = null
        super.onDestroyView()
    }

    /**
     * The cast throws if no NavHostFragment has that id in the child fragment manager.
     */
    private fun getNavHostFragment() =
        childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    private fun initViewModel() {
        // Without arguments, as when the sheet is not built by newInstance, this fallback entry
        // info is used.
        val loyaltyEntryInfo = arguments?.getParcelable<LoyaltyEntryInfo>(ARG_ENTRY_INFO) ?: LoyaltyEntryInfo(-1, false)
        val factory = LoyaltyViewModel.Factory(viewModelFactory, loyaltyEntryInfo)
        // The nav host is the owner, so the factory runs only while no instance exists for it;
        // while one exists, a later entry info is ignored.
        viewModel = ViewModelProvider(getNavHostFragment(), factory)[LoyaltyViewModel::class.java]
    }

    private fun setUpViews() {
        binding?.apply {
            // The header buttons only notify the view model; they don't touch navController
            // themselves.
            bBack.setOnClickListener { viewModel.navigateUp() }
            bHowToPlay.setOnClickListener { viewModel.navigateToHowToPlay() }
            // Retry fetches again; the error page hides once the feature state is no longer Error.
            errorPageView.setOnRetryButtonClick { viewModel.fetchLoyalty() }
        }
    }

    private fun setupNavigation() {
        navController = getNavHostFragment().navController.also { controller ->
            controller.graph = controller.navInflater.inflate(R.navigation.nav_graph_loyalty)
            controller.addOnDestinationChangedListener(navControllerListener)
        }
    }

    /**
     * Each flow gets its own coroutine, because collect suspends until cancelled. Collection
     * stops below STARTED and restarts when the sheet is started again.
     */
    private fun initObservers() {
        // Tied to the view lifecycle rather than the fragment's, so collection also ends at
        // onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { FeatureStateObserver(this@LoyaltyBottomSheetFragment).observe() }
                launch { DrawerTitleObserver(this@LoyaltyBottomSheetFragment).observe() }
                launch { HeaderColorObserver(this@LoyaltyBottomSheetFragment).observe() }
                launch { PageObserver(this@LoyaltyBottomSheetFragment).observe() }
                launch { ToastObserver(this@LoyaltyBottomSheetFragment).observe() }
                launch { SyncInfoObserver(this@LoyaltyBottomSheetFragment).observe() }
                launch { observeNavigateToLogin(this@LoyaltyBottomSheetFragment) }
                launch { observeNavigateUp(this@LoyaltyBottomSheetFragment) }
                launch { observeCompletedPhase(this@LoyaltyBottomSheetFragment) }
                launch { observeHowToPlay(this@LoyaltyBottomSheetFragment) }
                launch { observePlayRedirection(this@LoyaltyBottomSheetFragment) }
                launch { observePopup(this@LoyaltyBottomSheetFragment) }
            }
        }
        collectOpenDeepLink()
    }

    internal fun handleFeatureState(state: UiState<Boolean>) {
        binding?.apply {
            // Any state that is not Error hides the error page.
            val showError = state is UiState.Error
            // Returns early when the container already matches, so a repeated state doesn't start
            // the fade again.
            if (errorPageContainer.isVisible == showError) return
            errorPageContainer.fade(showError, null, null, LoyaltyConstants.ANIM_DURATION_ERROR_PAGE)
            // INVISIBLE rather than GONE keeps the nav host's size while the error page covers it.
            navHostFragment.isInvisible = showError
        }
    }

    internal fun animateSheetHeaderColor(fromColor: Int, toColor: Int) {
        val header = binding?.sheetHeaderView ?: return
        // A running color animation is cancelled so two don't compete; the new one starts from
        // fromColor, not from the current shade.
        headerColorAnimator?.cancel()
        headerColorAnimator = ValueAnimator.ofArgb(fromColor, toColor).apply {
            duration = HEADER_COLOR_ANIM_DURATION
            // ofArgb interpolates each channel, so animatedValue is a packed color Int.
            addUpdateListener { header.setBackgroundColor(it.animatedValue as Int) }
            start()
        }
    }

    internal fun handleSheetHeaderBackButton(isVisible: Boolean) {
        binding?.bBack?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    internal fun handleSheetHeaderHowToPlayButton(isVisible: Boolean) {
        binding?.bHowToPlay?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    internal fun handleSheetHeaderTitleVisibility(loyaltyPage: LoyaltyPage) {
        // INVISIBLE, unlike the buttons' GONE, keeps the title's space in the header layout.
        binding?.tvTitle?.visibility = if (loyaltyPage.titleVisible) View.VISIBLE else View.INVISIBLE
    }

    internal fun showSyncInfoMessage(message: String) {
        ToastHelper.showToast(context, ToastInfo(message, ToastType.INFO, 1))
    }

    /**
     * Pops the nested page; on the first page there is nothing to pop and the sheet closes.
     */
    internal fun navigateUp() {
        // popBackStack returns false when there is nothing to pop; a null controller also reaches
        // dismiss.
        if (navController?.popBackStack() != true) {
            dismiss()
        }
    }

    internal fun navigateToHowToPlay() {
        // The analytics event goes out before the navigation action.
        viewModel.sendHowToPlayButtonClickEvent()
        // These actions belong to the timeline destination, as their
        // LoyaltyTimelineFragmentDirections origin shows.
        navController?.safeNavigate(
            LoyaltyTimelineFragmentDirections.actionLoyaltyTimelineFragmentToHowToPlayFragment()
        )
    }

    internal fun navigateToCompletedPhase() {
        navController?.safeNavigate(
            LoyaltyTimelineFragmentDirections.actionLoyaltyTimelineFragmentToCompletedPhaseFragment()
        )
    }

    internal fun navigateToPopup() {
        navController?.safeNavigate(
            LoyaltyTimelineFragmentDirections.actionLoyaltyTimelineFragmentToPopupFragment()
        )
    }

    override fun animateBottomSheetHeightTo(sheetHeight: Int, animDuration: Long, onEnd: (() -> Unit)?) {
        // With no binding the call returns early and onEnd is never invoked.
        val root = binding?.root ?: return
        heightAnimator?.cancel()
        // Starts from the root's current measured height; each frame sets layoutParams.height,
        // which requests a new layout.
        heightAnimator = ValueAnimator.ofInt(root.height, sheetHeight).apply {
            duration = animDuration
            addUpdateListener { animator ->
                root.updateLayoutParams<ViewGroup.LayoutParams> { height = animator.animatedValue as Int }
            }
            // onEnd also runs when a newer call cancels this animation, because cancelling an
            // Animator ends it.
            doOnEnd { onEnd?.invoke() }
            start()
        }
    }

    /**
     * newInstance stores the entry info in the arguments Bundle, which is kept when the fragment
     * is recreated, and initViewModel reads it back under ARG_ENTRY_INFO.
     */
    companion object {
        private const val ARG_ENTRY_INFO = "arg_entry_info"
        /**
         * Length of the header color fade, in milliseconds.
         */
        private const val HEADER_COLOR_ANIM_DURATION = 300L

        fun newInstance(loyaltyEntryInfo: LoyaltyEntryInfo) =
            LoyaltyBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ENTRY_INFO, loyaltyEntryInfo)
                }
            }
    }
}
