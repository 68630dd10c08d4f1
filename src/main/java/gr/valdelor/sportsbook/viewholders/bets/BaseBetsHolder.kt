/*
 * Binds one bet row of a RecyclerView to its views: the stake and amount-type labels, bonus and
 * insurance offer rows, fees and tax, the share/rebet/AI-cards actions, the placement date and the
 * list of legs with their live extras. bindData is the entry point, and it assigns the lateinit
 * fee, tax and offer views inside the returns-with-fees block, so handleFees, setWinningsText and
 * setBetAmount depend on it having run first. setLegs sizes a leg container to the leg count by
 * inflating or removing child layouts, then binds each leg as a simple leg, a match combo or a
 * superkombi group of simple rows. Per-event state such as isExpanded, showStream, showPitch and
 * the playing flags lives in the HistoryLegItemViewModel map the caller passes, so it outlives
 * view recycling, while the holder owns a single StreamPlayerProvider. User actions leave through
 * OnBaseBetHolderListener, and through the open-bets and settled-bets listener interfaces when the
 * listener implements them.
 */
package gr.valdelor.sportsbook.viewholders.bets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.google.android.material.chip.Chip
import common.enums.BetslipBonusTokenType
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.ConfigurableOddFormatter
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.TaxHelper
import common.helpers.bets.MyBetsBetBuilderVoidNotStartingPlayerUIState
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.models.ServerConfigurationIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.BetPartSettlementlResult
import gr.valdelor.sportsbook.helpers.BetBuilderUIHelper
import gr.valdelor.sportsbook.helpers.BetOffersUIHelper
import gr.valdelor.sportsbook.helpers.BetslipBonusResultString
import gr.valdelor.sportsbook.helpers.getEventNameProperties
import gr.valdelor.sportsbook.helpers.IncidentOfLegProperties
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.helpers.StreamPlayerProvider
import gr.valdelor.sportsbook.live.event.pitches.LivePitchUIModel
import gr.valdelor.sportsbook.live.event.pitches.LivePitchUIState
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.LiveDataDto
import gr.valdelor.sportsbook.models.TaxationDto
import gr.valdelor.sportsbook.ui.BetslipUIHelper
import gr.valdelor.sportsbook.ui.widgets.TouchWebView
import gr.valdelor.sportsbook.viewModels.BetViewModel
import gr.valdelor.sportsbook.viewModels.HistoryLegItemViewModel
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel
import gr.valdelor.sportsbook.viewModels.SuperKombiGroupHeaderViewModel
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel
import java.util.Locale

/**
 * Open so subclasses can extend bindData, setViews, handleExpanded, setWinningsText and
 * setupBetBonus. With betActionsEnabled set to false the share, rebet and AI-cards row stays
 * hidden whatever the server configuration says. taxHelper supplies the fixed tax rate, the
 * taxation data and the absorbed-tax flag for a bet.
 */
