/*
 * Renders one casino mission card in a RecyclerView and keeps its countdown and layout in step
 * with the clock. bind stores the item, wires the card click, runs one clock tick and then draws
 * the card for the state the item reports. As an Observer of a Long time source, onChanged feeds
 * each tick into handleClockTick. That method moves the item's stored casinoMissionState between
 * UPCOMING, LIVE and ENDED, redraws the card only when the state changes, and updates the timer on
 * every tick. The opt-in button, the reward views and the MotionLayout animation read the same
 * stored item, so bind must run before any tick does anything.
 */
package casino.viewholders

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import casino.enums.CasinoMissionState
import casino.views.inGameWidget.casinoMissions.CasinoMissionProgressBarView
import casino.views.inGameWidget.casinoMissions.CasinoMissionRewardView
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem

import com.facebook.R

import common.helpers.TimeWrapper
import common.helpers.extensions.motionLayoutSetVisibility
import common.models.rewards.Reward

import gr.valdelor.sportsbook.databinding.GameEntryPointCasinoMissionItemBinding
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionProgressBarModel

import loyalty.customviews.common.optinButton.OptInButtonView
import loyalty.customviews.common.timer.TimerType

/**
 * The two callbacks receive absoluteAdapterPosition as read when the click happens, so they report
 * the current position even if the list has shifted since binding.
 */
