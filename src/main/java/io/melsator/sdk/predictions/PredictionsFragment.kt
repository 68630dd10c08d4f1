/*
 * Shows one prediction as an overlay screen. It reads the navigation arguments, starts the view
 * model, then wires the predictions view's callbacks to view-model actions in setupUi. In bind,
 * view-model state is rendered into the view and the toolbar, and one-off events are handled. A
 * close event picks its navigation from backToPickHistory, screen orientation and the previous
 * destination. In landscape the view becomes a side swipe sheet: collapsing or hiding it pops the
 * back stack, and runExitAnimation detaches that callback before collapsing it on exit.
 */
package io.melsator.sdk.predictions

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.melsator.common.extensions.KeyboardDismissBackCallback
import io.melsator.common.extensions.hideKeyboard
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.common.extensions.toast
import io.melsator.common.extensions.visibleIf
import io.melsator.common.extensions.expand
import io.melsator.common.extensions.suspendUntilCollapsed
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.views.tools.SwipeSheetBehavior
import io.melsator.sdk.MainNavGraphDirections
import io.melsator.sdk.R
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.databinding.SlrFragmentPredictionsBinding
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.overlay.OverlayFragmentAnimator
import io.melsator.sdk.overlay.setupToolbarWithNavController
import io.melsator.sdk.predictions.view.PredictionsBaseView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Predictions screen.
 */
