/*
 * Shows a finished loyalty phase as a timeline list with a background image. It reads from a
 * LoyaltyViewModel shared with the parent fragment. While the view is at least STARTED, it
 * collects completedPhaseState and timerTick: successful states go to LoyaltyAdapter, and ticks
 * make the adapter refresh. Dependencies are injected in onAttach, before the lazily built adapter
 * first reads imageUtils and timeWrapper. The binding exists only between onCreateView and
 * onDestroyView.
 */
package loyalty.ui.complete_phase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import arch.states.UiState
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.TimeWrapper
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtils
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.FragmentLoyaltyCompletedPhaseBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.domain.model.TimelineInfo
import loyalty.ui.LoyaltyViewModel
import loyalty.ui.timeline.LoyaltyAdapter
import loyalty.utils.BottomSheetHeightAnimationCallback
import loyalty.utils.OverlapItemDecoration

class LoyaltyCompletePhaseFragment : BaseFragment() {

    /**
     * Null outside the view lifecycle, and every use goes through a safe call, so an emission
     * arriving without a view does nothing.
     */
    private var binding: FragmentLoyaltyCompletedPhaseBinding? = null
    /**
     * Taken from the grandparent fragment; null when the grandparent does not implement the
     * callback.
     */
    private var bottomSheetHeightAnimationCallback: BottomSheetHeightAnimationCallback? = null

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var timeWrapper: TimeWrapper

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * instance.
     */
    private val viewModel: LoyaltyViewModel by viewModels({ requireParentFragment() })

    /**
     * Lazy, so construction waits until injection in onAttach has set both dependencies; it is
     * first touched in setupRecyclerview.
     */
    private val adapter: LoyaltyAdapter by lazy {
        LoyaltyAdapter(
            imageUtils,
            timeWrapper
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
        bottomSheetHeightAnimationCallback =
            parentFragment?.parentFragment as? BottomSheetHeightAnimationCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FragmentLoyaltyCompletedPhaseBinding.inflate(layoutInflater).also {
            binding = it
        }.root

        return view
    }

    override fun onDestroyView() {
        // The adapter outlives the view as a field, so it is detached from the RecyclerView before
        // the binding is dropped.
        binding?.rv?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        initObservers()
    }

    private fun initObservers() {
        // Both collectors are cancelled below STARTED and restarted when the fragment returns to
        // it.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.completedPhaseState.collect {
                    handlePhaseTimelineInfo(it)
                }
            }

            launch {
                viewModel.timerTick.collect {
                    adapter.onTimerTick()
                }
            }
        }
    }

    private fun handlePhaseTimelineInfo(state: UiState<TimelineInfo>) {
        when (state) {
            is UiState.Success -> {
                // A Success carrying null data is ignored.
                state.data?.let {
                    handleSuccessData(it)
                }
            }

            is UiState.Error -> {
                // An error shows its message and leaves the screen; any other state falls through
                // unhandled.
                H.showToast(state.exception.message)
                viewModel.navigateUp()
            }

            else -> {

            }
        }
    }

    private fun handleSuccessData(timelineInfo: TimelineInfo) {
        imageUtils.loadImage(context, timelineInfo.background, binding?.ivBackground)
        // Submitted without scrolling to the active milestone.
        adapter.submitInfo(timelineInfo, scrollToActive = false)
    }

    private fun setUpViews() {
        setupRecyclerview()
    }

    private fun setupRecyclerview() {
        binding?.rv?.let { rv ->
            rv.addItemDecoration(
                OverlapItemDecoration(
                    context = rv.context, overlapOffset = 1
                )
            )
            rv.itemAnimator = RecyclerViewAnimator(false)
            rv.adapter = adapter
        }
    }
}
