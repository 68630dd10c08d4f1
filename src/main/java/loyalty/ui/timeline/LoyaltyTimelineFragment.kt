/*
 * Shows a loyalty timeline list inside a parent fragment and takes all its state from a
 * LoyaltyViewModel owned by that parent. While the view is at least started, view model flows
 * drive the skeleton, background, sticky header, opt-in button and list. Adapter callbacks and
 * button events send clicks, scroll state and animation state back to the same view model.
 * Injection in onAttach must come before onViewCreated first builds the lazy adapter. The binding
 * is non-null only between onCreateView and onDestroyView, so every view access goes through a
 * null-safe call.
 */
package loyalty.ui.timeline

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import common.helpers.TimeWrapper
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.helpers.fade
import common.image_processing.ImageUtils
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.FragmentLoyaltyTimelineBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import arch.states.UiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonView
import loyalty.domain.model.LoyaltyConstants
import loyalty.domain.model.LoyaltyPage
import loyalty.domain.model.TimelineInfo
import loyalty.extensions.smoothScrollTo
import loyalty.ui.LoyaltyViewModel
import loyalty.utils.BottomSheetHeightAnimationCallback
import loyalty.utils.OverlapItemDecoration

class LoyaltyTimelineFragment : BaseFragment() {

    /**
     * Scoping the view model to the parent fragment lets this fragment share one instance, and its
     * flows, with the parent and any sibling scoped the same way.
     */
    internal val viewModel: LoyaltyViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var timeWrapper: TimeWrapper

    @Inject
    lateinit var viewModelFactory: LoyaltyViewModel.LoyaltyViewModelFactory

    /**
     * Built on first access in setupRecyclerview, which reads the injected imageUtils and
     * timeWrapper, so it must not be touched before onAttach. The callbacks are passed by position
     * and must match the order of the LoyaltyAdapter constructor parameters.
     */
    internal val adapter: LoyaltyAdapter by lazy {
        LoyaltyAdapter(
            imageUtils,
            timeWrapper,
            {
                viewModel.sendSecuredRewardTooltipClickEvent()
            },
            { position ->
                scrollToActiveMilestoneItem(position)
            },
            { phaseId ->
                viewModel.navigateToCompletedPhase(phaseId)
                viewModel.sendViewCompletedPhasePrizesEvent()
            },
            { shouldShow ->
                handleStickyInfo(shouldShow)
            },
            { isAtTop ->
                viewModel.setTimelineScrolledToTop(isAtTop)
            },
            { isComplete ->
                viewModel.setTimelineAnimationsComplete(isComplete)
            }
        )
    }

    internal var binding: FragmentLoyaltyTimelineBinding? = null

    private var bottomSheetHeightAnimationCallback: BottomSheetHeightAnimationCallback? = null

