/*
 * Binds one open bet's view model into a recycled list row and drives the row's cashout flow,
 * favourite toggle and push-notification bell. bindData stores the BetViewModel in the lateinit
 * bet field, which every click listener set up in init reads, so bindData must run before any of
 * those clicks. Cashout takes two steps: the cashout button snapshots the current amounts into the
 * view model and swaps the cashout container for a confirmation container, cancel clears the flag,
 * and accept writes the snapshot back before notifying the listener. Because the confirmation flag
 * lives in the view model, rebinding a recycled row restores whichever container was showing.
 */
package gr.valdelor.sportsbook.viewholders.bets

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import common.enums.BetslipBonusTokenType
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.ConfigurableOddFormatter
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RunnableWithObject
import common.helpers.TaxHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.models.CommonSbCasinoConfiguration
import common.models.ServerConfigurationIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.PushNotificationVisibilityHandler
import gr.valdelor.sportsbook.helpers.StreamPlayerProvider
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.LiveStreamDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.BetViewModel
import gr.valdelor.sportsbook.viewModels.BetsViewModel

import java.util.Locale

/**
 * The listener is nullable and every callback goes through a safe call, so with no listener the
 * clicks only change local view state. isInLiveEvent is passed to setLegs and also hides the acca
 * bonus in setupBetBonus.
 */