internal class PredictionsFragment :
    OverlayFragment(R.layout.slr_fragment_predictions, SlrFragmentPredictionsBinding::bind),
    OverlayFragmentAnimator {

    private var receivedCloseEvent = false

    /**
     * Makes sure predictionsOverlayOpened reaches the host at most once per created view, on the
     * first state that carries a prediction id.
     */
    private var scoreVisibilityChanged = false

    /**
     * Set only in landscape, and cleared in onDestroyView so no reference to the destroyed view is
     * kept.
     */
    private var swipeSheetBehavior: SwipeSheetBehavior<*>? = null

    private var swipeSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback? = null

    internal val viewModel by viewModel<PredictionsViewModel>()

    /**
     * Casts the base class binding, so it is only usable between onViewCreated and onDestroyView.
     */
    private val binding: SlrFragmentPredictionsBinding
        get() = viewBinding as SlrFragmentPredictionsBinding

    private val predictionsView: PredictionsBaseView
        get() = binding.slPredictionsView as PredictionsBaseView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val id: String = navArgs<PredictionsFragmentArgs>().value.id
        val backToPickHistory: Boolean = navArgs<PredictionsFragmentArgs>().value.backToPickHistory
        val lastVisibleHistoryItem: Int = navArgs<PredictionsFragmentArgs>().value.lastVisibleHistoryItem
        val showStats: Boolean = navArgs<PredictionsFragmentArgs>().value.showStats

        // Falls back to false when no SDK host is found.
        val isPredictionsPointsStartSide = findSdkHost()?.isPredictionsPointsStartSide ?: false
        viewModel.init(
            predictionId = id,
            backToPickHistory = backToPickHistory,
            lastVisibleHistoryItem = lastVisibleHistoryItem,
            showStats = showStats,
            isPredictionsPointsStartSide = isPredictionsPointsStartSide
        )

        // Reset on every view creation so a recreated view notifies the host again.
        scoreVisibilityChanged = false

        setupUi()
        bind()
    }

    override fun onDestroyView() {
        swipeSheetBehavior = null
        swipeSheetBehaviorCallback = null
        super.onDestroyView()
    }

    private fun bind() {
        collectWhenStarted(viewModel.state) { state ->
            if (state.predictionId.isNotEmpty()) {
                if (!scoreVisibilityChanged) {
                    // The host receives the inverse flag: true when the screen was not opened from
                    // pick history.
                    findSdkHost()?.predictionsOverlayOpened(!state.backToPickHistory)
                    scoreVisibilityChanged = true
                }

                predictionsView.applyState(state)

                binding.slTooltip.apply {
                    viewModel.primaryColor?.let(root::color)
                    // The tooltip stays visible while trivia is expired and the hint has not been
                    // dismissed with the OK button.
                    root.visibleIf(state.expiredTrivia && !state.expiredTriviaHintClosed)
                }
            }
            setupToolbarWithNavController(
                iconUrl = findSdkHost()?.currentOverlayIconUrl.takeUnless { state.backToPickHistory },
                onBackIconClick = { _, _ -> viewModel.closePredictions() }
            )
        }

        collectWhenResumed(viewModel.viewEvents) { event ->
            when (event) {
                is CloseEvent -> {
                    receivedCloseEvent = true
                    // Releases the view before any navigation away from this screen.
                    predictionsView.release()
                    if (event.backToPickHistory) {
                        // In portrait the previous screen is popped. In landscape the leaderboard
                        // is opened at the saved history position, popping up to fragmentHome
                        // while keeping fragmentHome itself.
                        if (requireContext().isScreenPortrait) {
                            findSdkHost()?.navigator?.popBackStack()
                        }
                        else {
                            findSdkHost()?.navigator?.navigate(
                                MainNavGraphDirections.actionLeaderboard(
                                    lastVisibleHistoryItem = event.lastVisibleHistoryItem
                                ),
                                NavOptions.Builder().setPopUpTo(R.id.fragmentHome, false).build()
                            )
                        }
                    } else {
                        // If the previous destination is also a predictions screen, the whole
                        // overlay is hidden instead of popping back to it.
                        when (findSdkHost()?.navigator?.previousDestination?.id) {
                            R.id.fragmentPredictions -> findSdkHost()?.hideOverlay()
                            else -> findSdkHost()?.navigator?.popBackStack()
                        }
                    }
                }
                is SLRShowError -> {
                    toast(event.message)
                }
            }
        }
    }

    private fun setupUi() {
        predictionsView.apply {
            setSubmit { chosenOptions -> viewModel.submit(chosenOptions) }
            setCloseOverlay {
                // Pops only when the previous destination is fragmentSybeMex; otherwise the whole
                // overlay is hidden.
                when (findSdkHost()?.navigator?.previousDestination?.id) {
                    R.id.fragmentSybeMex -> findSdkHost()?.navigator?.popBackStack()
                    else -> findSdkHost()?.hideOverlay()
                }
            }
            setClose {
                viewModel.closePredictions()
            }
            setInteractionListener { type ->
                viewModel.triggerInteractionEvent(type)
            }
        }

        binding.slTooltip.slrOkBtn.setOnClickListener {
            viewModel.closeTriviaExpiredHint()
        }

        // The swipe sheet setup is for landscape only; in portrait both sheet fields stay null.
        if (!requireContext().isScreenPortrait) {
            swipeSheetBehavior = SwipeSheetBehavior.from(binding.slPredictionsView).also {
                it.side = true
                // Expansion is posted to the view's queue so it runs after the current layout
                // pass.
                binding.slPredictionsView.post { it.expand() }
            }

            swipeSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when(newState) {
                        // A user swipe that collapses or hides the sheet closes this screen.
                        BottomSheetBehavior.STATE_COLLAPSED -> findSdkHost()?.navigator?.popBackStack()
                        BottomSheetBehavior.STATE_HIDDEN -> findSdkHost()?.navigator?.popBackStack()
                        else -> { /* No-op. */ }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    /* No-op. */
                }
            }.also { callback ->
                swipeSheetBehavior?.addBottomSheetCallback(callback)
            }
        }
    }

    override fun overrideBackPress(view: View?) {
        // When opened from pick history, back is routed through closePredictions so the CloseEvent
        // path chooses the destination. The callback is tied to viewLifecycleOwner, so it goes
        // away with the view.
        if (navArgs<PredictionsFragmentArgs>().value.backToPickHistory) {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                KeyboardDismissBackCallback(view) {
                    view?.hideKeyboard()
                    viewModel.closePredictions()
                }
            )
        }
        else {
            super.overrideBackPress(view)
        }
    }

    override suspend fun runExitAnimation() {
        // The callback is detached first; otherwise the collapse below would reach STATE_COLLAPSED
        // and pop the back stack a second time.
        swipeSheetBehaviorCallback?.let { swipeSheetBehavior?.removeBottomSheetCallback(it) }
        // Suspends until the sheet is collapsed. In portrait the behavior is null, so this returns
        // at once.
        swipeSheetBehavior?.suspendUntilCollapsed()
    }
}