    private val viewSkeleton: View? get() = binding?.vSkeleton?.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
        // The callback is looked up two levels up, on the parent's parent fragment. It stays null
        // when that fragment is missing or does not implement the interface.
        val listener = parentFragment?.parentFragment as? BottomSheetHeightAnimationCallback
        bottomSheetHeightAnimationCallback = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyTimelineBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initObservers()
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, not the view. Detaching it here lets the old
        // RecyclerView be released, and a recreated view attaches the same adapter again.
        binding?.rv?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun initObservers() {
        // Each flow is collected in its own launch, so the collectors run concurrently and a slow
        // one does not hold up the others.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.timelineAnimationsComplete.collect {
                    adapter.setAnimationsComplete(it)
                }
            }
            launch {
                viewModel.timelineInfo.collect {
                    handleTimelineInfo(it)
                }
            }
            launch {
                viewModel.optInButtonState.collect {
                    handleOptInButtonInfo(it)
                }
            }
            launch {
                // Each tick refreshes the adapter's countdowns and gives the sticky header the
                // current timestamp.
                viewModel.timerTick.collect {
                    adapter.onTimerTick()
                    binding?.vStickyHeader?.onTimerTick(timeWrapper.getCurrentTimestamp())
                }
            }
            launch {
                viewModel.onPopupDismissed.collect {
                    adapter.scrollToActive()
                }
            }
        }
    }

    internal fun handleTimelineInfo(timelineInfoUiState: UiState<TimelineInfo>) {
        // Loading and Error both just show the skeleton. Success with null data returns early and
        // leaves the current view as it is.
        when (timelineInfoUiState) {
            is UiState.Loading -> viewSkeleton?.show()
            is UiState.Success -> {
                val timelineInfo = timelineInfoUiState.data ?: return
                handleSuccessData(timelineInfo)
            }
            is UiState.Error -> viewSkeleton?.show()
        }
    }

    private fun handleSuccessData(data: TimelineInfo) {
        // Content is filled in only after the skeleton has finished fading, so nothing shows
        // beneath a fading skeleton.
        hideSkeleton {
            binding?.ivBackground?.run {
                isVisible = true
                imageUtils.loadImage(context, data.background, this)
            }

            data.stickyPhaseInfo?.let {
                binding?.vStickyHeader?.setStickyPhaseInfo(it, imageUtils)
            }

            // When a popup is pending, the timeline is submitted without animation and the popup
            // is opened. Once the popup is dismissed, onPopupDismissed makes the adapter scroll to
            // the active item.
            val animateTimeline = !data.hasPopup
            adapter.submitInfo(data, animateTimeline)

            if (data.hasPopup) {
                viewModel.navigateToPopup()
            }
        }
    }

    internal fun handleOptInButtonInfo(info: OptInButtonInfo) {
        binding?.bOptIn?.setInfo(info)
    }

    private fun setupViews() {
        setupOptInButton()
        setupRecyclerview()
    }

    private fun setupOptInButton() {
        // The button events are forwarded to the view model, and an opt-in is tagged with the
        // timeline page.
        binding?.bOptIn?.setUp(
            object : OptInButtonView.OptInButtonListener {
                override fun onOptIn() {
                    viewModel.onOptIn(LoyaltyPage.TIMELINE)
                }

                override fun onPlay() {
                    viewModel.onPlay()
                }

                override fun onOptInAnimationEnded() {
                    viewModel.onOptInCompletedFromTimeline()
                }
            }
        )
    }

    private fun setupRecyclerview() {
        binding?.rv?.run {
            addItemDecoration(OverlapItemDecoration(context, 1))
            itemAnimator = RecyclerViewAnimator(false)
            adapter = this@LoyaltyTimelineFragment.adapter
        }
    }

    internal fun handleStickyInfo(visible: Boolean) {
        binding?.vStickyHeader?.isVisible = visible
    }

    internal fun scrollToActiveMilestoneItem(position: Int) {
        binding?.rv?.apply {
            // The scroll is posted with a start delay instead of running at once. The one-pixel
            // scrollBy runs in the same posted block, right after the smooth scroll starts.
            postDelayed(
                {
                    smoothScrollTo(position, LoyaltyConstants.ANIM_DURATION_SCROLL_TO_ACTIVE_MILESTONE)
                    scrollBy(0, 1)
                },
                LoyaltyConstants.ANIM_START_DELAY_SCROLL_TO_ACTIVE_MILESTONE
            )
        }
    }

    /**
     * If the skeleton is already hidden, the callback runs at once; otherwise it runs when the
     * fade-out ends. With no binding the skeleton is null and the callback never runs.
     */
    private fun hideSkeleton(onAnimationEnd: () -> Unit) {
        viewSkeleton?.let {
            if (it.isVisible.not()) {
                onAnimationEnd.invoke()
            } else {
                it.fade(false, { onAnimationEnd.invoke() }, null, LoyaltyConstants.ANIM_DURATION_SKELETON_FADE)
            }
        }
    }
}
