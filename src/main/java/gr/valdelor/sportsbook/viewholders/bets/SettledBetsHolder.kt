/*
 * Binds one settled bet, or a bet shown in a shareable screenshot, into a list row on top of the
 * base holder's binding. It then adjusts the header, status chip, winnings and cashout views.
 * bindData lets the base class bind first, then fills legs, amounts, title and result. Normal rows
 * get error text, expand state and header clicks. Screenshot rows go through setupScreenShotView,
 * which may show odds, potential winnings and cashout again for bets not yet settled. Visibility
 * calls run in order and later ones overwrite earlier ones, so the order of calls inside bindData
 * and setupScreenShotView decides what stays visible.
 */
package gr.valdelor.sportsbook.viewholders.bets

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.material.chip.Chip

import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.ConfigurableOddFormatter
import common.helpers.CommonUtils
import common.helpers.DateFormatHelper
import common.helpers.TaxHelper
import common.helpers.TextUtils
import common.helpers.extensions.hide
import common.helpers.extensions.setTextStyle
import common.helpers.extensions.show
import common.models.ServerConfigurationIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.viewModels.BetViewModel
import gr.valdelor.sportsbook.viewModels.BetsViewModel

/**
 * ViewHolder for a settled bet. Most of the functionality is inherited from [BaseBetsHolder]. It shows the bet
 * status and, when [isScreenshot] is set, renders the bet in a form meant for sharing as a screenshot.
 */