open class BaseBetsHolder(
    view: View,
    val listener: OnBaseBetHolderListener?,
    val dateFormatHelper: DateFormatHelper,
    val localConfiguration: ServerConfigurationIf,
    private val betActionsEnabled: Boolean = true,
    private val taxHelper: TaxHelper,
) : RecyclerView.ViewHolder(view) {

    /**
     * The block that holds stake, winnings, fees, tax and offer rows. Every lateinit lookup in
     * bindData searches inside it, and its visibility follows the bet's expanded flag.
     */
    protected val returnsWithFeesHolder: View =
        view.findViewById(R.id.inc_cashout_return_fees)

    /**
     * Must run before any method that reads the lateinit views it assigns; calling handleFees or
     * setWinningsText first throws UninitializedPropertyAccessException. Bonus setup runs before
     * acca insurance, so an insurance offer, when present, overwrites the text and icon that the
     * bonus step put into the shared offer row.
     */
    open fun bindData(
        betViewModel: BetViewModel
    ) {
        // setViews receives the returns block rather than the whole item view, so subclasses that
        // override it search inside that block.
        setViews(returnsWithFeesHolder)
        returnsWithFeesHolder.visibility = if (betViewModel.expanded) View.VISIBLE else View.GONE
        feeHolder = returnsWithFeesHolder.findViewById(R.id.cl_fees_holder)
        taxToPayAmount = returnsWithFeesHolder.findViewById(R.id.tv_bet_fees)
        feesAmountTitle = returnsWithFeesHolder.findViewById(R.id.tv_bet_fees_title)
        taxInfoButton = returnsWithFeesHolder.findViewById(R.id.btn_tax_breakdown)
        taxAbsorbedContainer = returnsWithFeesHolder.findViewById(R.id.fl_tax_absorbed)
        // The absorbed-tax text is looked up inside its own container, which must therefore be
        // assigned first.
        taxAbsorbedTextView = taxAbsorbedContainer.findViewById(R.id.tv_tax_absorbed)
        bonusTaxInfoTextView = returnsWithFeesHolder.findViewById(R.id.tv_bonus_tax_info)
        initialTaxAmount = returnsWithFeesHolder.findViewById(R.id.tv_bet_taxback)
        accaRowImageView = returnsWithFeesHolder.findViewById(R.id.iv_betslip_offer)
        accaTitleTextView = returnsWithFeesHolder.findViewById(R.id.tv_betslip_offer_percentage)
        accaAmountTextView = returnsWithFeesHolder.findViewById(R.id.tv_betslip_offer_amount)
        setupBetBonus(betViewModel)
        setupBonusTaxInfo(betViewModel)

        setupAccaInsurance(betViewModel)

        // getAmountType maps each of the four token types to its own label, with NO_BONUS using
        // the plain bet amount label.
        val type = BetslipBonusTokenType.from(betViewModel.bet.betAmountType)
        betAmountTitle.setText(getAmountType(type))
        expandToggle.isSelected = betViewModel.expanded
        // Action buttons and the placement date are rebuilt on every bind, so a recycled row never
        // keeps the listeners of a previous bet.
        setupBetActionButtons(betViewModel)
        setupPlacementDate(betViewModel.bet.placedAt)

    }

    /**
     * Sets up the bet actions row (share bet, rebet, AI cards).
     *
     * The row is hidden when no action is available or bet actions are disabled,
     * otherwise each available button is set up.
     */
    private fun setupBetActionButtons(betViewModel: BetViewModel) {
        // A missing share or rebet config counts as disabled. Rebet also requires the bet not to
        // be fully settled, so an enabled rebet config on a fully settled bet leaves only share
        // and AI cards as candidates.
        val shareBetEnabledAtServer = localConfiguration.shareBetConfig.let { it != null && it.enabled }
        val rebetEnabledAtServer = localConfiguration.rebetConfig.let { it != null && it.enabled } && !betViewModel.isFullySettled

        val aiCardsEnabled = betViewModel.shouldDisplayAiCards()
        val isAnyAvailable = shareBetEnabledAtServer || rebetEnabledAtServer || aiCardsEnabled
        // Both the row and its separator are shown or hidden together; a disabled holder hides
        // them even when every action is available.
        if (isAnyAvailable && betActionsEnabled) {
            betActionsHolder.show()
            betActionsSeparator.show()
            // Share and rebet are configured only when at least one of them is enabled; each then
            // hides its own button if it is off. Otherwise both buttons are hidden.
            if (shareBetEnabledAtServer || rebetEnabledAtServer) {
                setupShareButton(shareBetEnabledAtServer, betViewModel)
                setupRebet(rebetEnabledAtServer, betViewModel)
            } else {
                shareBetButton.hide()
                rebetButton.hide()
            }
            setupAiCardsButton(aiCardsEnabled,betViewModel)

        } else {
            betActionsHolder.hide()
            betActionsSeparator.hide()
        }
    }

    /**
     * Visibility and the click listener follow the flag computed by shouldDisplayAiCards on the
     * view model.
     */
    private fun setupAiCardsButton(
        areAiCardsEnabled: Boolean,
        betViewModel: BetViewModel
    ) {
        if (areAiCardsEnabled) {
            aiCardsButton.show()
            aiCardsButton.setOnClickListener {
                listener?.onAiCardsClicked(betViewModel)
            }
        } else
            aiCardsButton.hide()
    }

    private fun setupShareButton(isShareEnabled: Boolean, betViewModel: BetViewModel) {
        if (isShareEnabled) {
            shareBetButton.show()
            shareBetButton.setOnClickListener {
                listener?.shareBetClicked(betViewModel)
            }
        } else
            shareBetButton.hide()
    }

    /**
     * The loader state is restored from the view model on every bind, so a row rebound while a
     * rebet is in flight keeps showing the loader instead of the label.
     */
    private fun setupRebet(isRebetEnabled: Boolean, betViewModel: BetViewModel) {
        if (isRebetEnabled) {
            rebetButton.show()
            toggleRebetLoading(betViewModel.isRebetLoading)
            rebetButton.setSafeOnClickListener { onRebetClick(betViewModel) }
        } else
            rebetButton.hide()
    }

    /**
     * isRebetLoading guards against a second request while one is pending. It is set before the
     * listener is called and cleared only when the listener invokes the callback, which also swaps
     * the loader back for the label.
     */
    private fun onRebetClick(betViewModel: BetViewModel) {

        if (!betViewModel.isRebetLoading) {
            betViewModel.isRebetLoading = true
            toggleRebetLoading(true)

            listener?.onRebetClicked(betViewModel) {
                betViewModel.isRebetLoading = false
                toggleRebetLoading(false)
            }
        }
    }

    /**
     * Shows either the rebet label or its loader, never both.
     */
    internal fun toggleRebetLoading(loading: Boolean) {
        if (loading) {
            rebetTextView.hide()
            rebetLoader.show()
        } else {
            rebetTextView.show()
            rebetLoader.hide()
        }
    }

    /**
     * Shows the offer row only when the settled-offer model, its icon and its non-empty text all
     * exist. Otherwise it returns without touching the row, leaving whatever setupBetBonus set
     * there.
     */
    private fun setupAccaInsurance(betViewModel: BetViewModel) {
        val model = betViewModel.getSettledBetsOffersUIModel()

        val promoIcon = model?.offerIcon
        if (model == null || promoIcon == null || model.offerText.isEmpty()) {
            return
        }

        setAccaBottomRowVisibility(View.VISIBLE)
        accaTitleTextView.text = model.offerText
        accaAmountTextView.text = model.offerReturns
        // The insurance icon replaces any bonus icon that setBetBonusImage put into the same row
        // image.
        FS.Resources_setImageResource(accaRowImageView, promoIcon)
    }

    /**
     * An acca bonus takes precedence over a bet builder booster; with neither, the offer row and
     * the bonus icon are hidden.
     */
    protected open fun setupBetBonus(betViewModel: BetViewModel) {
        if (betViewModel.isEligibleForAccaBonus()) {
            showBetBonus(betViewModel.getAccaBonus())
            setBetBonusImage(betViewModel.accaBonusResultModel?.getOfferIcon())
        } else if (betViewModel.betBuilderBooster != null) {
            showBetBonus(betViewModel.getBetBuilderBoosterResultString())
            setBetBonusImage(betViewModel.betBuilderBooster?.getOfferIcon())
        } else {
            setAccaBonusVisibility(false)
        }
    }

    /**
     * The bonus tax note needs a bonus, tax applied on bonuses and a positive fixed rate. The rate
     * is a fraction, so 0.2 becomes 20.0 before formatting into the message.
     */
    private fun setupBonusTaxInfo(betViewModel: BetViewModel) {
        val hasBonus = betViewModel.isEligibleForAccaBonus() || betViewModel.betBuilderBooster != null

        val taxRate = taxHelper.getFixedTaxRateFor(betViewModel.bet)
        val isTaxApplied = hasBonus && taxHelper.isTaxAppliedOnBonuses()

        if (isTaxApplied && taxRate > 0f ) {
            val taxFormatted = H.setFloatDecimals((taxRate * 100).toDouble(), 0, 2, Locale.getDefault())
            bonusTaxInfoTextView.text = "* " + H.getString(R.string.betslip___taxable_bonus_info_message, taxFormatted)
            bonusTaxInfoTextView.visibility = View.VISIBLE
        } else {
            bonusTaxInfoTextView.visibility = View.GONE
        }
    }

    /**
     * A null icon leaves both image views unchanged; a present icon goes to the bonus icon and to
     * the offer row image alike.
     */
    private fun setBetBonusImage(offerIcon: Int?) {
        offerIcon?.let {
            FS.Resources_setImageResource(accaBonusIconImageView, it)
            FS.Resources_setImageResource(accaRowImageView, it)
        }
    }

    /**
     * Shows the row only when the result exists and both its title and amount pass H.hasString;
     * otherwise the row and the bonus icon are hidden.
     */
    private fun showBetBonus(accaBonus: BetslipBonusResultString?) {
        if (accaBonus != null && H.hasString(accaBonus.bonusTitle) && H.hasString(accaBonus.amountString)) {
            setAccaBonusVisibility(true)
            accaTitleTextView.text = accaBonus.bonusTitle
            accaAmountTextView.text = accaBonus.amountString
        } else {
            setAccaBonusVisibility(false)
        }
    }

    /**
     * The three offer-row views switch together with the separate bonus icon.
     */
    protected fun setAccaBonusVisibility(visible: Boolean) {
        if (visible) {
            setAccaBottomRowVisibility(View.VISIBLE)
            accaBonusIconImageView.show()
        } else {
            setAccaBottomRowVisibility(View.GONE)
            accaBonusIconImageView.hide()
        }
    }

    private fun setAccaBottomRowVisibility(visibility: Int) {
        accaRowImageView.visibility = visibility
        accaTitleTextView.visibility = visibility
        accaAmountTextView.visibility = visibility
    }

    /**
     * Needs a bets configuration that enables it; a missing configuration hides the holder.
     * placedAt is formatted by dateFormatHelper as a short date and short time.
     */
    private fun setupPlacementDate(placedAt: Long) {
        val showHolder = localConfiguration.betsConfiguration?.getShowPlacedAt() ?: false

        if (showHolder) {
            placementDateHolder.show()
            placementDateTextView.text = dateFormatHelper.getShortDateShortTime(placedAt)
        } else {
            placementDateHolder.hide()
        }

    }

    /**
     * Requires header to be assigned before use. A tap flips the expanded flag, stops every stream
     * of this holder's provider when the bet had a stream open, rebinds this adapter position so
     * the new state is drawn, and reports the new state and bet type to the listener.
     */
    protected fun setHeaderListener(betViewModel: BetViewModel, isSettled: Boolean) {

        header.setOnClickListener {
            betViewModel.setExpanded(!betViewModel.expanded, isSettled)
            if (betViewModel.openStream) {
                streamPlayerProvider?.clearAll()
            }
            bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
            listener?.onBetExpand(betViewModel.expanded, betViewModel.bet.betType)
        }

    }

    /**
     * Expanding shows the parts, returns block and separator and hides the collapsed summary. The
     * collapsing branch changes views only when the bet has a collapsedHeader string, and then
     * also clears the leg streams and pitches held by the view model.
     */
    open fun handleExpanded(betViewModel: BetViewModel) {
        expandToggle.isSelected = betViewModel.expanded
        if (betViewModel.expanded) {
            betSelectionTextCollapsed.hide()
            partsHolder.show()
            returnsWithFeesHolder.show()
            partsSeparator.show()
        } else {
            if (H.hasString(betViewModel.bet.collapsedHeader)) {
                betSelectionTextCollapsed.text = betViewModel.bet.collapsedHeader ?: ""
                betSelectionTextCollapsed.show()
                partsHolder.hide()
                returnsWithFeesHolder.hide()
                partsSeparator.hide()
                betViewModel.clearLegStreams()
                betViewModel.clearLegPitches()
            }
        }
    }

    /**
     * winningsTitle is always looked up in the returns block, whatever parentView is passed.
     */
    open fun setViews(parentView: View) {
        betAmountTitle = parentView.findViewById(R.id.tv_bet_amount_title)
        betAmount = parentView.findViewById(R.id.tv_bet_amount)
        winningsAmount = parentView.findViewById(R.id.tv_bet_winnings)
        winningsTitle = returnsWithFeesHolder.findViewById(R.id.tv_bet_winnings_title)
    }

    /**
     * handleFees calls this with the net winnings after tax, so an override also changes that
     * display.
     */
    open fun setWinningsText(amount: Float) {
        winningsAmount.text = ConfigurableCurrencyFormatter.getFormattedAmount(amount.toDouble())
    }

    fun setBetAmount(betAmountValue: Float) {
        betAmount.text = ConfigurableCurrencyFormatter.getFormattedAmount(betAmountValue.toDouble())
    }

    /**
     * Exhaustive over the four token types, so a new type needs a branch here to compile.
     */
    private fun getAmountType(bonusTokenType: BetslipBonusTokenType): String =
        when (bonusTokenType) {
            BetslipBonusTokenType.FULLBET -> H.getString(R.string.betslip___fullbet)
            BetslipBonusTokenType.FREEBET -> H.getString(R.string.betslip___freebet)
            BetslipBonusTokenType.RISK_FREE -> H.getString(R.string.betslip___risk_free)
            BetslipBonusTokenType.NO_BONUS -> H.getString(R.string.bets___bet_amount)
        }

    /**
     * Returns at once when H.hasObjects rejects the list. The first leg's comboLegType chooses the
     * layout family for the whole container: type 2 inflates superkombi group rows, any other type
     * simple rows, or screenshot rows when isScreenshot. Each leg is then bound by its own type
     * into the child at the same index, so the container must hold exactly legs.size children
     * before the loop.
     */
    fun setLegs(
        legHolder: LinearLayout,
        legs: List<HistoryLegDto>,
        legItemsMap: Map<String, HistoryLegItemViewModel>,
        isInLiveEvent: Boolean = false,
        suspendedSelectionIds: List<String> = emptyList(),
        streamPlayerStreamPlayerProviderContext: StreamPlayerProvider.StreamPlayerProviderContext? = null,
        viewLifecycle: LifecycleOwner? = null,
        isBetSettled: Boolean = false,
        isScreenshot: Boolean = false,
    ) {
        if (!H.hasObjects(legs)) return

        // Combo leg types: 0 simple, 1 match combo, 2 superkombi group
        when (legs.getOrNull(0)?.comboLegType) {
            2 -> {
                handleBetLegViewInflations(
                    legHolder,
                    legs.size,
                    isInLiveEvent,
                    LegViewEnum.SUPERKOMBI
                )
            }

            else -> {
                if (isScreenshot)
                    handleBetLegViewInflations(legHolder, legs.size, isInLiveEvent, LegViewEnum.SCREENSHOT)
                else
                    handleBetLegViewInflations(legHolder, legs.size, isInLiveEvent, LegViewEnum.SIMPLE)
            }
        }

        for ((legIndex, leg) in legs.withIndex()) {
            // Types 0 and 1 bind only the first item of the leg; type 2 binds every item as a
            // simple row inside the group; any other value returns from the whole method, so the
            // legs after it are not bound in this pass.
            when (leg.comboLegType) {

                0, 1 -> {
                    // The cast relies on the sizing step above, which leaves one child per leg.
                    val legView = legHolder.getChildAt(legIndex) as ViewGroup
                    val legViewFields = getPartViewFromLeg(legView, leg.result, leg.banker)
                    if (leg.legItems.isNotEmpty()) {
                        handleSimpleOrMatchComboLeg(
                            leg.comboLegType,
                            HistoryLegItemViewModel(leg.legItems[0]),
                            legItemsMap,
                            legViewFields,
                            isInLiveEvent,
                            isBetSettled,
                            suspendedSelectionIds = suspendedSelectionIds,
                            streamPlayerStreamPlayerProviderContext,
                            viewLifecycle,
                            isScreenshot
                        )
                    }
                }

                2 -> {
                    val groupPartView = legHolder.getChildAt(legIndex) as ViewGroup
                    val receiptContainerGroup =
                        groupPartView.findViewById<LinearLayout>(R.id.ll_receipt_container_group)

                    // In a screenshot the card's corner radius becomes the group's bottom padding,
                    // so a radius of 12.0 gives 12 px; a group view that is not a CardView gives
                    // 0.
                    if (isScreenshot) {
                        val containerMargin = (groupPartView as? CardView)?.radius?.toInt() ?: 0
                        receiptContainerGroup?.setPadding(
                            receiptContainerGroup.paddingLeft, receiptContainerGroup.paddingTop,
                            receiptContainerGroup.paddingRight, containerMargin
                        )
                    }

                    // Group items always use SIMPLE rows, inflated into the group's own container
                    // and sized to leg.legItems.size.
                    handleBetLegViewInflations(
                        receiptContainerGroup,
                        leg.legItems.size,
                        isInLiveEvent,
                        LegViewEnum.SIMPLE
                    )

                    // The header is bound before the items, from the group leg itself.
                    handleSuperKombiHeader(groupPartView, leg)
                    for ((superKombiIndex, superKombiLegItem) in leg.legItems.withIndex()) {
                        val superKombiLegView =
                            receiptContainerGroup.getChildAt(superKombiIndex) as ViewGroup
                        // Inner items never show a banker icon; the group header carries its own
                        // banker icon.
                        val legViewFields = getPartViewFromLeg(
                            superKombiLegView,
                            superKombiLegItem.result,
                            false
                        )
                        // Each inner item is routed by its own comboLegType, so a group may
                        // contain simple or match combo items.
                        handleSimpleOrMatchComboLeg(
                            superKombiLegItem.comboLegType,
                            HistoryLegItemViewModel(superKombiLegItem),
                            legItemsMap,
                            legViewFields,
                            isInLiveEvent,
                            isBetSettled,
                            suspendedSelectionIds = suspendedSelectionIds,
                            streamPlayerStreamPlayerProviderContext,
                            viewLifecycle,
                            isScreenshot
                        )
                        // Separators go under every item but the last: with three items, indices 0
                        // and 1 show one.
                        if (superKombiIndex != leg.legItems.size - 1) {
                            legViewFields.innerLegSeparator?.visibility = View.VISIBLE
                        }
                    }
                }

                else -> return
            }
        }
    }

    /**
     * Routes to the simple or match combo binder; a null or any other type binds nothing.
     */
    private fun handleSimpleOrMatchComboLeg(
        comboLegType: Int?,
        legItem: HistoryLegItemViewModel,
        legItemsMap: Map<String, HistoryLegItemViewModel>,
        legViewFields: ViewFields,
        isInLiveEvent: Boolean,
        isBetSettled: Boolean = false,
        suspendedSelectionIds: List<String>,
        streamPlayerProviderContext: StreamPlayerProvider.StreamPlayerProviderContext?,
        viewLifecycle: LifecycleOwner?,
        isScreenshot: Boolean,
    ) {
        when (comboLegType) {
            0 -> {
                handleSimpleLeg(
                    legItemsMap,
                    legItem,
                    legViewFields,
                    isInLiveEvent,
                    isBetSettled,
                    suspendedSelectionIds = suspendedSelectionIds,
                    streamPlayerProviderContext,
                    viewLifecycle,
                    isScreenshot
                )
            }

            1 -> {
                handleMatchComboLeg(
                    legItemsMap,
                    legItem,
                    legViewFields,
                    isInLiveEvent,
                    isBetSettled,
                    suspendedSelectionIds = suspendedSelectionIds,
                    streamPlayerProviderContext,
                    viewLifecycle,
                    isScreenshot
                )
            }
        }
    }

    /**
     * Builds the view lookup for a leg row and applies fixed banker styling: never clickable,
     * always selected, visible only for banker legs, with no end margin and a width from
     * H.getPx(16). The delete icon is hidden and the status icon is set from the result.
     */
    private fun getPartViewFromLeg(
        partView: ViewGroup,
        result: String?,
        isBanker: Boolean
    ): ViewFields {
        val partViewFields = ViewFields(partView)
        partViewFields.deleteLeg.visibility = View.GONE
        partViewFields.banker.isClickable = false
        partViewFields.banker.isSelected = true
        partViewFields.banker.visibility = if (isBanker) View.VISIBLE else View.GONE
        (partViewFields.banker.layoutParams as LinearLayout.LayoutParams).setMarginEnd(0)
        (partViewFields.banker.layoutParams as LinearLayout.LayoutParams).width = H.getPx(16)
        handleBetPartStatus(result, partViewFields.statusImageView)
        return partViewFields

    }

    /**
     * A leg item without selections is skipped; otherwise only its first selection is shown.
     * setTimeScore runs before setVirtualsState, so a virtual event ends with its scores hidden
     * even when live scores were set.
     */
    private fun handleSimpleLeg(
        legItemsMap: Map<String, HistoryLegItemViewModel>,
        legItemViewModel: HistoryLegItemViewModel,
        viewFields: ViewFields,
        isInLiveEvent: Boolean,
        isBetSettled: Boolean = false,
        suspendedSelectionIds: List<String>,
        streamPlayerProviderContext: StreamPlayerProvider.StreamPlayerProviderContext?,
        viewLifecycle: LifecycleOwner?,
        isScreenshot: Boolean
    ) {
        val betLegItem = legItemViewModel.model
        if (betLegItem.selections.isEmpty()) {
            return
        }
        val selection = betLegItem.selections[0]
        createEventName(
            viewFields.eventTextViewHome, viewFields.eventTextViewAway,
            betLegItem.liveData, betLegItem.eventName, betLegItem.reversed
        )
        setTimeScore(betLegItem, viewFields, isInLiveEvent)

        viewFields.selectionName.text = selection.description

        // White text inside a live event, g800 otherwise, for both the selection name and the
        // odds.
        viewFields.selectionName.setTextColor(if (isInLiveEvent) H.getColor(R.color.white) else H.getColor(R.color.g800))
        viewFields.odds.setTextColor(if (isInLiveEvent) H.getColor(R.color.white) else H.getColor(R.color.g800))
        viewFields.odds.text = ConfigurableOddFormatter.getFormattedOddOrDash(betLegItem.odds)

        FS.Resources_setImageResource(viewFields.sportIcon, SportsHelper.getInstance().sportDrawable(betLegItem.sportId))
        viewFields.sportIcon.isSelected = true

        viewFields.marketName.visibility = View.VISIBLE
        viewFields.marketName.text = selection.market

        // A simple leg hides the match combo parts and always shows its date and time row.
        viewFields.expandColapseSelectionsHolder.visibility = View.GONE
        viewFields.matchComboHolder.visibility = View.GONE
        viewFields.dateTimeHolder.visibility = View.VISIBLE

        setVirtualsState(viewFields, betLegItem.virtual)
        setLiveIndicatorVisibility(viewFields, betLegItem)
        // Offer icons and settled offers are looked up first by event id, then by the selection
        // id; a missing entry yields no icons and a null settled offer.
        val eventLegItem = legItemsMap[betLegItem.eventId]
        val offerIcons = eventLegItem?.offerIconsPerSelection?.get(betLegItem.selections[0].id) ?: emptyList()
        BetOffersUIHelper.bindOfferIcons(viewFields.offerIconHolder, offerIcons, isInLiveEvent)
        val settledOffer = eventLegItem?.settledOffersPerSelection?.get(betLegItem.selections[0].id)
        BetOffersUIHelper.bindSettledOffers(
            viewFields.settledOfferText, viewFields.settledOfferImage,
            settledOffer, betLegItem.result, isInLiveEvent
        )

        // A simple leg never shows the bet builder void note; its void-not-starting-player chip
        // needs both the selected flag and eligibility.
        viewFields.betBuilderVoidNonStartingPlayer?.hide()
        viewFields.voidNonStartingPlayer?.visibility =
            if (betLegItem.isVoidNotStartingPlayersSelected && betLegItem.isEligibleForVoidNotStartingPlayers) View.VISIBLE else View.GONE

        // Streams need the feature enabled in the bets configuration and are never set up for
        // screenshots; a missing configuration counts as disabled.
        if (localConfiguration.betsConfiguration?.getStreamsEnabled() == true && !isScreenshot) {
            setStreamAvailability(
                legItemsMap,
                betLegItem,
                streamPlayerProviderContext,
                viewLifecycle,
                viewFields
            )
        } else {
            viewFields.streamImageButton?.hide()
        }

        // Pitches follow the same rule as streams, with their own configuration flag.
        if (localConfiguration.betsConfiguration?.getPitchesEnabled() == true && !isScreenshot) {
            setPitchAvailability(
                legItemsMap,
                betLegItem,
                viewLifecycle,
                viewFields
            )
        } else {
            viewFields.pitchImageButton?.hide()
        }

        // Runs after both buttons are set, so the shared holder reflects their final visibility.
        viewFields.updatePitchStreamButtonHolderVisibility()

        // Incidents are refreshed only for unsettled bets, and shouldHideIncidents is true while
        // this event's stream or pitch is shown.
        if (!isBetSettled) {
            val showStream = eventLegItem?.showStream == true
            val showPitch = eventLegItem?.showPitch == true
            updateIncidentOfLeg(legItemViewModel, viewFields, showStream || showPitch)
        }
        // Screenshot rows get no click handling and no warning marker. A tap opens the event only
        // when the leg is live, unsettled or virtual, so a settled pre-match leg does nothing.
        if (!isScreenshot) {
            viewFields.parentView.setOnClickListener {
                if (betPartIsLive(betLegItem) || !betPartIsSettled(betLegItem) || betLegItem.virtual) {
                    listener?.eventPressed(betLegItem)
                }

            }
            // The warning marker uses the BetViewModel companion extension on this single
            // selection against the suspended ids.
            viewFields.warningView?.visibility =
                with(BetViewModel) { listOf(selection).getWarningViewVisibility(suspendedSelectionIds) }
        }
    }

    /**
     * When the event has a stream, checks whether the player must be recreated and passes the
     * stored showStream flag to setupStream. Without a stream the flag is reset to false, so a
     * later bind does not treat it as open, and the button and holder are hidden.
     */
    private fun setStreamAvailability(
        legItemsMap: Map<String, HistoryLegItemViewModel>,
        betLegItem: HistoryLegItemDto,
        streamPlayerProviderContext: StreamPlayerProvider.StreamPlayerProviderContext?,
        viewLifecycle: LifecycleOwner?,
        viewFields: ViewFields
    ) {
        val shouldShow = legItemsMap[betLegItem.eventId]?.hasStream == true
        if (shouldShow) {
            val recreateStream = checkRecreateStream(legItemsMap, betLegItem.eventId)
            val legItem = legItemsMap[betLegItem.eventId]
            val showStream = legItemsMap[betLegItem.eventId]?.showStream == true
            setupStream(
                streamPlayerProviderContext,
                viewLifecycle,
                viewFields,
                betLegItem,
                legItem,
                showStream,
                recreateStream
            )
        } else {
            legItemsMap[betLegItem.eventId]?.showStream = false
            viewFields.streamImageButton?.hide()
            streamShown(false, viewFields)
        }
    }

    /**
     * Binds a bet builder leg: the title replaces the selection name, the market line is hidden,
     * and the selections list is shown or collapsed from the per-event isExpanded flag. Offer
     * icons are hidden on the leg row and bound per selection instead, and a tap opens the event
     * only when the leg is live or unsettled, without the virtual case of a simple leg.
     */
    private fun handleMatchComboLeg(
        legItemsMap: Map<String, HistoryLegItemViewModel>,
        legItemViewModel: HistoryLegItemViewModel,
        viewFields: ViewFields,
        isInLiveEvent: Boolean,
        isBetSettled: Boolean,
        suspendedSelectionIds: List<String>,
        streamPlayerProviderContext: StreamPlayerProvider.StreamPlayerProviderContext?,
        viewLifecycle: LifecycleOwner?,
        isScreenshot: Boolean
    ) {
        val betLegItem = legItemViewModel.model
        createEventName(
            viewFields.eventTextViewHome, viewFields.eventTextViewAway,
            betLegItem.liveData, betLegItem.eventName, betLegItem.reversed
        )
        setTimeScore(betLegItem, viewFields, isInLiveEvent)

        viewFields.selectionName.text = BetBuilderUIModel.getBetBuilderTitle(
            LocalConfiguration.getInstance(), viewFields.selectionName.resources
        )

        setVirtualsState(viewFields, betLegItem.virtual)

        // moonBaseLight text inside a live event, moon otherwise.
        val textColorId = if (isInLiveEvent) R.color.moonBaseLight else R.color.moon
        val textColor = H.getColor(textColorId)
        viewFields.selectionName.setTextColor(textColor)
        viewFields.odds.setTextColor(textColor)
        viewFields.odds.text = ConfigurableOddFormatter.getFormattedOddOrDash(betLegItem.odds)

        FS.Resources_setImageResource(viewFields.sportIcon, SportsHelper.getInstance().sportDrawable(betLegItem.sportId))
        viewFields.sportIcon.isSelected = true

        // The expand toggle is hidden in screenshots, where no click listeners are attached.
        viewFields.expandColapseSelectionsHolder.visibility = if (isScreenshot) View.GONE else View.VISIBLE
        viewFields.marketName.visibility = View.GONE
        viewFields.matchComboHolder.visibility = View.VISIBLE

        val legItem = legItemsMap[betLegItem.eventId]
        // The expanded state comes from the shared map, so it survives recycling and rebinding.
        val isExpanded = legItem?.isExpanded == true
        viewFields.matchComboSelectionsHolder.visibility =
            if (isExpanded) View.VISIBLE else View.GONE
        viewFields.expandColapseSelectionsHolder.isSelected = isExpanded

        viewFields.offerIconHolder.hide()
        viewFields.settledOfferText.hide()
        viewFields.settledOfferImage.hide()

        // The top separator of a match combo follows its expanded state
        viewFields.parentView.findViewById<View>(R.id.view_top_separator).visibility =
            if (isExpanded) View.VISIBLE else View.GONE

        // The selections are bound even while collapsed, so expanding only needs a visibility
        // change on rebind.
        bindMatchComboSelections(
            betLegItem,
            legItemsMap[betLegItem.eventId],
            viewFields.matchComboSelectionsHolder,
            isInLiveEvent
        )

        setLiveIndicatorVisibility(viewFields, betLegItem)

        if (localConfiguration.betsConfiguration?.getStreamsEnabled() == true && !isScreenshot) {
            setStreamAvailability(
                legItemsMap,
                betLegItem,
                streamPlayerProviderContext,
                viewLifecycle,
                viewFields
            )
        } else {
            viewFields.streamImageButton?.hide()
        }

        if (localConfiguration.betsConfiguration?.getPitchesEnabled() == true && !isScreenshot) {
            setPitchAvailability(
                legItemsMap,
                betLegItem,
                viewLifecycle,
                viewFields
            )
        } else {
            viewFields.pitchImageButton?.hide()
        }

        viewFields.updatePitchStreamButtonHolderVisibility()

        val eventLegItem = legItemsMap[betLegItem.eventId]

        // Screenshot rows skip incidents, the open-event tap and the expand toggle.
        if (!isScreenshot) {
            if (!isBetSettled) {
                val showStream = eventLegItem?.showStream == true
                val showPitch = eventLegItem?.showPitch == true
                updateIncidentOfLeg(legItemViewModel, viewFields, showStream || showPitch)
            }

            viewFields.parentView.setOnClickListener {
                if (betPartIsLive(betLegItem) || !betPartIsSettled(betLegItem)) {
                    listener?.eventPressed(betLegItem)
                }
            }

            // The toggle writes the flipped flag into the map and rebinds the item, so the next
            // bind draws the list from the new state.
            viewFields.expandCollapseSelectionsButton.setOnClickListener {
                val legItem = legItemsMap[betLegItem.eventId]
                val isExpanded = legItem?.isExpanded == true
                legItemsMap[betLegItem.eventId]?.isExpanded = !isExpanded
                viewFields.expandColapseSelectionsHolder.isSelected = isExpanded
                bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
            }
        }

        // Every selection of the combo is checked for the warning marker, not only the first.
        viewFields.warningView?.visibility =
            with(BetViewModel) { betLegItem.selections.getWarningViewVisibility(suspendedSelectionIds) }

        // The simple-leg void chip is never shown for a match combo.
        viewFields.voidNonStartingPlayer?.hide()
        // The state depends on the leg and on whether bet builder editing is disabled in the
        // configuration.
        val mybetUIState = MyBetsBetBuilderVoidNotStartingPlayerUIState.getState(
            betLegItem,
            isBetBuilderEditDisabled()
        )

        // When visible, the void note copies the selections list visibility, so it shows only
        // while the combo is expanded.
        if (mybetUIState.isVisible) {
            viewFields.betBuilderVoidNonStartingPlayer?.visibility =
                viewFields.matchComboSelectionsHolder.visibility
            viewFields.betBuilderVoidNonStartingPlayer?.text = H.getString(mybetUIState.textId)
        } else {
            viewFields.betBuilderVoidNonStartingPlayer?.visibility = View.GONE
        }
    }

    /**
     * A missing match combo configuration counts as editing allowed.
     */
    private fun isBetBuilderEditDisabled(): Boolean =
        localConfiguration.matchComboConfiguration?.isEditBetBuilderDisabled ?: false

    /**
     * When the event has a pitch, sets it up and re-observes its state once if it is marked shown
     * but not yet playing. Without a pitch the button is hidden and pitchShown syncs the views to
     * the stored flag.
     */
    private fun setPitchAvailability(
        legItemsMap: Map<String, HistoryLegItemViewModel>,
        betLegItem: HistoryLegItemDto,
        viewLifecycle: LifecycleOwner?,
        viewFields: ViewFields
    ) {
        val showPitch = legItemsMap[betLegItem.eventId]?.hasPitch == true
        if (showPitch) {
            val recreatePitch = legItemsMap.checkRecreatePitch(betLegItem.eventId)
            val legItem = legItemsMap[betLegItem.eventId]
            setupPitch(viewLifecycle, viewFields, legItem, recreatePitch)
        } else {
            viewFields.pitchImageButton?.hide()
            pitchShown(legItemsMap[betLegItem.eventId], viewFields, viewLifecycle)
        }
    }

    /**
     * First syncs the views with showPitch, then reattaches the observer when recreatePitch is
     * true. The button toggles: selecting observes the state and requests loading, deselecting
     * resets showPitch, removes this owner's observers and blanks the WebView. Without a lifecycle
     * owner nothing is observed.
     */
    private fun setupPitch(
        viewLifecycle: LifecycleOwner?,
        viewFields: ViewFields,
        historyLegItemViewModel: HistoryLegItemViewModel?,
        recreatePitch: Boolean
    ) {
        pitchShown(historyLegItemViewModel, viewFields, viewLifecycle)
        if (recreatePitch) {
            viewLifecycle?.let {
                observePitchState(historyLegItemViewModel, it, viewFields)
            }
        }

        viewFields.pitchImageButton?.show()
        viewFields.pitchImageButton?.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                viewLifecycle?.let { lifecycle ->
                    observePitchState(historyLegItemViewModel, lifecycle, viewFields)
                    historyLegItemViewModel?.pitchLoading()
                }
            } else {
                historyLegItemViewModel?.showPitch = false
                viewLifecycle?.let {
                    historyLegItemViewModel?.livePitchState?.removeObservers(it)
                }
                clearPitch(viewFields)
            }
            // The listener hears about the toggle only when it implements the open-bets listener,
            // with an empty event id when the view model is missing.
            if (listener == null || listener is OpenBetsHolder.OnOpenBetWithStreamsHolderListener) {
                (listener as? OpenBetsHolder.OnOpenBetWithStreamsHolderListener)?.onPitchIconClicked(
                    it.isSelected, historyLegItemViewModel?.model?.eventId ?: "",
                    bindingAdapterPosition
                )
            }
        }
    }

    /**
     * Loading shows the spinner; Show hides it, marks the pitch shown and loads it; every other
     * state marks it hidden and clears the views. Observers are removed by owner in pitchShown and
     * on deselect.
     */
    private fun observePitchState(
        historyLegItemViewModel: HistoryLegItemViewModel?,
        viewLifecycle: LifecycleOwner,
        viewFields: ViewFields
    ) {
        historyLegItemViewModel?.livePitchState?.observe(viewLifecycle) { state ->
            when (state) {
                is LivePitchUIState.Loading -> viewFields.pitchLoading?.show()
                is LivePitchUIState.Show -> {
                    viewFields.pitchLoading?.hide()
                    historyLegItemViewModel?.showPitch = true
                    openPitch(viewFields, state.data)
                }
                else -> {
                    historyLegItemViewModel?.showPitch = false
                    clearPitch(viewFields)
                }
            }
        }
    }

    /**
     * Syncs the pitch views and button with the stored showPitch flag; when the pitch is not shown
     * it also drops every observer this owner has on the pitch state.
     */
    private fun pitchShown(
        historyLegItemViewModel: HistoryLegItemViewModel?,
        viewFields: ViewFields,
        viewLifecycle: LifecycleOwner?
    ) {
        if (historyLegItemViewModel?.showPitch == true) {
            viewFields.pitchHolder?.show()
            viewFields.pitchWebView?.show()
            viewFields.pitchImageButton?.isSelected = true
        } else {
            viewLifecycle?.let {
                historyLegItemViewModel?.livePitchState?.removeObservers(it)
            }
            viewFields.pitchImageButton?.isSelected = false
            clearPitch(viewFields)
        }
    }

    /**
     * Configures the WebView for JavaScript and DOM storage with caching off, hides the loader
     * once a page finishes loading, then loads either a URL or inline HTML depending on the model
     * type.
     */
    internal fun openPitch(viewFields: ViewFields, pitch: LivePitchUIModel) {
        viewFields.pitchHolder?.show()
        // WebView debugging is turned on only when H.isDebuggable() returns true.
        if (H.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        viewFields.pitchWebView?.show()
        viewFields.pitchWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        viewFields.pitchWebView?.settings?.let {
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        viewFields.pitchWebView?.let {
            // The client is replaced on every open, so the loader hides for whichever page
            // finishes last.
            FS.setWebViewClient(it, object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    viewFields.pitchLoading?.hide()
                }
            })
        }

        // Only the URL variant supplies a scroll flag; inline HTML pitches and any other variant
        // keep the default of scrollable.
        var isScrollable = true
        when (pitch) {
            is LivePitchUIModel.WebViewPitch -> {
                viewFields.pitchWebView?.let {
                    FS.trackWebView(it)
                    it.loadUrl(pitch.url)
                }
                isScrollable = pitch.isScrollable
            }

            is LivePitchUIModel.WebViewWithDataPitch -> {
                viewFields.pitchWebView?.let {
                    FS.trackWebView(it)
                    // The pitch URL serves as both the base URL and the history URL of the inline
                    // HTML.
                    it.loadDataWithBaseURL(
                        pitch.url,
                        pitch.data,
                        "text/html",
                        "utf-8",
                        pitch.url
                    )
                }
            }

            else -> {}
        }
        // Each tap flips the button's selected state and passes it to setInnerScrollState, so the
        // WebView's own scrolling follows the button.
        if (isScrollable) {
            viewFields.scrollOnStatsButton?.show()
            viewFields.scrollOnStatsButton?.setOnClickListener {
                viewFields.scrollOnStatsButton?.let {
                    val enable = !it.isSelected
                    it.isSelected = enable
                    viewFields.pitchWebView?.setInnerScrollState(enable)
                }
            }
        }
    }

    /**
     * Loading about:blank stops the current page before the WebView, the scroll button and the
     * holder are hidden.
     */
    internal fun clearPitch(viewFields: ViewFields) {
        viewFields.pitchLoading?.hide()
        viewFields.pitchWebView?.let {
            FS.trackWebView(it)
            it.loadUrl("about:blank")
        }
        viewFields.pitchWebView?.hide()
        viewFields.scrollOnStatsButton?.hide()
        viewFields.pitchHolder?.hide()
    }

    /**
     * Syncs the button and holder with showStream. When recreateStream is true, the stream is
     * reopened in this row's container and the listener is told through streamRecycled. The button
     * then toggles playback: selecting stops every stream of the current provider and opens this
     * event's stream; deselecting only hides the holder.
     */
    private fun setupStream(
        streamPlayerProviderContext: StreamPlayerProvider.StreamPlayerProviderContext?,
        viewLifecycle: LifecycleOwner?,
        viewFields: ViewFields,
        betLegItem: HistoryLegItemDto,
        legItemViewModel: HistoryLegItemViewModel?,
        showStream: Boolean,
        recreateStream: Boolean
    ) {
        streamShown(showStream, viewFields)

        if (recreateStream) {
            viewFields.streamHolder?.let {
                streamShown(showStream, viewFields)
                openStream(
                    streamPlayerProviderContext,
                    viewLifecycle,
                    betLegItem,
                    legItemViewModel,
                    viewFields,
                    it,
                    true
                )

                (listener as? OpenBetsHolder.OnOpenBetWithStreamsHolderListener)?.streamRecycled(
                    streamPlayerProvider
                )
            }
        }
        viewFields.streamImageButton?.show()
        // The safe click listener is used for the stream toggle, as for rebet.
        viewFields.streamImageButton?.setSafeOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                //Clear all running streams
                streamPlayerProvider?.clearAll()
                viewFields.streamHolder?.let {
                    it.show()
                    openStream(
                        streamPlayerProviderContext,
                        viewLifecycle,
                        betLegItem,
                        legItemViewModel,
                        viewFields,
                        it
                    )
                }
            } else {
                viewFields.streamHolder?.hide()
            }
            (listener as? OpenBetsHolder.OnOpenBetWithStreamsHolderListener)?.onStreamIconClicked(
                it.isSelected, betLegItem.eventId, bindingAdapterPosition, streamPlayerProvider
            )
        }
    }

    /**
     * A new StreamPlayerProvider replaces the holder's previous one only when a provider context
     * exists and the stream button is selected. On success the holder is shown and replays are
     * requested; on error the button and holder reset, the error is reported and shown, and
     * showStream is cleared so the next bind does not reopen it.
     */
    private fun openStream(
        streamPlayerProviderContext: StreamPlayerProvider.StreamPlayerProviderContext?,
        viewLifecycle: LifecycleOwner?,
        betLegItem: HistoryLegItemDto,
        legItemViewModel: HistoryLegItemViewModel?,
        viewFields: ViewFields,
        streamHolder: FrameLayout,
        recreateStream: Boolean = false
    ) {
        // When recreating, the old provider's streams stop before a new provider is created.
        if (recreateStream) {
            streamPlayerProvider?.clearAll()
        }
        streamPlayerProviderContext?.let { context ->
            viewFields.streamImageButton?.let {
                if (it.isSelected) {
                    streamPlayerProvider = StreamPlayerProvider(
                        context,
                        viewLifecycle,
                        streamHolder.context,
                        betLegItem.eventId,
                        streamHolder,
                        streamHolder.findViewById<WebView>(R.id.wv_stream),
                        onLoadSuccess = {
                            viewFields.streamHolder?.show()
                            getStreamReplays(
                                it,
                                betLegItem
                            )
                        },
                        onLoadError = {
                            // reset the presentation state when the stream fetching fails
                            streamShown(false, viewFields)
                            H.handleEx(Throwable(it))
                            H.showToast(it)
                            legItemViewModel?.showStream = false
                        }
                    )
                }
            }
        }
    }

    /**
     * Replays are requested only through the open-bets listener; other listener types get nothing.
     */
    private fun getStreamReplays(
        liveStreamViewModel: LiveStreamViewModel?,
        betLegItem: HistoryLegItemDto,
    ) {
        when (listener){
            is OpenBetsHolder.OnOpenBetWithStreamsHolderListener -> {
                listener.onStreamReplaysRequested(liveStreamViewModel?.liveStreamDto, betLegItem.toEvent())
            }
        }
    }

    /**
     * Keeps the button's selected state and the holder's visibility in step.
     */
    private fun streamShown(showStream: Boolean, viewFields: ViewFields) {
        viewFields.streamImageButton?.isSelected = showStream
        if (showStream) {
            viewFields.streamHolder?.show()
        } else {
            viewFields.streamHolder?.hide()
        }
    }


    /**
     * Each of the four incident properties drives one view: a non-null value shows the view with
     * that text or image, null hides it.
     */
    private fun updateIncidentOfLeg(
        leg: HistoryLegItemViewModel?,
        viewFields: ViewFields,
        shouldHideIncidents: Boolean = false
    ) {
        val legIncidentProperties = IncidentOfLegProperties.getFromLegIncident(leg, shouldHideIncidents)

        legIncidentProperties.incidentDescription?.let {
            viewFields.incidentText?.show()
            viewFields.incidentText?.text = it
        } ?: viewFields.incidentText?.hide()

        legIncidentProperties.incidentImageResourceId?.let {
            viewFields.incidentImageView?.show()
            viewFields.incidentImageView?.let { v -> FS.Resources_setImageResource(v, it) }
        } ?: viewFields.incidentImageView?.hide()

        legIncidentProperties.incidentHomeImageResourceId?.let {
            viewFields.incidentHomeImageView?.show()
            viewFields.incidentHomeImageView?.let { v -> FS.Resources_setImageResource(v, it) }
        } ?: viewFields.incidentHomeImageView?.hide()

        legIncidentProperties.incidentAwayImageResourceId?.let {
            viewFields.incidentAwayImageView?.let { v -> FS.Resources_setImageResource(v, it) }
            viewFields.incidentAwayImageView?.show()
        } ?: viewFields.incidentAwayImageView?.hide()

    }

    /**
     * Group name, selection count, odds and banker visibility come from
     * SuperKombiGroupHeaderViewModel built from the leg; the status icon uses the group leg's own
     * result.
     */
    private fun handleSuperKombiHeader(groupPartView: View, leg: HistoryLegDto) {

        val groupName = groupPartView.findViewById<TextView>(R.id.group_name)
        val groupSelectionsCount = groupPartView.findViewById<TextView>(R.id.group_selections_count)
        val groupOdds = groupPartView.findViewById<TextView>(R.id.group_odds)
        val groupBankerIcon = groupPartView.findViewById<View>(R.id.group_banker_icon)
        val groupStatus = groupPartView.findViewById<ImageView>(R.id.group_status)

        val headerViewModel = SuperKombiGroupHeaderViewModel(leg)

        groupName.text = headerViewModel.getGroupNameText()
        groupSelectionsCount.text = headerViewModel.getSelectionsCountText()
        groupOdds.text = headerViewModel.getOddsText()
        groupBankerIcon.visibility = headerViewModel.getBankerVisibility()
        handleBetPartStatus(leg.result, groupStatus)
    }

    /**
     * Settled means the result is WON, LOST or VOID; any other or empty value counts as unsettled.
     */
    private fun betPartIsSettled(betLegItem: HistoryLegItemDto): Boolean {
        return H.hasString(betLegItem.result) &&
            (betLegItem.result == BetPartSettlementlResult.WON.value || betLegItem.result == BetPartSettlementlResult.LOST.value || betLegItem.result == BetPartSettlementlResult.VOID.value)
    }

    /**
     * A leg counts as live when it is flagged live or has live data.
     */
    private fun betPartIsLive(betLegItem: HistoryLegItemDto): Boolean {
        return betLegItem.live || betLegItem.liveData != null
    }

    /**
     * The container's tag records the layout family it holds, and a different tag clears it first.
     * Rows are then inflated or removed to match legsSize: 1 child and 3 legs inflates 2, 5
     * children and 3 legs removes indices 4 and 3. SCREENSHOT shares the SIMPLE tag, so switching
     * between those two keeps existing rows. Inside a live event the dark layout is used.
     */
    private fun handleBetLegViewInflations(
        legHolder: LinearLayout,
        legsSize: Int,
        isInLiveEvent: Boolean,
        legViewEnum: LegViewEnum
    ) {

        if (legHolder.tag != legViewEnum.viewTag) {
            legHolder.removeAllViews()
        }
        legHolder.tag = legViewEnum.viewTag
        if (legHolder.childCount < legsSize) {
            val inflater =
                legHolder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            for (i in legHolder.childCount until legsSize) {
                inflater.inflate(
                    if (!isInLiveEvent) legViewEnum.lightThemeLayout else legViewEnum.darkThemeLayout,
                    legHolder,
                    true
                )
            }
        } else if (legHolder.childCount > legsSize) {
            // Removes from the last index down, so the indices still to be removed stay valid.
            for (i in legHolder.childCount - 1 downTo legsSize - 1 + 1) {
                legHolder.removeViewAt(i)
            }
        }
    }

    /**
     * Sizes targetHolder to one row per selection the same way as handleBetLegViewInflations but
     * without a tag check, then binds name, market, status, offers and bullet styling per row.
     * With 4 selections and 6 rows, rows 5 and 4 are removed.
     */
    private fun bindMatchComboSelections(
        betLegItem: HistoryLegItemDto,
        legItemViewModel: HistoryLegItemViewModel?,
        targetHolder: ViewGroup,
        isInLiveEvent: Boolean
    ) {
        val offerIcons = legItemViewModel?.offerIconsPerSelection ?: emptyMap()

        val inflater =
            targetHolder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (targetHolder.childCount < betLegItem.selections.size) {
            for (i in targetHolder.childCount until betLegItem.selections.size) {
                inflater.inflate(
                    if (isInLiveEvent)
                        R.layout.row_match_combo_leg_selections_dark
                    else
                        R.layout.row_match_combo_leg_selections,
                    targetHolder,
                    true
                )
            }
        } else if (targetHolder.childCount > betLegItem.selections.size) {
            for (i in targetHolder.childCount - 1 downTo betLegItem.selections.size - 1 + 1) {
                targetHolder.removeViewAt(i)
            }
        }

        for (i in betLegItem.selections.indices) {
            val selectionContainer = targetHolder.getChildAt(i) as ViewGroup
            val selection = betLegItem.selections[i]

            val selectionName = selectionContainer.findViewById<TextView>(R.id.tv_leg_selection_name)
            val marketName = selectionContainer.findViewById<TextView>(R.id.tv_leg_market_name)
            val crossedDeleteIcon = selectionContainer.findViewById<View>(R.id.cfl_delete_icon)
            val statusImage = selectionContainer.findViewById<ImageView>(R.id.iv_bet_status)
            val offerIconHolder = selectionContainer.findViewById<LinearLayout>(R.id.ll_offer_icons_holder)
            val settledOfferText = selectionContainer.findViewById<TextView>(R.id.tv_settled_offer)
            val settledOfferImageView = selectionContainer.findViewById<AppCompatImageView>(R.id.iv_settled_offer)
            val settledOffer = legItemViewModel?.settledOffersPerSelection?.get(selection.id)
            val selectionOfferIcons = offerIcons[selection.id] ?: emptyList()
            BetOffersUIHelper.bindOfferIcons(offerIconHolder, selectionOfferIcons, isInLiveEvent)
            BetOffersUIHelper.bindSettledOffers(settledOfferText, settledOfferImageView, settledOffer, selection.result, isInLiveEvent)

            crossedDeleteIcon.visibility = View.GONE
            handleBetPartStatus(selection.result, statusImage)
            selectionName.text = selection.description
            marketName.text = selection.market

            // The row index and the total count are passed so the bullet list can depend on the
            // row's position.
            BetBuilderUIHelper.bindBulletList(selectionContainer, i, betLegItem.selections.size)
        }
    }

    /**
     * Empty, null or unknown results hide the status icon; WON, LOST and VOID show it with that
     * result's icon when it has one, otherwise the view keeps its previous image.
     */
    private fun handleBetPartStatus(finalResult: String?, statusImage: ImageView) {
        when (finalResult) {
            "" -> {
                statusImage.visibility = View.GONE
            }
            BetPartSettlementlResult.WON.value -> {
                statusImage.visibility = View.VISIBLE
                BetPartSettlementlResult.WON.icon?.let {
                    FS.Resources_setImageResource(statusImage, it)
                }
            }
            BetPartSettlementlResult.LOST.value -> {
                statusImage.visibility = View.VISIBLE
                BetPartSettlementlResult.LOST.icon?.let {
                    FS.Resources_setImageResource(statusImage, it)
                }
            }
            BetPartSettlementlResult.VOID.value -> {
                statusImage.visibility = View.VISIBLE
                BetPartSettlementlResult.VOID.icon?.let {
                    FS.Resources_setImageResource(statusImage, it)
                }
            }
            else -> {
                statusImage.visibility = View.GONE
            }
        }
    }

    /**
     * Light and dark row layouts with the tag stored on the container; the light one is used
     * outside live events. SCREENSHOT uses one layout for both themes and the SIMPLE tag.
     */
    enum class LegViewEnum(
        @param:LayoutRes val lightThemeLayout: Int,
        @param:LayoutRes val darkThemeLayout: Int,
        val viewTag: String
    ) {
        SIMPLE(
            R.layout.include_betslip_leg_row_top_light,
            R.layout.include_betslip_leg_row_top_dark,
            "SIMPLE"
        ),
        SUPERKOMBI(
            R.layout.row_receipt_group_light,
            R.layout.row_receipt_group_dark,
            "SUPERKOMBI"
        ),
        SCREENSHOT(
            R.layout.include_betslip_leg_row_container,
            R.layout.include_betslip_leg_row_container,
            "SIMPLE"
        )
    }

    /**
     * Shows the fees of the given bet (fees title with the fixed tax rate when present,
     * tax to pay, absorbed tax and tax back) or hides the fee row when the bet has no fees.
     */
    fun handleFees(bet: BetDto) {
        // Must run after bindData, which assigns every fee view used here.
        val taxationDto = taxHelper.createTaxationDtoFrom(bet)
        val taxRate = taxHelper.getFixedTaxRateFor(bet)
        val isTaxAbsorbed = taxHelper.isTaxAbsorbedFor(bet)

        // The row is hidden unless taxation data exists and both totalTax and taxToPay are
        // positive; totalTax 2.0 with taxToPay 0 hides it.
        if (taxationDto == null || !(taxationDto.totalTax > 0 && taxationDto.taxToPay > 0)) {
            feeHolder.visibility = View.GONE
            return
        }

        // Set up container and labels
        feeHolder.visibility = View.VISIBLE
        // For a rate of 0.15 the title is the fees label followed by 15 and a percent sign in
        // parentheses; %% writes the literal percent sign.
        feesAmountTitle.text = if (taxRate > 0) {
            String.format(
                Locale.getDefault(),
                "%s (%s%%)",
                H.getString(R.string.bets___fees),
                H.setFloatDecimals(taxRate * 100.0, 0, 2, Locale.getDefault())
            )
        } else {
            String.format(Locale.getDefault(), "%s", H.getString(R.string.bets___fees))
        }

        // Set up amounts
        taxToPayAmount.visibility = if (taxationDto.taxToPay > 0 || taxRate > 0) View.VISIBLE else View.GONE
        val formattedTaxToPay =
            ConfigurableCurrencyFormatter.getFormattedAmount(taxationDto.taxToPay)

        // Update current tax display
        taxToPayAmount.text = if (isTaxAbsorbed) {
            // With absorbed tax the payable amount shows zero, while the absorbed view below shows
            // the real amount.
            ConfigurableCurrencyFormatter.getFormattedAmount(0.0f)
        } else {
            formattedTaxToPay
        }

        // Absorbed tax display shows the original amount
        taxAbsorbedTextView.text = formattedTaxToPay

        // Handle tax absorbed visibility
        taxAbsorbedContainer.visibility = if (isTaxAbsorbed) View.VISIBLE else View.GONE
        // The breakdown button is visible only for absorbed tax; its listener passes the taxation
        // data anchored to the tapped view.
        taxInfoButton.visibility = if (isTaxAbsorbed) View.VISIBLE else View.GONE
        taxInfoButton.setOnClickListener { v -> listener?.showTaxDialog(v, taxationDto) }

        // The total tax is shown as the initial amount only when some tax is returned.
        initialTaxAmount.visibility = if (taxationDto.taxBack > 0) View.VISIBLE else View.GONE
        initialTaxAmount.text =
            ConfigurableCurrencyFormatter.getFormattedAmount(taxationDto.totalTax.toDouble())

        // Overwrites any winnings text set earlier with the net winnings after tax.
        setWinningsText(taxationDto.potentialNetWinnings)
    }

    /**
     * Virtual events hide the score views; other events keep what setTimeScore set.
     */
    private fun setVirtualsState(viewFields: ViewFields, isVirtuals: Boolean) {
        if (isVirtuals) {
            viewFields.virtualsIndicator.visibility = View.VISIBLE
            setScoreVisibility(viewFields, false)
        } else {
            viewFields.virtualsIndicator.visibility = View.GONE
        }
    }

    /**
     * Top and bottom texts, line count and bottom visibility come from getEventNameProperties,
     * using live data and the reversed flag; requestLayout follows because these changes alter the
     * views' size.
     */
    private fun createEventName(
        eventTextViewTop: TextView, eventTextViewBottom: TextView, liveData: LiveDataDto?,
        eventName: String, eventIsReversed: Boolean
    ) {
        val eventNameProperties = getEventNameProperties(liveData, eventName, eventIsReversed)

        eventTextViewTop.text = eventNameProperties.topViewText
        eventTextViewBottom.text = eventNameProperties.bottomViewText
        eventTextViewTop.maxLines = eventNameProperties.topViewLines
        eventTextViewBottom.visibility = eventNameProperties.bottomViewVisibility
        eventTextViewTop.requestLayout()
        eventTextViewBottom.requestLayout()
    }

    private fun setLiveIndicatorVisibility(viewFields: ViewFields, leg: HistoryLegItemDto) {
        if (leg.liveData != null) {
            viewFields.isLiveIndicatorView.visibility = View.VISIBLE
        } else {
            viewFields.isLiveIndicatorView.visibility = View.GONE
        }
    }

    /**
     * Multi-line bets show the line count and per-line amount, so 3 lines give "3 X " followed by
     * the formatted amount per line; a single line shows the total. With hideAmount only a count
     * above one is shown, otherwise the text is empty.
     */
    fun handleBetTitle(
        bet: BetDto, betTypeAmount: TextView, betLineAmountTextView: TextView,
        hideAmount: Boolean = false,
    ) {
        val linesString =
            if (!hideAmount) {
                if (bet.numOfLines > 1) {
                    String.format("%s X %s", bet.numOfLines, ConfigurableCurrencyFormatter.getFormattedAmount(bet.amountPerLine))
                } else {
                    ConfigurableCurrencyFormatter.getFormattedAmount(bet.totalAmount)
                }
            } else if (bet.numOfLines > 1) {
                String.format("%s", bet.numOfLines)
            } else {
                ""
            }

        betTypeAmount.text = bet.betTypeName
        betLineAmountTextView.text = linesString
    }

    /**
     * Picks one of four cases: no live data shows the final score chip when available; live
     * scores; set scores; or live data with neither, which hides all scores. The live cases always
     * hide the final score chip.
     */
    private fun setTimeScore(legItem: HistoryLegItemDto, viewFields: ViewFields, isInLiveEvent: Boolean) {
        val liveData = legItem.liveData

        var startTime = legItem.startTime
        if (liveData == null) {
            // Don't show score
            setScoreVisibility(viewFields, false)

            // A shown final score replaces the start time
            if (setSettledScore(viewFields, true, legItem)) {
                // With startTime at 0, setTimeText gets no start time for this leg.
                startTime = 0
            }
        } else if (liveData.scores != null) {
            // If live score is available show it on the appropriate views
            setScoreVisibility(viewFields, true)
            setSettledScore(viewFields, false, legItem)

            BetslipUIHelper.setLiveEventScore(
                viewFields.scoreHomeTextView,
                viewFields.scoreAwayTextView,
                liveData.scores,
                isInLiveEvent
            )
        } else if (H.hasObjects(liveData.setsScore)) {
            setScoreVisibility(viewFields, true)
            setSettledScore(viewFields, false, legItem)

            BetslipUIHelper.setLiveEventScoreWithSets(
                viewFields.scoreHomeTextView,
                viewFields.scoreAwayTextView,
                liveData.setsScore,
                isInLiveEvent
            )
        } else {
            setScoreVisibility(viewFields, false)
            setSettledScore(viewFields, false, legItem)
        }
        // Time text is set for every case, from live data when present and the start time
        // otherwise.
        BetslipUIHelper.setTimeText(legItem.liveData, viewFields.time, startTime, dateFormatHelper)
    }

    private fun setScoreVisibility(viewFields: ViewFields, show: Boolean) {
        if (show) {
            viewFields.scoresHolder.visibility = View.VISIBLE
            viewFields.scoreHomeTextView.visibility = View.VISIBLE
            viewFields.scoreAwayTextView.visibility = View.VISIBLE
        } else {
            viewFields.scoresHolder.visibility = View.GONE
            viewFields.scoreHomeTextView.visibility = View.GONE
            viewFields.scoreAwayTextView.visibility = View.GONE
        }
    }

    /**
     * Returns true only when the layout has a chip, show is true and finalScoreResult has text. A
     * positive betRadarId makes the chip clickable and forwards taps to the settled-bets listener;
     * otherwise the icon, click and ripple are turned off.
     */
    private fun setSettledScore(viewFields: ViewFields, show: Boolean, legItem: HistoryLegItemDto): Boolean {
        val chip = viewFields.settledScoreChip ?: return false
        if (show && H.hasString(legItem.finalScoreResult)) {
            chip.visibility = View.VISIBLE
            chip.text = legItem.finalScoreResult
            if (legItem.betRadarId > 0) {
                chip.isChipIconVisible = true
                chip.isClickable = true
                chip.setOnClickListener {
                    (listener as? SettledBetsHolder.OnSettledBetHolderListener)?.onSettledEventScoreClick(
                        legItem.betRadarId,
                        legItem.eventId,
                        legItem.sportId
                    )
                }
            } else {
                chip.isChipIconVisible = false
                chip.isClickable = false
                chip.rippleColor = null
            }
            return true
        } else {
            chip.visibility = View.GONE
        }
        return false
    }

    /**
     * Returns true once for a stream marked shown but not playing, and marks it playing:
     * showStream true and streamPlaying false gives true, and the next bind of the same event
     * gives false.
     */
    private fun checkRecreateStream(
        legItemsMap: Map<String, HistoryLegItemViewModel>,
        legItemEventId: String
    ): Boolean {
        val showStream = legItemsMap[legItemEventId]?.showStream == true
        val streamPlaying = legItemsMap[legItemEventId]?.streamPlaying == true
        val recreateStream = showStream && !streamPlaying
        if (recreateStream) legItemsMap[legItemEventId]?.streamPlaying = true
        return recreateStream
    }

    /**
     * The same once-only check for pitches, written as a map extension usable inside this class.
     */
    fun Map<String, HistoryLegItemViewModel>.checkRecreatePitch(
        legItemEventId: String
    ): Boolean {
        val showPitch = this[legItemEventId]?.showPitch == true
        val pitchPlaying = this[legItemEventId]?.pitchPlaying == true
        val recreatePitch = showPitch && !pitchPlaying
        if (recreatePitch) this[legItemEventId]?.pitchPlaying = true
        return recreatePitch
    }

    /**
     * Looks up every child view of one leg row once so the binders reuse the references. Non-null
     * fields throw at construction if their id is missing from the row layout; nullable ones
     * accept a layout without the id, and every use goes through a safe call.
     */
    internal class ViewFields(partView: ViewGroup) {
        /* Info view fields */
        val parentView: ViewGroup
        val sportIcon: ImageView
        val selectionName: TextView
        val statusImageView: ImageView
        val odds: TextView
        val banker: View
        val deleteLeg: View
        val marketName: TextView

        val dateTimeHolder: View
        val time: TextView
        val isLiveIndicatorView: ImageView
        /* Event name views */
        val eventTextViewHome: TextView
        val eventTextViewAway: TextView

        /* Views for scores */
        val scoresHolder: LinearLayout
        /**
         * A missing chip makes setSettledScore report no final score, so the start time stays.
         */
        val settledScoreChip: Chip?
        val scoreHomeTextView: TextView
        val scoreAwayTextView: TextView

        /**
         *   Virtuals
         */
        val virtualsIndicator: ImageView

        // Match Combo
        val matchComboHolder: ViewGroup
        val matchComboSelectionsHolder: ViewGroup
        val expandColapseSelectionsHolder: View
        val expandCollapseSelectionsButton: ImageButton
        /**
         * Only shown between items of a superkombi group.
         */
        val innerLegSeparator: View?
        val warningView: View?

        val offerIconHolder: LinearLayout
        val settledOfferText: TextView
        val settledOfferImage: AppCompatImageView
        /**
         * The stream and pitch buttons share the holder set by
         * updatePitchStreamButtonHolderVisibility.
         */
        val streamImageButton: ImageButton?
        val streamHolder: FrameLayout?
        val pitchImageButton: ImageButton?
        val pitchHolder: FrameLayout?
        val pitchWebView: TouchWebView?
        val pitchLoading: View?
        val scrollOnStatsButton: ImageButton?
        val incidentText: TextView?
        val incidentImageView: ImageView?
        val incidentHomeImageView: ImageView?
        val incidentAwayImageView: ImageView?
        val voidNonStartingPlayer: Chip?
        val betBuilderVoidNonStartingPlayer: AppCompatTextView?
        val pitchStreamButtonHolder: View?

        init {
            // Info view fields
            parentView = partView
            sportIcon = partView.findViewById(R.id.iv_sport)
            selectionName = partView.findViewById(R.id.bet_selection_name)
            statusImageView = partView.findViewById(R.id.iv_bet_status)
            odds = partView.findViewById(R.id.tv_bet_odds)
            banker = partView.findViewById(R.id.cfl_banker_icon)
            deleteLeg = partView.findViewById(R.id.cfl_delete_icon)

            marketName = partView.findViewById(R.id.bet_market_name)

            dateTimeHolder = partView.findViewById(R.id.ll_live_time_holder)
            time = partView.findViewById(R.id.tv_time)
            isLiveIndicatorView = partView.findViewById(R.id.iv_live_indicator)

            // Event name views
            eventTextViewHome = partView.findViewById(R.id.tv_event_name_home)
            eventTextViewAway = partView.findViewById(R.id.tv_event_name_away)

            // Views for scores
            scoresHolder = partView.findViewById(R.id.ll_scores_holder)
            settledScoreChip = partView.findViewById(R.id.chip_match_score)
            scoreHomeTextView = partView.findViewById(R.id.tv_score_home)
            scoreAwayTextView = partView.findViewById(R.id.tv_score_away)

            //
            // Virtuals
            //
            virtualsIndicator = partView.findViewById(R.id.iv_virtuals_indicator)

            // Match Combo
            matchComboHolder =
                partView.findViewById(R.id.inc_match_combo_selection_holder)
            matchComboSelectionsHolder =
                partView.findViewById(R.id.ll_match_combo_leg_selection_holder)
            expandColapseSelectionsHolder =
                partView.findViewById(R.id.ll_expand_leg_selections_holder)
            expandCollapseSelectionsButton =
                partView.findViewById(R.id.btn_toggle_leg_selections)
            innerLegSeparator = partView.findViewById(R.id.inner_leg_separator)
            warningView = partView.findViewById(R.id.v_warning_inner_leg)

            offerIconHolder = partView.findViewById(R.id.ll_offer_icons_holder)
            settledOfferText = partView.findViewById(R.id.tv_settled_offer)
            settledOfferImage = partView.findViewById(R.id.iv_settled_offer)

            streamImageButton = partView.findViewById(R.id.iv_stream)
            streamHolder = partView.findViewById(R.id.fl_stream_holder)

            pitchImageButton = partView.findViewById(R.id.ib_field)
            pitchHolder = partView.findViewById(R.id.fl_pitch_holder)
            pitchWebView = partView.findViewById(R.id.wv_stats)
            pitchLoading = partView.findViewById(R.id.web_view_loader)
            scrollOnStatsButton = partView.findViewById(R.id.ib_scroll_on_stats)

            incidentText = partView.findViewById(R.id.tv_incident)
            incidentImageView = partView.findViewById(R.id.iv_incident)
            incidentHomeImageView = partView.findViewById(R.id.iv_incident_home)
            incidentAwayImageView = partView.findViewById(R.id.iv_incident_away)

            voidNonStartingPlayer = partView.findViewById(R.id.chip_void_player)
            betBuilderVoidNonStartingPlayer = partView.findViewById(R.id.tv_bet_builder_void_not_starting_player)
            pitchStreamButtonHolder = partView.findViewById(R.id.ll_stream_pitch)
        }

        // The holder is hidden only when both buttons exist and are not visible
        fun updatePitchStreamButtonHolderVisibility(): Unit? =
            if (pitchImageButton?.isVisible == false
                && streamImageButton?.isVisible == false
            ) {
                pitchStreamButtonHolder?.hide()
            } else {
                pitchStreamButtonHolder?.show()
            }
    }

    /**
     * Callbacks for user actions on the bet row. onRebetClicked gets a callback that must be
     * invoked when the request ends, to clear the rebet loading state.
     */
    interface OnBaseBetHolderListener {
        fun shareBetClicked(betViewModel: BetViewModel)
        fun showTaxDialog(viewToAnchor: View, taxData: TaxationDto)
        fun eventPressed(part: HistoryLegItemDto)
        fun onAiCardsClicked(betViewModel: BetViewModel)
        /**
         * Called after the expanded flag has been flipped, with the new value.
         */
        fun onBetExpand(isExpanded: Boolean, betType: String)
        fun onRebetClicked(betViewModel: BetViewModel , callback: (Boolean) -> Unit)
    }

    protected val accaBonusIconImageView: ImageView = view.findViewById(R.id.iv_acca_bonus_image)
    protected val headerSeparator: View = view.findViewById(R.id.header_separator)
    protected val expandToggle: ImageView = view.findViewById(R.id.iv_settled_bet_toggle)
    /**
     * The lateinit views below are assigned in bindData or setViews and throw if read before.
     */
    private lateinit var accaTitleTextView: TextView
    protected lateinit var accaAmountTextView: TextView
    private lateinit var accaRowImageView: ImageView
    private lateinit var bonusTaxInfoTextView: TextView
    lateinit var initialTaxAmount: TextView
    private lateinit var taxAbsorbedContainer: View
    private lateinit var taxAbsorbedTextView: TextView
    protected lateinit var taxInfoButton: ImageButton
    lateinit var feesAmountTitle: TextView
    lateinit var taxToPayAmount: TextView
    lateinit var header: View
    private val betSelectionTextCollapsed: TextView = view.findViewById(R.id.tv_bet_collapsed_text)
    val partsHolder: LinearLayout = view.findViewById(R.id.ll_parts_container)
    lateinit var betAmount: TextView
    lateinit var betAmountTitle: TextView
    lateinit var winningsAmount: TextView
    lateinit var winningsTitle: TextView
    lateinit var feeHolder: View
    /**
     * The single player of this holder: replaced in openStream and used to stop running streams on
     * header taps and stream toggles.
     */
    private var streamPlayerProvider: StreamPlayerProvider? = null
    protected val partsSeparator: View = view.findViewById(R.id.fl_parts_seperator)
    protected val stakeSeparator: View = view.findViewById(R.id.fl_bet_fees_separator)

    protected val shareBetButton : View = view.findViewById(R.id.fl_share_bet_button)
    protected val rebetButton : View = view.findViewById(R.id.fl_rebet_button)
    private val aiCardsButton : View = view.findViewById(R.id.fl_ai_cards_button)
    private val rebetTextView : TextView = view.findViewById(R.id.tv_rebet)
    private val betActionsHolder: LinearLayout = view.findViewById(R.id.ll_bet_actions_holder)
    /**
     * Resolves the same view id as betActionsHolder.
     */
    protected val shareBetHolder: View = view.findViewById(R.id.ll_bet_actions_holder)

    private val placementDateHolder: View = view.findViewById(R.id.inc_bets_placement_date)
    /**
     * Resolved on first use from the placement date holder.
     */
    private val placementDateTextView: TextView by lazy {
        placementDateHolder.findViewById<TextView>(R.id.tv_placement_date)
    }

    /**
     * Nullable, so layouts without the risk-free message are accepted.
     */
    protected val riskFreeMessageContainer: LinearLayout? = view.findViewById(R.id.msg_risk_free)

    protected val betActionsSeparator: View = view.findViewById(R.id.fl_rebet_seperator)

    private val rebetLoader: View = view.findViewById(R.id.pb_rebet)

}