class OpenBetsHolder(
    view: View,
    listener: OnOpenBetHolderListener?,
    private val isInLiveEvent: Boolean,
    private val pushNotificationHelper: PushNotificationHelper,
    dateFormatHelper: DateFormatHelper,
    localConfiguration: ServerConfigurationIf,
    private val viewLifecycle: LifecycleOwner?,
    private val streamPlayerStreamPlayerProviderContext: StreamPlayerProvider.StreamPlayerProviderContext?,
    betActionsEnabled: Boolean = true,
    taxHelper: TaxHelper
) : BaseBetsHolder(view, listener, dateFormatHelper, localConfiguration, betActionsEnabled, taxHelper) {

    /**
     * Set on every bindData; a click that arrives before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bet: BetViewModel

    private val betType: TextView = view.findViewById(R.id.tv_bet_type)
    private val betLinesAmount: TextView = view.findViewById(R.id.tv_bet_lines_amount)
    private val betTotalOdds: TextView = view.findViewById(R.id.tv_bet_odds)
    private val cashoutAmount: TextView = view.findViewById(R.id.tv_cashout_amount)
    private val errorMessageTextView: TextView = view.findViewById(R.id.tv_cashout_error)
    private val cashoutButtonHolder: ViewGroup = view.findViewById(R.id.btn_cashout_holder)
    private val cashoutButtonBlocker: FrameLayout = view.findViewById(R.id.fl_cashout_button_disable)
    private val cashoutLinearLayoutContainer: ViewGroup = view.findViewById(R.id.ll_cashout_container)
    private val cashoutConfirmationContainer: ViewGroup = view.findViewById(R.id.cv_cashout_confirmation_container)
    private val cashoutButtonCancelConfirmation: ViewGroup = view.findViewById(R.id.btn_cancel_cashout_holder)
    private val cashoutButtonAcceptConfirmation: ViewGroup = view.findViewById(R.id.btn_confirm_cashout_holder)
    private val cashoutConfirmTitleTextView: TextView = view.findViewById(R.id.tv_confirm_cashout_title)
    private val cashoutConfirmExtraMessageTextView: TextView = view.findViewById(R.id.tv_confirm_extra_message)
    internal val notification: ImageButton = view.findViewById(R.id.ib_notification)
    private val favourite: ImageButton = view.findViewById(R.id.ib_favourite)
    private val betParticipationImage: ImageView = view.findViewById(R.id.iv_mission_participation)

    init {
        cashoutButtonHolder.setOnClickListener {
            // The flag is kept in the view model rather than the holder, so bindData can reopen
            // the dialog after the row is recycled.
            bet.isOnConfirmationState = true
            // Snapshot the amounts now so later live updates to bet.bet.cashoutAmount do not
            // change the figure the user is asked to confirm.
            bet.confirmationCashAmount = bet.bet.cashoutAmount
            bet.confirmationOriginalCashoutAmount = bet.bet.originalCashoutAmount
            showConfirmationDialog(bet)
        }
        // Sends the toggled value and the current adapter position; the icon itself is only
        // updated by handleBetFavourite on the next bind.
        favourite.setOnClickListener { listener?.favouriteClicked(bet, !bet.isFavourite(), bindingAdapterPosition) }

        cashoutButtonCancelConfirmation.setOnClickListener {
            // Only the flag is cleared; the snapshot amounts stay in the view model until the next
            // cashout press overwrites them.
            bet.isOnConfirmationState = false
            hideConfirmationDialog()
        }

        cashoutButtonAcceptConfirmation.setOnClickListener {
            // Copy the snapshot back into the bet before notifying the listener, so cashoutPressed
            // receives the amount that was confirmed rather than a newer live value.
            // A zero snapshot means none was taken, so the dialog showed the live amount instead.
            if (bet.confirmationCashAmount != 0.0) {
                bet.bet.cashoutAmount = bet.confirmationCashAmount
                bet.bet.originalCashoutAmount = bet.confirmationOriginalCashoutAmount
            }
            // By this point bet.bet already carries the confirmed amounts, and
            // isOnConfirmationState is left as it was.
            listener?.cashoutPressed(bet)
        }

        // Initial bell visibility; handleCashout may override it on each bind through
        // enableNotifications.
        PushNotificationVisibilityHandler.handleVisibilityBasedOnProvider(notification)

        notification.setOnClickListener {
            // When notifications are off, the user is sent to enable them and the bell's state is
            // left untouched.
            if (pushNotificationHelper.isPushNotificationsDisabled()) {
                pushNotificationHelper.navigateUserToEnableNotifications()
                return@setOnClickListener
            }

            // The bell stays disabled until the listener runs one of the two callbacks below,
            // which blocks repeat taps while a request is pending.
            notification.isEnabled = false

            val subscribeRunnableWithObject = object : RunnableWithObject<Unit>() {
                override fun run(t: Unit?) {
                    notification.isSelected = true
                    notification.isEnabled = true
                }
            }

            val unsubscribeRunnableWithObject = object : RunnableWithObject<Unit>() {
                override fun run(t: Unit?) {
                    notification.isSelected = false
                    notification.isEnabled = true
                }
            }

            // The current selected state tells the listener whether the bet is already subscribed;
            // whichever runnable it runs sets the new selected state and re-enables the bell.
            listener?.notificationClicked(bet, subscribeRunnableWithObject, unsubscribeRunnableWithObject, notification.isSelected)
        }

        header = view.findViewById(R.id.cl_bets_open_header)
    }

    private fun showConfirmationDialog(betViewModel: BetViewModel) {
        // A non-zero snapshot wins over the live amount: snapshot 0.0 with live 12.5 shows 12.5,
        // while snapshot 8.0 shows 8.0 whatever the live value.
        val confirmationAmount = if (betViewModel.confirmationCashAmount != 0.0) betViewModel.confirmationCashAmount else bet.bet.cashoutAmount

        // If cashoutAmount is zero do not show the dialog
        if (confirmationAmount == 0.0) {
            // Returning here leaves both containers as they were, and isOnConfirmationState stays
            // set if it was.
            return
        }

        cashoutConfirmationContainer.visibility = View.VISIBLE
        cashoutLinearLayoutContainer.visibility = View.GONE

        // The also block shows the risk-free container only for RISK_FREE bets and hides it for
        // every other token type.
        val cashoutAmount = ConfigurableCurrencyFormatter.getFormattedAmount(confirmationAmount)
            .also { handleTokenMessage(BetslipBonusTokenType.from(betViewModel.bet.betAmountType)) }

        // Title is the dialog message string followed by a space and the formatted amount.
        val welcomeString = String.format("%s %s", H.getString(R.string.cashout___dialog_message), cashoutAmount)
        cashoutConfirmTitleTextView.text = welcomeString
        handleWarningText(betViewModel, confirmationAmount)
    }

    private fun handleTokenMessage(betAmountType: BetslipBonusTokenType) {
        when (betAmountType) {
            BetslipBonusTokenType.RISK_FREE -> riskFreeMessageContainer?.show()
            else -> riskFreeMessageContainer?.hide()
        }
    }

    /**
     * Shows at most one extra message, in priority order: offer, then acca bonus, then bet builder
     * booster; self-settlement bets suppress all three.
     */
    private fun handleWarningText(betViewModel: BetViewModel, cashoutAmount: Double) {
        val bet = betViewModel.bet
        val hasOffer = (bet.betOffers != null && bet.betOffers.isNotEmpty()) && !bet.isSelfSettlement()
        // A null percentage counts as 0.0. Example: percentage 5, cashout 40 and potential returns
        // 60 gives true, but a cashout of 60 gives false because it is not below the returns.
        val hasAccaBonus = (betViewModel.accaBonusResultModel?.percentage ?: 0.0) != 0.0 && !bet.isSelfSettlement() && cashoutAmount < bet.potentialReturns
        val hasBetBuilderBooster = betViewModel.betBuilderBooster != null && !bet.isSelfSettlement()

        if (hasOffer) {
            cashoutConfirmExtraMessageTextView.show()
            // Only the first offer is inspected. For a mission offer the acca bonus text takes
            // precedence, then the booster text, then the offerFormat 1 text, and otherwise the
            // betstake variant.
            cashoutConfirmExtraMessageTextView.text = if ((bet.betOffers[0] as BetDto.BetOffersDto).offerType == BetDto.BetOffersDto.MISSION) {
                when {
                    hasAccaBonus -> H.getString(R.string.cashout___bet_acca_bonus_mission)
                    hasBetBuilderBooster -> H.getString(R.string.cashout___bet_bet_builder_booster_mission)
                    (bet.betOffers[0] as BetDto.BetOffersDto).offerFormat == 1 -> H.getString(R.string.cashout___bet_participates_in_mission)
                    else -> H.getString(R.string.cashout___bet_participates_in_mission_betstake)
                }
            } else {
                // For any non-mission offer, the first offer's name is formatted into the message.
                H.getString(R.string.bet_indications___this_bet_is_eligible_for_offer_in_case_of_cashout, (bet.betOffers[0] as BetDto.BetOffersDto).name)
            }
        } else if (hasAccaBonus) {
            cashoutConfirmExtraMessageTextView.show()
            cashoutConfirmExtraMessageTextView.text = H.getString(R.string.cashout___bet_acca_bonus)
        } else if (hasBetBuilderBooster) {
            cashoutConfirmExtraMessageTextView.show()
            cashoutConfirmExtraMessageTextView.text = H.getString(R.string.bet_builder___booster_cashout_message)
        } else {
            // if we are here no warning should be shown regarding offer/bonus
            cashoutConfirmExtraMessageTextView.hide()
        }
    }

    /**
     * Restores the normal cashout row without touching isOnConfirmationState, so callers clear the
     * flag themselves when needed.
     */
    private fun hideConfirmationDialog() {
        cashoutConfirmationContainer.visibility = View.GONE
        cashoutLinearLayoutContainer.visibility = View.VISIBLE
    }

    /**
     * Every view is reset from the DTO on each call because the row may still show a previously
     * bound bet.
     */
    override fun bindData(betViewModel: BetViewModel) {
        super.bindData(betViewModel)
        bet = betViewModel

        winningsTitle.text = H.getString(R.string.bets___potential_winnings)
        val betDto = bet.bet

        if (betViewModel.expanded) {
            // Legs are only built for expanded bets; collapsed bets skip this work.
            setLegs(
                partsHolder,
                bet.bet.legs,
                bet.legItemsMap,
                isInLiveEvent,
                bet.getCashoutErrorSelectionIds(),
                streamPlayerStreamPlayerProviderContext,
                viewLifecycle,
                BetsViewModel.isSettled(betDto)
            )
        }

        setBetAmount(betDto.totalAmount)
        handleCashout(betDto)
        handleErrorMessage(bet)
        handleBetTitle(betDto, betType, betLinesAmount)
        setBetOdds(betDto, betTotalOdds)
        handleMissionParticipation(betDto)
        setWinningsText(betDto.potentialReturns)
        handleFees(betDto)
        handleNotificationsIcon(betDto)
        handleBetFavourite(bet.isFavourite())

        // Reapplies the confirmation state after recycling, using the snapshot taken when cashout
        // was first pressed.
        if (bet.isOnConfirmationState) {
            showConfirmationDialog(bet)
        } else {
            hideConfirmationDialog()
        }

        // Runs after handleCashout so the cashout button's visibility is already current when the
        // collapsed header separator copies it.
        handleExpanded(betViewModel)

        setHeaderListener(betViewModel, false)
    }

    override fun handleExpanded(betViewModel: BetViewModel) {
        super.handleExpanded(betViewModel)
        if (betViewModel.expanded) {
            headerSeparator.show()
        } else {
            // When collapsed, the separator mirrors the cashout button: cashoutStatus 2 hides the
            // button, so the separator becomes GONE too.
            headerSeparator.visibility = cashoutButtonHolder.visibility
        }
    }

    private fun handleBetFavourite(favourite: Boolean) {
        this.favourite.isSelected = favourite
    }

    private fun handleNotificationsIcon(betDto: BetDto) {
        // Taken from the helper's subscription record, which replaces any selected state left over
        // from the previous bet.
        notification.isSelected = pushNotificationHelper.isCustomerSubscribedToBet(betDto.betId)
    }

    override fun setupBetBonus(betViewModel: BetViewModel) {
        // In a live event the acca bonus is hidden unless the bet has a bet builder booster;
        // otherwise the base class decides.
        if (isInLiveEvent && betViewModel.betBuilderBooster == null) {
            setAccaBonusVisibility(false)
            return
        }
        super.setupBetBonus(betViewModel)
    }

    private fun handleMissionParticipation(bet: BetDto) {
        // Cleared first because a recycled row may still carry the previous bet's listener; only
        // the non-mission branch sets a new one.
        betParticipationImage.setOnClickListener(null)
        if (!bet.betOffers.isNullOrEmpty()) {
            if ((bet.betOffers[0] as BetDto.BetOffersDto).offerType == BetDto.BetOffersDto.MISSION) {
                betParticipationImage.visibility = View.VISIBLE
                betParticipationImage.setImageDrawable(H.getDrawable(R.drawable.mission_target_centered_light))
            } else {
                betParticipationImage.visibility = View.VISIBLE
                betParticipationImage.setImageDrawable(H.getDrawable(R.drawable.ic_triggered_offer_indication))
                betParticipationImage.setOnClickListener { (listener as? OnOpenBetHolderListener)?.offerIconClicked(betParticipationImage, H.getString(R.string.bet_indications___this_bet_is_eligible_for_offer, (bet.betOffers[0] as BetDto.BetOffersDto).name)) }
            }
        } else {
            betParticipationImage.visibility = View.GONE
        }
    }

    private fun setBetOdds(bet: BetDto, betOddsTextView: TextView) {
        betOddsTextView.text = ConfigurableOddFormatter.getFormattedOddOrDash(bet.totalOdds)
    }

    /**
     * Status 1 shows an active button with the amount, 2 hides the button, and 3 shows the button
     * under the blocker with a not-available label. Any other value changes nothing, so visibility
     * and text from the previous bind remain.
     */
    private fun handleCashout(bet: BetDto) {
        when (bet.cashoutStatus) {
            1 -> {
                cashoutButtonHolder.visibility = View.VISIBLE
                cashoutButtonBlocker.visibility = View.GONE
                enableNotifications(bet, notification)
                cashoutAmount.text = ConfigurableCurrencyFormatter.getFormattedAmount(bet.cashoutAmount)
            }
            2 -> {
                cashoutButtonHolder.visibility = View.GONE
                enableNotifications(bet, notification)
            }
            3 -> {
                cashoutButtonHolder.visibility = View.VISIBLE
                cashoutButtonBlocker.visibility = View.VISIBLE
                enableNotifications(bet, notification)
                // The format call with a single %s yields the string unchanged.
                cashoutAmount.text = java.lang.String.format("%s", H.getString(R.string.generic___not_available_caps))
            }
            else -> {}
        }
    }

    private fun handleErrorMessage(bet: BetViewModel) {
        val context = errorMessageTextView.context
        val errorMessage = context.getString(R.string.pushCashout_error___many_selections_suspended)
        // The view model returns both the text and the visibility constant, given the
        // suspended-selections string.
        val pair = bet.getUserFacingCashoutErrorMessages(errorMessage)
        val messageIfShown = pair.first
        val visibility = pair.second

        errorMessageTextView.visibility = visibility
        errorMessageTextView.text = messageIfShown
    }

    private fun enableNotifications(betDto: BetDto, notification: View) {
        // Bet ids containing "mc", compared in lower case, show the bell only when the server
        // configuration's matchComboConfiguration enables it; all other bets let the provider
        // decide.
        if (!betDto.betId.isNullOrEmpty() && betDto.betId.lowercase(Locale.getDefault()).contains("mc")) {
            if (LocalConfiguration.getInstance().serverConfiguration != null &&
                (LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).matchComboConfiguration != null &&
                (LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).matchComboConfiguration.isMatchComboNotificationsEnabled
            ) {
                PushNotificationVisibilityHandler.handleVisibilityBasedOnProvider(notification)
            } else {
                notification.visibility = View.GONE
            }
        } else {
            PushNotificationVisibilityHandler.handleVisibilityBasedOnProvider(notification)
        }
    }

    /**
     * Only lasts until the next bindData, which sets the cashout button visible again for statuses
     * 1 and 3, reapplies the bell and resets the error text, so call it after binding.
     */
    fun hideTopSectionAndCashoutButton() {
        favourite.visibility = View.GONE
        cashoutButtonBlocker.visibility = View.GONE
        cashoutButtonHolder.visibility = View.GONE
        errorMessageTextView.visibility = View.GONE
        notification.visibility = View.GONE
    }

    /**
     * notificationClicked must eventually run one of the two runnables, or the bell stays
     * disabled.
     */
    interface OnOpenBetHolderListener : BaseBetsHolder.OnBaseBetHolderListener {
        fun cashoutPressed(bet: BetViewModel)
        fun favouriteClicked(betViewModel: BetViewModel, isFavorite: Boolean, currentPosition: Int)
        fun notificationClicked(betId: BetViewModel, subscribeRunnableWithObject: RunnableWithObject<Unit>, unsubscribeRunnableWithObject: RunnableWithObject<Unit>, isSubscribed: Boolean)
        fun offerIconClicked(icon: View, text: String)
    }

    interface OnOpenBetWithStreamsHolderListener : OnOpenBetHolderListener {
        fun onStreamIconClicked(enable: Boolean, eventId: String?, bindingAdapterPosition: Int, streamPlayerProvider: StreamPlayerProvider?)
        fun onPitchIconClicked(enable: Boolean, eventId: String?, bindingAdapterPosition: Int)
        fun onStreamReplaysRequested(liveStreamDto: LiveStreamDto?, eventDto: EventDto?)
        fun streamRecycled(streamPlayerProvider: StreamPlayerProvider?)
    }

    companion object {
        const val BET_COUNT = 1
    }
}
