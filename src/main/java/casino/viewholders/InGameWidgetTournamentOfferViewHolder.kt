/*
 * Shows one tournament offer card in a RecyclerView list and keeps it in step with a clock. bind
 * stores the item, wires the card tap, runs a first clock pass from the system time, then draws
 * the sections for the item's state. Afterwards, onChanged receives time ticks, because the holder
 * is an Observer, and reruns handleClockTick. That method refreshes the countdown on every tick
 * but redraws the sections only when the item's stored tournamentState changes. The bound item is
 * shared state: handleClockTick writes its tournamentState, and animateOptIn reads it.
 */
package casino.viewholders

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import casino.enums.TournamentState
import casino.viewModels.UctEvent
import casino.views.inGameWidget.InGameWidgetPlayerInfoView
import casino.views.inGameWidget.InGameWidgetPrizeView
import casino.views.inGameWidget.InGameWidgetTournamentInfoView
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.facebook.R
import common.helpers.extensions.hide
import common.helpers.extensions.motionLayoutSetVisibility
import common.helpers.extensions.show
import gr.valdelor.sportsbook.databinding.GameEntryPointTournamentsItemBinding
import loyalty.customviews.common.optinButton.OptInButtonView
import loyalty.customviews.common.timer.TimerType

/**
 * tournamentClicked receives the tournament description, its id and the row position.
 * onTournamentParticipationClick receives the item and the row position.
 */