class InGameWidgetCasinoMissionOfferViewHolder (
    private val binding: GameEntryPointCasinoMissionItemBinding,
    private val timeWrapper: TimeWrapper,
    private val missionClicked: (missionName: String, missionId: String, adapterPosition: Int) -> Unit,
    private val onMissionParticipationClick: (TournamentId: String, adapterPosition: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), Observer<Long?> {

    /**
     * Set by bind and read by every helper and every clock tick. While it is null, ticks are
     * ignored and the stake and info texts are set to null.
     */
    private var casinoMissionItem: GameEntryPointCasinoMissionItem? = null

    /**
     * Order matters here: the item is stored first because handleTimeData and the text helpers
     * read it through the field rather than through the parameter.
     */
    fun bind(model: GameEntryPointCasinoMissionItem) {
        this.casinoMissionItem = model
        binding.offerTitle.text = model.casinoMissionModel.title

        binding.cardViewContainer.setOnClickListener {
            missionClicked(
               model.casinoMissionModel.title,
                model.casinoMissionModel.missionId,
                absoluteAdapterPosition
            )
        }

        // Runs a tick at once so the timer text is correct before the first observed time arrives;
        // this may already redraw the card if the stored state is out of date.
        handleTimeData()
        setCasinoMissionView(model)
    }

    private fun setCasinoMissionView(casinoMissionItem: GameEntryPointCasinoMissionItem) {
        // The state from determineMissionState is used only to draw this pass. It does not
        // overwrite casinoMissionState, which the clock ticks compare against.
        val casinoMissionState = casinoMissionItem.determineMissionState()
        updateMissionView(casinoMissionItem, casinoMissionState)
    }

    private fun updateMissionView(
        casinoMissionItem: GameEntryPointCasinoMissionItem,
        casinoMissionState: CasinoMissionState
    ) {
        // Any state outside these three leaves the card's views as they were.
        when (casinoMissionState) {
            CasinoMissionState.UPCOMING -> setUpcomingMissionView(casinoMissionItem)
            CasinoMissionState.LIVE -> setLiveMissionView(casinoMissionItem)
            CasinoMissionState.ENDED -> setEndedMissionView(casinoMissionItem)
            else -> {}
        }
    }

    private fun setUpcomingMissionView(casinoMissionItem: GameEntryPointCasinoMissionItem) {
        // Before the start only the pre-start stake text, the prize and the opt-in button are set
        // up; the progress bar and the info label are left untouched.
        setupTargetStakeText(true, false)
        setupStakePrizeView(true, casinoMissionItem.casinoMissionModel.rewards, false)
        setupOptinButton(casinoMissionItem)
    }

    private fun setLiveMissionView(casinoMissionItem: GameEntryPointCasinoMissionItem) {
        setupTargetStakeText(true, true)
        // The progress bar is configured only when the model has progress data, and it is shown
        // only to users who have opted in.
        casinoMissionItem.casinoMissionModel.progress?.let { progressBarModel ->
            setupProgressBar(
                showProgressBar = casinoMissionItem.casinoMissionModel.isOptedIn(),
                progressBarModel,
                progressBarModel.optinStatus,
                hasEnded = false,
                animateOptin = casinoMissionItem.animateOptin
            )
        }
        // While the mission is live, the general prize view and the opted-in prize view are shown
        // the other way round: the general one for users not opted in, the opted-in one for users
        // who are.
        setupStakePrizeView(
            !casinoMissionItem.casinoMissionModel.isOptedIn(),
            casinoMissionItem.casinoMissionModel.rewards,
            forceDisableAnimation = false
        )
        // The opt-in flag is passed as forceDisableAnimation, so while an opt-in animation is
        // pending a shown label is hidden and a hidden one keeps its visibility.
        setupPrizeStakeInfo(casinoMissionItem.casinoMissionModel.shouldShowRewardStakeInfo(), casinoMissionItem.animateOptin)
        setupOptedInPrizeView(
            casinoMissionItem.casinoMissionModel.isOptedIn(),
            casinoMissionItem.casinoMissionModel.rewards,
            casinoMissionItem.casinoMissionModel.hasReachedGoal()
        )
        setupOptinButton(casinoMissionItem)
    }

    private fun setEndedMissionView(casinoMissionItem: GameEntryPointCasinoMissionItem) {
        // After the end the stake text stays only for opted-in users, and the opted-in prize is
        // shown only if the goal was reached.
        setupTargetStakeText(casinoMissionItem.casinoMissionModel.isOptedIn(), hasStarted = true)
        casinoMissionItem.casinoMissionModel.progress?.let { progressBarModel ->
            setupProgressBar(
                showProgressBar = casinoMissionItem.casinoMissionModel.isOptedIn(),
                progressBarModel,
                progressBarModel.optinStatus,
                hasEnded = true,
                animateOptin = false
            )
        }
        setupStakePrizeView(false, casinoMissionItem.casinoMissionModel.rewards, false)
        setupPrizeStakeInfo(false, false)
        setupOptedInPrizeView(
            casinoMissionItem.casinoMissionModel.hasReachedGoal(),
            casinoMissionItem.casinoMissionModel.rewards,
            casinoMissionItem.casinoMissionModel.hasReachedGoal()
        )
        setupOptinButton(casinoMissionItem)
    }

    private fun setupOptinButton(casinoMissionItem: GameEntryPointCasinoMissionItem) {

        val casinoMissionModel = casinoMissionItem.casinoMissionModel
        // Availability is checked against the TimeWrapper timestamp, not against the tick time
        // that handleClockTick uses.
        val optInButtonUnavailable = !casinoMissionModel.getOptInButtonAvailable(timeWrapper.currentTimestamp.toLong())
        val animateOptin = casinoMissionItem.animateOptin

        // The early return also skips the opt-in animation at the bottom.
        if (optInButtonUnavailable){
            binding.buttonOptIn.motionLayoutSetVisibility(View.GONE, R.id.start)
            return
        } else if(casinoMissionItem.casinoMissionModel.isOptedIn()) {
            // When the user is already opted in, the button is hidden at once unless an animation
            // is pending; in that case it stays so the transition can play.
            if (!animateOptin) binding.buttonOptIn.motionLayoutSetVisibility(View.GONE, R.id.start)
        } else {
            with(binding.buttonOptIn) {
                motionLayoutSetVisibility(View.VISIBLE, R.id.start)
                setInfo(casinoMissionItem.optInButtonInfo)

                // Only onOptIn does anything: it reports the mission id and the adapter position.
                // Play and animation-end events are ignored.
                setUp(callback = object : OptInButtonView.OptInButtonListener {
                    override fun onPlay() { }
                    override fun onOptIn() { onMissionParticipationClick(casinoMissionItem.casinoMissionModel.missionId, absoluteAdapterPosition) }
                    override fun onOptInAnimationEnded() { }
                })
            }
        }

        // Runs after the button and all other views are set up, so the transition starts from the
        // layout just configured.
        if (animateOptin) animateOptin()
    }

    private fun setupTargetStakeText(show: Boolean, hasStarted: Boolean) {
        with(binding.targetStakeText) {
            if (show) {
                // Reads the stored item, so in bind this needs the field assignment to have
                // happened first.
                text = casinoMissionItem?.casinoMissionModel?.getStakeText(hasStarted)
                motionLayoutSetVisibility(View.VISIBLE, R.id.start)
            } else {
                motionLayoutSetVisibility(View.GONE, R.id.start)
            }
        }
    }

    private fun setupProgressBar(
        showProgressBar: Boolean,
        progressBarModel: CasinoMissionProgressBarModel,
        optinStatus: Int,
        hasEnded: Boolean = false,
        animateOptin: Boolean = false
    ) {
        // Note the argument order: animateOptin is passed before hasEnded to the shared helper.
        CasinoMissionProgressBarView.setupProgressBar(
            progressBarView = binding.missionProgressBar,
            showProgressBar,
            progressBarModel,
            optinStatus,
            animateOptin,
            hasEnded
        )
    }

    /**
     * The label text is set in every case, even when the label is hidden.
     */
    private fun setupPrizeStakeInfo(show: Boolean, forceDisableAnimation: Boolean = false) {
        with(binding.missionRewardInfoLabel) {
            if (show) {
                // Truth table: show with no flag makes it visible; show with the flag hides it; no
                // show with no flag hides it; no show with the flag leaves it as it was.
                if (!forceDisableAnimation) motionLayoutSetVisibility(View.VISIBLE, R.id.start)
                else motionLayoutSetVisibility(View.GONE, R.id.start)
            }else{
                if (!forceDisableAnimation) motionLayoutSetVisibility(View.GONE, R.id.start)
            }
            // The text is null while no item is bound.
            text = casinoMissionItem?.casinoMissionModel?.getPrizeStakeTextInfo()
        }
    }

    private fun setupStakePrizeView(
        setVisible: Boolean,
        reward: Reward,
        forceDisableAnimation: Boolean = false
    ) {
        // The helper's flag is forwarded as the animateOptin argument of the shared reward setup.
        // Every caller shown passes false.
        CasinoMissionRewardView.setupMissionPrize(
            binding = binding.casinoMissionReward,
            show = setVisible,
            animateOptin = forceDisableAnimation,
            rewardModel = reward
        )
    }

    private fun setupOptedInPrizeView(
        setVisible: Boolean,
        reward: Reward,
        forceDisableAnimation: Boolean = false
    ) {
        // This uses the same shared setup as the stake prize, bound to the opted-in reward
        // container instead.
        CasinoMissionRewardView.setupMissionPrize(
            binding = binding.optedInRewardContainer,
            show = setVisible,
            animateOptin = forceDisableAnimation,
            rewardModel = reward
        )
    }

    private fun animateOptin() {
        // The choice uses the stored clock state, not the state bind computed. Upcoming missions
        // use their own transition; live or ended ones share the other.
        if (casinoMissionItem?.casinoMissionState == CasinoMissionState.UPCOMING) {
            binding.motionLayout.setTransition(gr.valdelor.sportsbook.R.id.optinUpcomingTransition)
            binding.motionLayout.transitionToEnd()
        } else {
            binding.motionLayout.setTransition(gr.valdelor.sportsbook.R.id.optinTransition)
            binding.motionLayout.transitionToEnd()
        }
    }

    private fun handleTimeData() {
        // Uses the system clock directly; later ticks come from the observed time value.
        val currentTime = System.currentTimeMillis()
        val startTime = casinoMissionItem?.casinoMissionModel?.startingDate ?: 0L
        val endTime= casinoMissionItem?.casinoMissionModel?.endingDate ?: 0L
        handleClockTick(startTime, endTime, currentTime)
    }

    private fun handleClockTick(start: Long, end: Long, currentTime: Long) {
        // Example: with start 1000 and end 5000, a time of 500 counts as upcoming with 500 ms
        // left, and 3000 counts as live with 2000 ms left. At 5000 the mission has ended, because
        // end must be strictly greater than the current time.
        val hasNotStarted = start > currentTime
        val isLive = !hasNotStarted && end > currentTime

        // If the item or its stored state is null, nothing runs, not even the timer update.
        casinoMissionItem?.casinoMissionState?.let {
            if (hasNotStarted) {
                if (it != CasinoMissionState.UPCOMING) {
                    casinoMissionItem?.casinoMissionState = CasinoMissionState.UPCOMING
                    casinoMissionItem?.let { item -> updateMissionView(item, CasinoMissionState.UPCOMING) }
                }
                // Missing dates default to 0, so a mission with no dates at all falls through to
                // the ended branch.
                with(binding.timerView) {
                    setType(TimerType.STARTS_IN)
                    setRemainingTime(
                        remainingTimeMs = start - currentTime
                    )
                }
            }else if (isLive) {
                if (it != CasinoMissionState.LIVE) {
                    casinoMissionItem?.casinoMissionState = CasinoMissionState.LIVE
                    casinoMissionItem?.let { item -> updateMissionView(item, CasinoMissionState.LIVE) }
                }
                with(binding.timerView) {
                    setType(TimerType.ENDS_IN)
                    setRemainingTime(
                        remainingTimeMs = end - currentTime
                    )
                }
            } else {
                // The ended branch keeps the timer type that was last set and only zeroes the
                // remaining time.
                if (it != CasinoMissionState.ENDED) {
                    casinoMissionItem?.casinoMissionState = CasinoMissionState.ENDED
                    casinoMissionItem?.let { item -> updateMissionView(item, CasinoMissionState.ENDED) }
                }
                // Zero is set on every tick after the end, so the timer stays at zero.
                with(binding.timerView) {
                    setRemainingTime(
                        remainingTimeMs = 0
                    )
                }
            }
        }
    }

    override fun onChanged(currentTimeInMillis: Long?) {
        // Null ticks and ticks that arrive before bind are dropped.
        currentTimeInMillis?.let { time ->
            casinoMissionItem?.let { missionItem ->
                val startTime = missionItem.casinoMissionModel?.startingDate ?: 0L
                val endTime= missionItem.casinoMissionModel?.endingDate ?: 0L

                handleClockTick(startTime, endTime, time)
            }
        }
    }

    companion object {
        /**
         * Exposes the same start constraint-set id that every visibility call in this class uses,
         * as a static field for Java callers.
         */
        @JvmField
        val MOTION_LAYOUT_CONSTRAINT_SET_START_ID = R.id.start
    }
}