class SettledBetsHolder(
    view: View,
    listener: OnSettledBetHolderListener?,
    private val isScreenshot: Boolean = false,
    dateFormatHelper: DateFormatHelper,
    localConfiguration: ServerConfigurationIf,
    betActionsEnabled: Boolean = true,
    taxHelper: TaxHelper
): BaseBetsHolder(view, listener, dateFormatHelper, localConfiguration, betActionsEnabled, taxHelper) {

    /**
     * Looked up once per holder; these properties are non-null, so the layout must contain every
     * id or construction fails.
     */
    private val betType: TextView = view.findViewById(R.id.tv_bet_type)
    private val betLinesAmount: TextView = view.findViewById(R.id.tv_bet_lines_amount)
    private val betStatus: Chip = view.findViewById(R.id.chip_bet_status)
    private val betWarning: TextView = view.findViewById(R.id.tv_settled_warning)
    private val winningsCollapsedTextView: TextView = view.findViewById(R.id.tv_winnings_collapsed)
    private val betStatusLinearLayout: LinearLayout = view.findViewById(R.id.chip_bet_status_linear_layout)
    private val betTotalOdds: TextView = view.findViewById(R.id.tv_bet_odds)

    private val expandToggleSeparator: View = view.findViewById(R.id.header_toggle_separator)

    private val cashoutButton: View = view.findViewById(R.id.btn_cashout_holder)
    private val cashoutAmount: TextView = view.findViewById(R.id.tv_cashout_amount)
    private val cashoutButtonBlocker: FrameLayout = view.findViewById(R.id.fl_cashout_button_disable)

    init {
        // Assigned here so the inherited header logic, such as the header click listener, uses the
        // settled-bet header.
        header = view.findViewById(R.id.cl_bets_settled_header)
        if (isScreenshot) {
            val headerCardView: CardView? = view.findViewById(R.id.cv_bets_settled)
            val innerContainer: LinearLayout? = view.findViewById(R.id.ll_settled_bets_container)
            // Adds bottom padding equal to the card corner radius so the last content clears the
            // rounded corner, e.g. a radius of 12.7 gives 12; with no card the padding is 0, and
            // with no container nothing changes.
            innerContainer?.setPadding(
                innerContainer.paddingLeft,
                innerContainer.paddingTop,
                innerContainer.paddingRight,
                headerCardView?.radius?.toInt() ?: 0
            )
        }
    }

    override fun bindData(betViewModel: BetViewModel) {
        super.bindData(betViewModel)

        // Reset on every bind because screenshot rows for unsettled bets change this title to
        // potential winnings, and holders are reused.
        winningsTitle.text = CommonUtils.getString(R.string.bets___winnings)

        val bet = betViewModel.bet
        val isSettled = BetsViewModel.isSettled(bet)

        if (betViewModel.expanded) {
            // Legs are only populated while the row is expanded; collapsed rows keep whatever the
            // base binding left in partsHolder.
            setLegs(partsHolder, bet.legs, betViewModel.legItemsMap, isBetSettled = isSettled, isScreenshot = isScreenshot)
        }

        // Final winnings are set first; setupScreenShotView overwrites them with potentialReturns
        // for unsettled bets.
        setWinningsText(bet.finalWinnings)
        setBetAmount(bet.totalAmount)

        // The title hides amounts only when both screenshot mode and hideAmounts are set.
        handleBetTitle(bet, betType, betLinesAmount, isScreenshot && betViewModel.hideAmounts)

        handleBetResult(bet)

        if (!isScreenshot) {
            handleUserFriendlyError(betViewModel)
            handleExpanded(betViewModel)
            setHeaderListener(betViewModel, true)
            // Regular list rows never show total odds or the cashout button.
            hide(betTotalOdds)
            hide(cashoutButton)
        } else {
            setupScreenShotView(betViewModel, isSettled)
        }
    }

    private fun setupScreenShotView(betViewModel: BetViewModel, isBetSettled: Boolean) {
        val bet = betViewModel.bet
        val hideAmounts = betViewModel.hideAmounts

        hideExpandToggle()
        hide(shareBetHolder)
        hide(betActionsSeparator)

        // Unsettled bets can only reach this branch in screenshot mode, since isSettled is
        // computed from the same bet.
        if (!isBetSettled) {
            // The bet is not settled yet, so the status header is removed and the odds and potential winnings are shown
            hide(betStatus)
            hide(betStatusLinearLayout)
            show(betTotalOdds)
            setBetOdds(bet, betTotalOdds)

            winningsTitle.text = CommonUtils.getString(R.string.bets___potential_winnings)
            setWinningsText(bet.potentialReturns)

            // Cashout is shown only when amounts are visible and cashoutStatus equals 1; the
            // blocker overlay is hidden so the button is not drawn as disabled.
            if (!hideAmounts && bet.cashoutStatus == 1) {
                show(cashoutButton)
                hide(cashoutButtonBlocker)
                cashoutAmount.text = ConfigurableCurrencyFormatter.getFormattedAmount(bet.cashoutAmount)
            }
        } else {
            // Settled bets show no cashout button
            hide(cashoutButton)
        }

        if (hideAmounts) {
            // True when the bet is eligible for an acca bonus that has a title, or has an offer
            // icon, or has a bet builder booster. For example, not eligible gives null from
            // takeIf, and null == true is false.
            val shouldHideFinalReturns = betViewModel.isEligibleForAccaBonus().takeIf { it }?.let {
                betViewModel.getAccaBonus()?.bonusTitle != null
            } == true
                    || betViewModel.getSettledBetsOffersUIModel()?.offerIcon != null
                    || betViewModel.betBuilderBooster != null

            // When false only the returns-with-fees block is hidden; when true the stake, winnings
            // and fee views are hidden as well.
            if (!shouldHideFinalReturns) {
                hide(returnsWithFeesHolder)
            } else {
                setScreenShotAmountsVisibility(false)
            }
            hide(partsSeparator)
            hide(cashoutButton)
        } else {
            setScreenShotAmountsVisibility(true)
            // setScreenShotAmountsVisibility(true) has just shown feeHolder, so the result is
            // applied again to hide fees for lost, void or unknown results; unsettled bets get
            // fees instead.
            if (isBetSettled) {
                handleBetResult(bet)
            } else {
                handleFees(bet)
            }
        }
        // Tax info is never part of a screenshot.
        hide(taxInfoButton)
    }

    private fun setScreenShotAmountsVisibility(showBetAmount: Boolean) {
        if (showBetAmount) {
            show(betAmountTitle)
            show(betAmount)
            show(winningsAmount)
            show(winningsTitle)
            show(feeHolder)
            show(stakeSeparator)
            show(accaAmountTextView)
        } else {
            hide(betAmountTitle)
            hide(betAmount)
            hide(winningsAmount)
            hide(winningsTitle)
            hide(feeHolder)
            hide(stakeSeparator)
            // setting as invisible here not to change starting position of accaAmountTextView from the parent
            accaAmountTextView.visibility = View.INVISIBLE
        }
    }

    private fun hideExpandToggle() {
        hide(expandToggle)
        hide(expandToggleSeparator)
    }

    private fun setBetOdds(bet: BetDto, betOddsTextView: TextView) {
        betOddsTextView.text = ConfigurableOddFormatter.getFormattedOddOrDash(bet.totalOdds)
    }

    /**
     * When collapsed, positive net winnings are preferred over final winnings. Net 10 with final
     * 12.5 shows 10, and net 0 with final 12.5 shows 12.5. When final winnings are 0 the text
     * stays hidden even if net winnings are positive.
     */
    override fun handleExpanded(betViewModel: BetViewModel) {
        super.handleExpanded(betViewModel)
        val bet = betViewModel.bet
        if (betViewModel.expanded) {
            hide(winningsCollapsedTextView)
            show(headerSeparator)
        } else {
            hide(headerSeparator)
            if (bet.finalWinnings > 0.0f) {
                show(winningsCollapsedTextView)
                val showWinning = bet.netWinningAmount.takeIf { it > 0.0f } ?: bet.finalWinnings
                winningsCollapsedTextView.text = ConfigurableCurrencyFormatter.getFormattedAmount(showWinning)
            } else {
                hide(winningsCollapsedTextView)
            }
        }
    }

    private fun handleUserFriendlyError(betViewModel: BetViewModel) {
        // Whitespace-only messages count as blank and hide the warning.
        if (betViewModel.userFriendlyError.isNotBlank()) {
            show(betWarning)
            betWarning.text = betViewModel.userFriendlyError
        } else {
            hide(betWarning)
        }
    }

    private fun handleBetResult(bet: BetDto) {
        // The result string is matched against each enum's resultString. WIN and CASHOUT return
        // early and leave fee visibility to handleFees. LOSE and VOID fall through and hide the
        // fees. Any other string is shown as FAILED with empty chip text.
        when (bet.betFinalResult) {
            BetFinalResult.WIN.resultString -> {
                setState(BetFinalResult.WIN, bet.betFinalResultDescription)
                handleFees(bet)
                return
            }
            BetFinalResult.CASHOUT.resultString -> {
                setState(BetFinalResult.CASHOUT, bet.betFinalResultDescription)
                handleFees(bet)
                return
            }
            BetFinalResult.LOSE.resultString -> {
                setState(BetFinalResult.LOSE, bet.betFinalResultDescription)
            }
            BetFinalResult.VOID.resultString -> {
                setState(BetFinalResult.VOID, bet.betFinalResultDescription)
            }
            else -> {
                setState(BetFinalResult.FAILED, "")
            }
        }
        feeHolder.visibility = View.GONE
    }

    private fun setState(betFinalResult: BetFinalResult, status: String) {
        // backgroundColor and textColor are color resource ids, resolved here for the text and
        // background and passed as ids to the chip setters, so one enum value colors both the legs
        // area and the chip.
        partsHolder.setBackgroundColor(CommonUtils.getColor(betFinalResult.backgroundColor))
        betStatus.setTextColor(CommonUtils.getColor(betFinalResult.textColor))
        betStatus.text = status
        betStatus.setTextStyle(TextUtils.TextStyle.BOLD)
        betStatus.setChipStrokeColorResource(betFinalResult.textColor)
        betStatus.setChipBackgroundColorResource(betFinalResult.backgroundColor)
    }

    /**
     * Extends the base listener with a score click that carries the event and sport identifiers.
     */
    interface OnSettledBetHolderListener: BaseBetsHolder.OnBaseBetHolderListener {
        fun onSettledEventScoreClick(betRadarId: Int, eventId: String, sportId: String)
    }
}
