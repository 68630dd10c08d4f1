/*
 * Runs the replay controls over the video player: the replays button, the replay list, the media
 * header and a Lottie splash shown when a replay opens or closes. Callers push UI states through
 * notifyState and replay lists through notifyReplays, and user taps go back out through the
 * constructor callbacks. The splash animations report their end through onReplayReady and
 * onReplayClosed. A pulsing onboarding halo around the button is shown with the first non-empty
 * list until the button is tapped, and that tap is saved in shared preferences.
 */
package common.views.video.replays

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.PathInterpolator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import common.helpers.SharedPreferencesHelper
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.views.video.ReplaysUiState
import common.views.video.StreamUiState
import common.views.video.StreamView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ExoplayerBinding

/**
 * The first four callbacks are only wired to click listeners. onReplayReady and onReplayClosed
 * fire only when the enter or close splash finishes or is cancelled.
 */
class ReplaysView(
    internal val binding: ExoplayerBinding,
    onReplaysButtonClick: () -> Unit,
    onReplayClick: (String, String) -> Unit,
    onReplayCloseClick: () -> Unit,
    onReplayRestartClick: () -> Unit,
    private val onReplayReady: () -> Unit,
    private val onReplayClosed: () -> Unit,
) {
 
    /**
     * The adapter is created and attached to rvReplays on first use, from notifyReplays or a
     * ShowReplayList state. A tap reports the item's id and its localized incident title, then
     * fills the header with setReplayTitle.
     */
    private val replayAdapter: ReplayAdapter by lazy {
        ReplayAdapter {item ->
            val id = item.id
            val title = binding.root.context.getString(item.incident.titleId)
            onReplayClick(id, title)
            setReplayTitle(item)
        }.also {
            binding.rvReplays.adapter = it
        }
    }

    init {
        binding.replaysButton.apply {
            setBackgroundResource(R.drawable.stream_button_bg_selector)
            isExtended = false
            // Besides reporting the tap, it stops any running halo and saves the flag, so later
            // instances never start the onboarding again.
            setSafeOnClickListener {
                onReplaysButtonClick()
                endOnboarding()
                persistOnboardingState()
            }
        }

        binding.incMediaHeader.ivClose.setSafeOnClickListener {
            onReplayCloseClick()
        }
        // If the player layout has no exo_restart view, the safe call leaves the restart action
        // unwired.
        binding.exoplayer.findViewById<View>(R.id.exo_restart)?.setSafeOnClickListener {
            onReplayRestartClick()
        }
    }
     

    /**
     * Clearing the old listeners first stops an earlier splash's onEnd from firing when the same
     * view plays another animation. onEnd runs on a normal end and on cancel.
     */
    private fun LottieAnimationView.playSplashAnimation(animation: String, onEnd: () -> Unit) {
        setAnimation(animation)
        removeAllAnimatorListeners()
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
                onEnd()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        show()
        playAnimation()
    }

    /**
     * onAnimationEndCallback is used only by the Closing state and runs after the close splash has
     * finished.
     */
    fun notifyState(state: StreamUiState, onAnimationEndCallback: (() -> Unit)? = null) {
        when (state) {
            is ReplaysUiState.ShowReplay -> {
                when (state) {
                    ReplaysUiState.ShowReplay.Entering -> {
                        binding.laSplash.playSplashAnimation(ANIMATION_JSON_ENTER) {
                            onReplayReady()
                        }
                    }
                    ReplaysUiState.ShowReplay.Ready -> {
                        binding.incMediaHeader.root.show()
                    }
                    ReplaysUiState.ShowReplay.Playing -> {
                        binding.laSplash.hide()
                    }
                    ReplaysUiState.ShowReplay.Closing -> {
                        binding.incMediaHeader.root.hide()

                        binding.laSplash.playSplashAnimation(ANIMATION_JSON_CLOSE) {
                            onReplayClosed()
                            binding.laSplash.hide()
                            onAnimationEndCallback?.invoke()
                        }
                    }
                }
                // The list is hidden for every ShowReplay sub-state, including Entering and
                // Closing.
                binding.rvReplays.hide()
            }
            is ReplaysUiState.ShowReplayList -> {
                replayAdapter.selectedReplayId = state.selectedReplayId

                binding.replaysButton.isGone = true
                binding.rvReplays.show()
                // The header shows only when a replay is selected. An empty selectedReplayId means
                // no replay is selected.
                binding.incMediaHeader.root.isVisible = state.selectedReplayId.isNotEmpty()
            }
            is StreamUiState.ShowButton -> {
                binding.replaysButton.isVisible = true
                // activate and deactivate are extension functions brought in from StreamView's
                // scope. isActive chooses which one applies, and animate is passed on to activate.
                if (state.isActive) with(StreamView) { binding.replaysButton.activate(state.animate) }
                else with(StreamView) { binding.replaysButton.deactivate() }

                binding.rvReplays.hide()
                binding.incMediaHeader.root.hide()
            }
            else -> {
                // Any state not matched above hides all replay controls and stops the onboarding
                // halo.
                binding.replaysButton.isGone = true
                binding.rvReplays.hide()
                binding.incMediaHeader.root.hide()

                endOnboarding()
            }
        }
    }

    /**
     * Makes the preference check happen once per instance, on the first non-empty list. Later
     * lists only update the adapter.
     */
    private var showOnboarding = true
    private var onboardingAnimator: ValueAnimator? = null

    fun notifyReplays(replays: List<ReplayItemUiModel>) {
        if (showOnboarding && replays.isNotEmpty()) {
            showOnboarding = false
            // The preference defaults to true, so the halo appears until a button tap saves false.
            if (SharedPreferencesHelper.getBoolean(PREF_REPLAYS_SHOW_ONBOARDING, true)) startOnboarding()
        }
        replayAdapter.replays = replays
    }

    private fun startOnboarding() {
        binding.replaysButtonOnboardingView.show()

        // Pulsing halo that grows around the replays button and fades out
        val animator = ValueAnimator.ofInt(ANIMATION_SIZE_START, ANIMATION_SIZE_END)
        // ANIMATION_REPEAT_COUNT is -1, which means infinite on ValueAnimator, so the pulse runs
        // until endOnboarding cancels it. For example, with a 100x40 button each 1200 ms cycle
        // grows the halo to 150x90 while its alpha falls to 0.
        animator.duration = ANIMATION_PULSE_DURATION
        animator.repeatCount = ANIMATION_REPEAT_COUNT
        animator.interpolator = PathInterpolator(.5f, .5f, 1.0f, 1.0f)
        animator.addUpdateListener {
            binding.replaysButtonOnboardingView.alpha = 1 - it.animatedFraction

            binding.replaysButtonOnboardingView.layoutParams = binding.replaysButtonOnboardingView.layoutParams.apply {
                width = binding.replaysButton.width + (it.animatedValue as Int)
                height = binding.replaysButton.height + (it.animatedValue as Int)
            }
        }
        animator.start()
        onboardingAnimator = animator

        // Stop the pulse once the view leaves the window
        if (!binding.replaysButtonOnboardingView.isAttachedToWindow) {
            // If the halo view is not attached yet, the pulse is cancelled right away, so no
            // detach event is needed to stop it.
            endOnboarding()
        } else {
            binding.replaysButtonOnboardingView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    // The listener removes itself so that a later detach does not run
                    // endOnboarding again.
                    binding.replaysButtonOnboardingView.removeOnAttachStateChangeListener(this)
                    endOnboarding()
                }
            })
        }
    }

    private fun endOnboarding() {
        // This is a no-op when no animator has been started. Hiding the view still happens in that
        // case.
        onboardingAnimator?.cancel()
        binding.replaysButtonOnboardingView.hide()
    }

    private fun persistOnboardingState() {
        SharedPreferencesHelper.addPreference(PREF_REPLAYS_SHOW_ONBOARDING, false)
    }

    /**
     * Also called from the adapter's click handler, so the header matches the replay that was just
     * tapped.
     */
    internal fun setReplayTitle(item: ReplayItemUiModel) {

        binding.incMediaHeader.ivIncidentIcon.setImageResource(item.incident.iconId)
        binding.incMediaHeader.tvIncidentTitle.text = item.getReplayTitle(context = binding.root.context)
    }

    private companion object {
        const val ANIMATION_JSON_ENTER: String = "replay_enter.json"
        const val ANIMATION_JSON_CLOSE: String = "replay_close.json"
        const val PREF_REPLAYS_SHOW_ONBOARDING = "Replays.ShowOnboarding"
        const val ANIMATION_PULSE_DURATION = 1200L
        const val ANIMATION_REPEAT_COUNT = -1
        const val ANIMATION_SIZE_START = 0
        const val ANIMATION_SIZE_END = 50
    }
}