class InGameWidgetTournamentOfferViewHolder(
    private val binding: GameEntryPointTournamentsItemBinding,
    private val tournamentClicked: (String, String, Int) -> Unit,
    private val onTournamentParticipationClick: (GameEntryPointTournamentItem, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), Observer<Long?> {

    companion object {
        /**
         * Every motionLayoutSetVisibility call passes this id, so visibility is applied to this
         * constraint set of the MotionLayout.
         */
        const val MOTION_LAYOUT_CONSTRAINT_SET_START_ID = R.id.start
    }

    /**
     * Stays null until the first bind. While it is null, onChanged and handleClockTick change
     * nothing.
     */
    private var casinoTournamentEvent: GameEntryPointTournamentItem? = null


    fun bind(model: GameEntryPointTournamentItem) = with(binding) {
        casinoTournamentEvent = model
        offerTitle.text = model.casinoTournament.description

        cardViewContainer.setOnClickListener {
            // The position is read at tap time, not at bind time, so it reflects any moves since
            // the bind.
            tournamentClicked.invoke(
                model.casinoTournament.description,
                model.casinoTournament.id,
                absoluteAdapterPosition
            )

        }

        // The clock pass runs first so the stored tournamentState and the timer match the current
        // time. If that pass finds a state change, the sections are drawn twice.
        handleTimeData()
        setTournamentView(model)
    }

    private fun setTournamentView(casinoTournamentModel: GameEntryPointTournamentItem) {
        updateTournamentView(casinoTournamentModel, casinoTournamentModel.determineTournamentState())
    }

    /**
     * Builds a new prize view wrapper on each call. Nothing is drawn when the item is null or
     * getRewardFromPrizePool returns null.
     */
    private fun setUpPrizePoolView(tournamentItem: GameEntryPointTournamentItem?, show: Boolean = true, showRewardsTitle: Boolean = false, animateOptin: Boolean = false) {
        with(InGameWidgetPrizeView(binding.tournamentRewardContainer)) {
            tournamentItem?.getRewardFromPrizePool()?.let {
                setPrize(it, show, showRewardsTitle, animateOptin)
            }
        }
    }

    private fun setUpTournamentInfoView(casinoEvent: UctEvent) {
        with(InGameWidgetTournamentInfoView(binding.offerTournamentInfoContainer)) {
            handleTournamentInfo(
                casinoEvent.tournamentType,
                casinoEvent.tournamentTypeName,
                casinoEvent.minBet,
                casinoEvent.optInStatus?.numberOfOptInCustomers ?: -1
            )
        }
    }

    private fun setUpPlayerInfoView(show: Boolean = true, tournamentItem: GameEntryPointTournamentItem) {
        with(InGameWidgetPlayerInfoView(binding.offerPlayerPositionContainer)) {
            handleUserInfo(show, tournamentItem)
        }
    }

    private fun handleTimeData() {
        val currentTime = System.currentTimeMillis()
        // A missing start or end time falls back to 0, which counts as already passed. With both
        // at 0 the tournament is treated as ended.
        val tournamentStartTime = casinoTournamentEvent?.casinoTournament?.startTimeMillis ?: 0L
        val tournamentEndTime = casinoTournamentEvent?.casinoTournament?.endTimeMillis ?: 0L
        handleClockTick(tournamentStartTime, tournamentEndTime, currentTime)
    }

    /**
     * Acts only when optInStatus is present. An opted-in user gets no button. A user who can opt
     * in gets a live button. A user who cannot opt in sees the error text if there is any;
     * otherwise both views are hidden. The opt-in animation runs whatever the status.
     */
    private fun handleOptinButton(tournament: GameEntryPointTournamentItem)  {
        tournament.casinoTournament.optInStatus?.let { status ->
            if (status.hasOptedIn) {
                binding.buttonOptInErrorMessage.hide()
                // While animateOptin is set, the button is left in place so the transition started
                // below can animate it.
                if (!tournament.animateOptin) {
                    binding.buttonOptIn.motionLayoutSetVisibility(View.GONE, MOTION_LAYOUT_CONSTRAINT_SET_START_ID)
                }
            } else {
                if (status.canOptIn) {
                    binding.buttonOptInErrorMessage.hide()
                    binding.buttonOptIn.show()
                    binding.buttonOptIn.setInfo(tournament.optInButtonInfo)
                    // The listener is set again on every redraw. Only onOptIn does anything: it
                    // reports the item and the position current at tap time.
                    binding.buttonOptIn.setUp(object : OptInButtonView.OptInButtonListener {
                        override fun onOptIn() {
                            onTournamentParticipationClick(tournament, absoluteAdapterPosition)
                        }

                        override fun onOptInAnimationEnded() {
                            // do nothing
                        }

                        override fun onPlay() {
                            // do nothing
                        }
                    })
                } else if (!status.canOptIn && status.errorMessage.isNotEmpty()) {
                    binding.buttonOptIn.motionLayoutSetVisibility(View.GONE, MOTION_LAYOUT_CONSTRAINT_SET_START_ID)
                    binding.buttonOptInErrorMessage.motionLayoutSetVisibility(View.VISIBLE, MOTION_LAYOUT_CONSTRAINT_SET_START_ID)
                    binding.buttonOptInErrorMessage.text = status.errorMessage
                } else {
                    binding.buttonOptInErrorMessage.motionLayoutSetVisibility(View.GONE, MOTION_LAYOUT_CONSTRAINT_SET_START_ID)
                    binding.buttonOptIn.motionLayoutSetVisibility(View.GONE, MOTION_LAYOUT_CONSTRAINT_SET_START_ID)
                }
            }
        }
        if (tournament.animateOptin) {
            animateOptIn()
        }
    }

    private fun animateOptIn() {
        // UPCOMING plays the not-started transition. LIVE, ENDED or a null state plays the regular
        // opt-in transition.
        if (casinoTournamentEvent?.tournamentState == TournamentState.UPCOMING) {
            binding.motionLayout.setTransition(gr.valdelor.sportsbook.R.id.optinNotStartedTransition)
            binding.motionLayout.transitionToEnd()
        } else {
            binding.motionLayout.setTransition(gr.valdelor.sportsbook.R.id.optinTransition)
            binding.motionLayout.transitionToEnd()
        }
    }

    private fun handleClockTick(startMillis: Long, endMillis: Long, currentTimeInMillis: Long) {
        // Example: start 1000, end 5000. At now 500 the card is upcoming with STARTS_IN 500. At
        // 3000 it is live with ENDS_IN 2000. At 5000 it is ended.
        val tournamentStarted = startMillis <= currentTimeInMillis
        // ended requires started, so an end time earlier than the start still shows upcoming until
        // the start passes.
        val tournamentEnded = tournamentStarted && endMillis <= currentTimeInMillis

        // When the stored state is null, nothing is updated, not even the timer.
        casinoTournamentEvent?.tournamentState?.let {
            if (!tournamentStarted) {
                // Redraws only on a state change. On ordinary ticks only the countdown moves.
                if (it != TournamentState.UPCOMING) {
                    casinoTournamentEvent?.tournamentState = TournamentState.UPCOMING
                    casinoTournamentEvent?.let { model -> updateTournamentView(model, TournamentState.UPCOMING) }
                }
                with(binding.timerView) {
                    setType(TimerType.STARTS_IN)
                    setRemainingTime(startMillis - currentTimeInMillis)
                }
            } else if (!tournamentEnded) {
                if (it != TournamentState.LIVE) {
                    casinoTournamentEvent?.tournamentState = TournamentState.LIVE
                    casinoTournamentEvent?.let { model -> updateTournamentView(model, TournamentState.LIVE) }
                }
                val remainingMillis = endMillis - currentTimeInMillis
                with(binding.timerView) {
                    setType(TimerType.ENDS_IN)
                    setRemainingTime(remainingMillis)
                }
            } else {
                if (it != TournamentState.ENDED) {
                    casinoTournamentEvent?.tournamentState = TournamentState.ENDED
                    casinoTournamentEvent?.let { model ->
                        updateTournamentView(model, TournamentState.ENDED)
                    }
                }
                // The timer type is not changed here. It keeps its last type and shows zero.
                binding.timerView.setRemainingTime(0L)
            }
        }
    }

    private fun updateTournamentView(casinoTournamentModel: GameEntryPointTournamentItem, tournamentState: TournamentState) {
        // Any other state leaves the card as it is.
        when(tournamentState) {
            TournamentState.UPCOMING -> setTournamentUpcomingView(casinoTournamentModel)
            TournamentState.LIVE -> setTournamentStartedView(casinoTournamentModel)
            TournamentState.ENDED -> setTournamentEndedView(casinoTournamentModel)
            else -> {
                // do nothing
            }
        }
    }

    private fun setTournamentStartedView(casinoTournamentEvent: GameEntryPointTournamentItem) {
        // While live, the prize pool and its title show only to users who have not opted in, and
        // player info shows only to users who have.
        setUpPrizePoolView(casinoTournamentEvent,!casinoTournamentEvent.isUserOptedIn() , !casinoTournamentEvent.isUserOptedIn(), casinoTournamentEvent.animateOptin)
        setUpTournamentInfoView(casinoTournamentEvent.casinoTournament)
        handleOptinButton(casinoTournamentEvent)
        setUpPlayerInfoView(casinoTournamentEvent.isUserOptedIn(), casinoTournamentEvent)
        binding.offerDivider.motionLayoutSetVisibility(View.VISIBLE, MOTION_LAYOUT_CONSTRAINT_SET_START_ID)
    }

    private fun setTournamentEndedView(casinoTournamentEvent: GameEntryPointTournamentItem) {
        // Once ended, the opt-in controls and the prize pool are hidden. Player info and the
        // divider remain only for opted-in users.
        binding.buttonOptIn.motionLayoutSetVisibility(View.GONE, MOTION_LAYOUT_CONSTRAINT_SET_START_ID)
        binding.buttonOptInErrorMessage.hide()
        setUpPrizePoolView(casinoTournamentEvent, false, false, false)
        setUpTournamentInfoView(casinoTournamentEvent.casinoTournament)
        if(casinoTournamentEvent.isUserOptedIn()) {
            binding.offerDivider.motionLayoutSetVisibility(View.VISIBLE, MOTION_LAYOUT_CONSTRAINT_SET_START_ID)
            setUpPlayerInfoView(casinoTournamentEvent.isUserOptedIn(), casinoTournamentEvent)
        } else {
            binding.offerDivider.motionLayoutSetVisibility(View.GONE, MOTION_LAYOUT_CONSTRAINT_SET_START_ID)
        }
    }

    private fun setTournamentUpcomingView(casinoTournamentEvent: GameEntryPointTournamentItem) {
        // An upcoming card shows the prize pool with its title. Player info is not touched in this
        // state.
        setUpPrizePoolView(casinoTournamentEvent,true, true, false)
        setUpTournamentInfoView(casinoTournamentEvent.casinoTournament)
        handleOptinButton(casinoTournamentEvent)
        binding.offerDivider.motionLayoutSetVisibility(View.VISIBLE, MOTION_LAYOUT_CONSTRAINT_SET_START_ID)
    }

    override fun onChanged(currentTimeInMillis: Long?) {
        // Null ticks are ignored. The tick value, not the system clock, is used as the current
        // time.
        currentTimeInMillis ?: return
        casinoTournamentEvent?.let { model ->
            val tournamentStartTime = model.casinoTournament?.startTimeMillis ?: 0L
            val tournamentEndTime = model.casinoTournament?.endTimeMillis ?: 0L
            handleClockTick(tournamentStartTime, tournamentEndTime, currentTimeInMillis)
        }
    }
}
