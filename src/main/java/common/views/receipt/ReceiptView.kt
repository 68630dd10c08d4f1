/*
 * Builds and drives the receipt screen shown after a bet is placed, inflating one card per bet and
 * filling it with rows for each leg. Callers push data through the setter methods, and every
 * button click is forwarded to each registered listener in mCommonListeners. For each bet,
 * setReceiptRowForBet inflates a card and hands every leg to bindLegsInfo. Super kombi groups
 * first get a header row from inflateSuperKombiBetsRow. Match combo legs get a nested list of
 * their selections from bindLegSelections. View references are looked up once, in bindViews,
 * during construction, and all later methods reuse them.
 */
package common.views.receipt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import common.enums.BetslipBonusTokenType
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.ConfigurableOddFormatter
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.bets.MyBetsBetBuilderVoidNotStartingPlayerUIState
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.helpers.ringBell
import common.views.common.BaseObservableView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetBuilderUIHelper
import gr.valdelor.sportsbook.helpers.BetOffersUIHelper
import gr.valdelor.sportsbook.helpers.PushNotificationVisibilityHandler
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.helpers.dto.BetSlipLegDtoHelper
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslipBonus.BetslipBonusType
import gr.valdelor.sportsbook.viewModels.SuperKombiGroupHeaderViewModel
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

/**
 * Acts as the view half of the receipt screen: it holds no bet state of its own and only renders
 * values passed in, or reports clicks back through ReceiptViewListener callbacks.
 */
class ReceiptView(val inflater: LayoutInflater, parent: ViewGroup?) :
    BaseObservableView<ReceiptViewInterface.ReceiptViewListener, Void>(), ReceiptViewInterface {

    /**
     * Inflated without attaching to parent, so the caller is responsible for adding rootView to
     * the hierarchy; parent is only used here for layout params and later for its width.
     */
    override val rootView: View =
        inflater.inflate(R.layout.fragment_receipt, parent, false)

    /**
     * These lateinit references are assigned in bindViews, which the init block runs first;
     * touching any of them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var receiptContainer: FrameLayout
    private lateinit var receiptContentContainer: ViewGroup
    private lateinit var receiptHolder: LinearLayout
    private lateinit var totalPaidTextview: TextView
    private lateinit var totalReturnsTextview: TextView
    private lateinit var taxToPayTextView: TextView
    private lateinit var taxTitleTextView: TextView
    private lateinit var keepButton: View
    private lateinit var clearButton: View
    private lateinit var shareButton: FrameLayout
    private lateinit var notifySettledButton: FrameLayout
    private lateinit var buttonsAndTotalsContainer: ViewGroup
    private lateinit var llBetsHolder: ViewGroup
    private lateinit var shareBadge: View

    private lateinit var betslipOfferImageView: ImageView
    private lateinit var betslipOfferTitleTextView: TextView
    private lateinit var betslipOfferAmountTextView: TextView

    /**
     * Property initializers run in declaration order, so these lookups work only because rootView
     * is declared and inflated above them.
     */
    private val betFriendsContainer = rootView.findViewById<FrameLayout>(R.id.fl_betfriends_container)
    private val betFriendsTitle = rootView.findViewById<AppCompatTextView>(R.id.tv_betfriends_title)
    private val betFriendsSucceeded = rootView.findViewById<LottieAnimationView>(R.id.lottie_betfriends_succeeded)

    /**
     * Read on the first setWidth call and then cached; a null parent gives 0, and whatever width
     * the parent had at that moment is kept for every later call.
     */
    private val parentWidth by lazy { parent?.width ?: 0 }

    /**
     * Looked up lazily, on the first showOveraskMessage call, rather than in bindViews.
     */
    private val overaskMessageTextView: TextView by lazy {
        rootView.findViewById(R.id.tv_overask_message)
    }

    /**
     * bindViews must come before setListeners because the listeners are attached to the views it
     * assigns.
     */
    init {
        bindViews()
        setListeners()
    }

    /**
     * Wires every button to the matching listener callback; tapping the outer container and the
     * close button both report onCloseButton.
     */
    private fun setListeners() {
        receiptContainer.setOnClickListener {
            mCommonListeners.forEach(ReceiptViewInterface.ReceiptViewListener::onCloseButton)
        }

        keepButton.setOnClickListener {
            mCommonListeners.forEach(ReceiptViewInterface.ReceiptViewListener::onKeepButtonClicked)
        }

        clearButton.setOnClickListener {
            mCommonListeners.forEach(ReceiptViewInterface.ReceiptViewListener::onCloseButton)
        }

        // Visibility of the notification button is decided here, before its click handler is
        // attached below.
        PushNotificationVisibilityHandler.handleVisibilityBasedOnProvider(notifySettledButton)

        notifySettledButton.apply {
            // Each tap flips the selected state first, so listeners receive the new value; for
            // example, an unselected button reports true.
            setSafeOnClickListener { switchButton ->
                switchButton.isSelected = !switchButton.isSelected
                mCommonListeners.forEach { listener -> listener.onNotifySwitchValueChanged(switchButton.isSelected) }

                // The bell animation plays only when switching on, not when switching off.
                if (switchButton.isSelected) {
                    // rootView here is the button's view hierarchy root
                    rootView.findViewById<View>(R.id.img_notification_bell).ringBell()
                }
            }
        }

        shareButton.setOnClickListener {
            mCommonListeners.forEach(ReceiptViewInterface.ReceiptViewListener::onShareButtonClicked)
        }
    }

    /**
     * Sizes the content container as a fraction of the parent's width, e.g. a parent of 1080 px
     * and 0.9 give 972 px; a zero parent width leaves the current width unchanged.
     */
    override fun setWidth(percentageWidth: Double) {
        if (parentWidth == 0) return
        receiptContentContainer.layoutParams.width = (parentWidth * percentageWidth).toInt()
    }

    override fun setOpacity(opacity: Float) {
        receiptContainer.alpha = opacity
    }

    /**
     * Replaces only the bottom margin and keeps left, top and right as they were; the float is
     * truncated, so 24.7 becomes 24. If the layout params are not MarginLayoutParams, no margin
     * changes.
     */
    override fun setMarginBottom(marginBottom: Float) {
        (receiptContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                (receiptContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                        ?: 0,
                (receiptContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0,
                (receiptContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                        ?: 0,
                marginBottom.toInt()
        )
        // Needed so the new margin takes effect on the next layout pass.
        receiptContainer.requestLayout()
    }

    /**
     * The amount is widened to Double and formatted by ConfigurableCurrencyFormatter.
     */
    override fun setTotalPaid(betAmountTotal: Float, currency: String) {
        totalPaidTextview.text =
                ConfigurableCurrencyFormatter.getFormattedAmount(betAmountTotal.toDouble())
    }

    override fun setTotalReturns(returnsAmountTotal: Float, currency: String) {
        totalReturnsTextview.text = ConfigurableCurrencyFormatter.getFormattedAmount(
                returnsAmountTotal.toDouble()
        )
    }

    /**
     * Shows or hides the offer icon, title and amount together so they never appear partly.
     */
    override fun setBetslipOfferEnabled(enabled: Boolean) {
        if (enabled) {
            betslipOfferImageView.show()
            betslipOfferTitleTextView.show()
            betslipOfferAmountTextView.show()
        } else {
            betslipOfferImageView.hide()
            betslipOfferTitleTextView.hide()
            betslipOfferAmountTextView.hide()
        }
    }

    override fun setBetslipOfferTitle(betslipOfferTitle: String) {
        betslipOfferTitleTextView.text = betslipOfferTitle
    }

    override fun setBetslipOfferAmount(bonusAmount: String) {
        betslipOfferAmountTextView.text = bonusAmount
    }

    override fun setBetslipOfferImage(offerIcon: Int) {
        betslipOfferImageView.setImageResource(offerIcon)
    }

    /**
     * Adds one receipt card per call, appended below the cards already in receiptHolder, so cards
     * appear in call order.
     */
    override fun setReceiptRowForBet(
            legs: List<BetslipLegDto>,
            betTitle: String,
            betId: String,
            betAmount: String,
            betAmountType: BetslipBonusTokenType,
            betOdds: Float,
            betReturns: Float,
            currency: String,
            betBuilderEditDisabled: Boolean,
            betslipBonusType: BetslipBonusType?
    ) {
        // Inflated with receiptHolder as parent only to obtain matching layout params; the row is
        // attached at the end, after all its legs are bound.
        val row = inflater.inflate(R.layout.row_receipt, receiptHolder, false)
        val receiptRowContainer = row.findViewById<ViewGroup>(R.id.ll_receipt_container)
        val betTypeTextView = row.findViewById<TextView>(R.id.tv_receipt_bet_type)
        val betOddsTextView = row.findViewById<TextView>(R.id.tv_receipt_bet_odds)
        val betStakeTextView = row.findViewById<TextView>(R.id.tv_receipt_bet_price)
        val betReceiptCard = row.findViewById<CardView>(R.id.cv_receipt)
        val accaBonusImageView = row.findViewById<ImageView>(R.id.iv_acca_bonus_receipt_header)
        betTypeTextView.text = betTitle
        // A bonus token replaces the stake text with a label; only NO_BONUS shows betAmount
        // itself.
        betStakeTextView.text = getAmountType(betAmountType, betAmount, currency)
        val oddFormatter = ConfigurableOddFormatter.getInstance()
        // Odds pass through the shared odd formatter, which can yield a dash instead of a number.
        val odds = oddFormatter.getFormattedOddOrDash(betOdds.toDouble())
        betOddsTextView.text = String.format("%s", odds)

        // The acca bonus icon is shown only when a bonus type is given, and its image comes from
        // that type's getOfferIcon.
        if (betslipBonusType != null) {
            accaBonusImageView.show()
            accaBonusImageView.setImageResource(betslipBonusType.getOfferIcon())
        } else {
            accaBonusImageView.hide()
        }
        // Legs are bound in list order, so their rows stack in the same order inside the card.
        legs.forEach { leg ->
            when (leg.legType) {
                // super kombi group: its inner legs are bound under a group header row
                2 -> {
                    // The card colour is set per leg, so the last leg decides it; for legs of
                    // types 0 and then 2 the card ends up g200.
                    betReceiptCard.setCardBackgroundColor(H.getColor(R.color.g200))
                    // The header row is added to the card, and the returned inner container
                    // receives the group's inner legs.
                    val groupBetRow = inflateSuperKombiBetsRow(
                            receiptRowContainer,
                            inflater,
                            SuperKombiGroupHeaderViewModel(leg)
                    )
                    leg.legItems.forEach { innerLeg ->
                        bindLegsInfo(groupBetRow, betBuilderEditDisabled, innerLeg)
                    }
                }
                else -> {
                    // Every leg type other than 2, including match combo type 1, is bound directly
                    // into the card's container.
                    betReceiptCard.setCardBackgroundColor(H.getColor(R.color.white))
                    bindLegsInfo(receiptRowContainer, betBuilderEditDisabled, leg)
                }
            }
        }
        receiptHolder.addView(row)
    }

    /**
     * Because this when is used as an expression, it must cover every BetslipBonusTokenType value,
     * so adding a new value forces a new branch here.
     */
    private fun getAmountType(
            amountType: BetslipBonusTokenType,
            betAmount: String,
            currency: String
    ): String = when (amountType) {
        BetslipBonusTokenType.FULLBET -> H.getString(R.string.betslip___fullbet)
        BetslipBonusTokenType.FREEBET -> H.getString(R.string.betslip___freebet)
        BetslipBonusTokenType.RISK_FREE -> H.getString(R.string.betslip___risk_free)
        BetslipBonusTokenType.NO_BONUS -> betAmount
    }

    /**
     * Appends to receiptContainer, in order, the leg row, then (for legType 1 only) the selections
     * holder, then a divider. receiptContainer must be a LinearLayout, because the cast of the leg
     * row's layout params below depends on it.
     */
    private fun bindLegsInfo(
            receiptContainer: ViewGroup,
            betBuilderEditDisabled: Boolean,
            leg: BetslipLegDto
    ) {
        // Inflating against receiptContainer without attaching gives the row layout params of the
        // container's type, which the setMargins cast below requires.
        val legRow = inflater.inflate(R.layout.include_betslip_leg_row, receiptContainer, false)
        legRow.setBackgroundColor(H.getColor(R.color.white))
        val verticalPaddingMargin: Int = H.getDimension(R.dimen.generic_margin).toInt()
        val horizontalPaddingMargin: Int =
                H.getDimension(R.dimen.generic_padding_xlarge).toInt()

        val dividerView = View(context)
        dividerView.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, H.getPx(1))
        dividerView.setBackgroundColor(H.getColor(R.color.g200))

        // The same vertical value serves as both padding and top/bottom margin, so the gap around
        // each leg is twice the generic margin.
        legRow.setPadding(
                horizontalPaddingMargin,
                verticalPaddingMargin,
                horizontalPaddingMargin,
                verticalPaddingMargin
        )
        (legRow.layoutParams as LinearLayout.LayoutParams).setMargins(
                0,
                verticalPaddingMargin,
                0,
                verticalPaddingMargin
        )
        val eventName = legRow.findViewById<TextView>(R.id.tv_event_name_home)
        val eventNameAwayHolder = legRow.findViewById<ViewGroup>(R.id.ll_event_name_away_holder)
        val betMarketName = legRow.findViewById<TextView>(R.id.bet_market_name)
        val betSelectionName = legRow.findViewById<TextView>(R.id.bet_selection_name)
        val odds = legRow.findViewById<TextView>(R.id.tv_bet_odds)
        val deleteIcon = legRow.findViewById<View>(R.id.cfl_delete_icon)
        val bankerIcon = legRow.findViewById<View>(R.id.cfl_banker_icon)
        val expandLegSelectionsHolder =
                legRow.findViewById<View>(R.id.ll_expand_leg_selections_holder)
        val liveTimeHolder = legRow.findViewById<View>(R.id.ll_live_time_holder)
        val scoresHolder = legRow.findViewById<View>(R.id.ll_scores_holder)
        val leagueImage = legRow.findViewById<ImageView>(R.id.iv_sport)
        val offerIconsHolder = legRow.findViewById<LinearLayout>(R.id.ll_offer_icons_holder)
        val virtualsIndicator = legRow.findViewById<ImageView>(R.id.iv_virtuals_indicator)
        val virtualVoidPlayerChip: View =
                legRow.findViewById(R.id.chip_void_player)

        // Receipt rows are read-only, so editing controls and live indicators from the shared leg
        // layout are hidden.
        deleteIcon.hide()
        bankerIcon.hide()
        expandLegSelectionsHolder.hide()
        liveTimeHolder.hide()
        scoresHolder.hide()
        eventNameAwayHolder.hide()

        // The sport icon is chosen from the leg's sportId through SportsHelper.
        leagueImage.setImageResource(SportsHelper.getInstance().sportDrawable(leg.sportId))
        leagueImage.isSelected = true

        eventName.maxLines = 2
        eventName.text = leg.eventName

        // Both helpers branch on legType, so builder legs show the builder title and no market
        // line.
        bindSelectionName(leg, betSelectionName)
        bindMarketName(leg, betMarketName)

        // Offer icons are taken from the leg through BetSlipLegDtoHelper, with null passed as the
        // argument.
        BetOffersUIHelper.bindOfferIcons(
                offerIconsHolder,
                with(BetSlipLegDtoHelper) { leg.getOfferIcons(null) }
        )
        odds.text = ConfigurableOddFormatter.getFormattedOddOrDash(leg.selectionPrice)

        if (leg.isVirtual) {
            virtualsIndicator.show()
        } else {
            virtualsIndicator.hide()
        }

        // The leg row is attached before the selections holder so the selections appear directly
        // below it.
        receiptContainer.addView(legRow)
        // match combo leg: its selections are listed in a nested holder
        if (leg.legType == 1) {
            // Match combo legs show their odds in the moon colour, matching the builder title
            // colour set in bindSelectionName.
            odds.setTextColor(H.getColor(R.color.moon))
            val builderSelectionsRow =
                    inflater.inflate(
                            R.layout.layout_match_combo_selections_holder,
                            receiptContainer,
                            false
                    )
            // The holder is attached to the container before being filled, so it sits between the
            // leg row and the divider.
            receiptContainer.addView(builderSelectionsRow)
            val matchComboSelectionsHolder = builderSelectionsRow.findViewById<ViewGroup>(
                    R.id.ll_match_combo_leg_selection_holder
            )
            bindLegSelections(leg, matchComboSelectionsHolder)

            val voidNotStartingPlayerTextView = builderSelectionsRow
                    .findViewById<AppCompatTextView>(
                            R.id.tv_bet_builder_void_not_starting_player
                    )
            // The void-not-starting-player notice for builder legs depends on the leg and on
            // whether builder editing is disabled; its text id comes from the returned state.
            val betBuilderVoidNotStartingPlayerUIState: MyBetsBetBuilderVoidNotStartingPlayerUIState =
                    MyBetsBetBuilderVoidNotStartingPlayerUIState.getState(
                            leg,
                            betBuilderEditDisabled
                    )
            if (betBuilderVoidNotStartingPlayerUIState.isVisible) {
                voidNotStartingPlayerTextView.visibility = View.VISIBLE
                voidNotStartingPlayerTextView.text =
                        H.getString(betBuilderVoidNotStartingPlayerUIState.textId)
            } else {
                voidNotStartingPlayerTextView.visibility = View.GONE
            }
        } else {
            // The chip shows when the option is forced, or when the leg is eligible and the option
            // was selected; eligibility alone is not enough.
            val showVirtualVoidPlayer: Boolean =
                    leg.isVoidNotStartingPlayersForced || (leg.isEligibleForVoidNotStartingPlayers && leg.isVoidNotStartingPlayersSelected)
            virtualVoidPlayerChip.visibility =
                    if (showVirtualVoidPlayer) View.VISIBLE else View.GONE
        }
        // Added last, so each leg block ends with a divider, including the final leg in a card.
        receiptContainer.addView(dividerView)
    }

    /**
     * Only legType 0 gets a plain selection line; every other type shows the bet builder title in
     * the moon colour.
     */
    private fun bindSelectionName(
            partModel: BetslipLegDto,
            selectionName: TextView
    ) {
        if (partModel.legType == 0) {
            selectionName.setTextColor(H.getColor(R.color.g800))
            // A selectionNumber of 0 shows the name alone; otherwise the number is prefixed, e.g.
            // 3 and "Over 2.5" give "3. Over 2.5".
            val selectionNameText: String = if (partModel.selectionNumber == 0) {
                partModel.selectionName
            } else {
                String.format(
                        "%s. %s",
                        partModel.selectionNumber,
                        partModel.selectionName
                )
            }
            selectionName.text = selectionNameText
        } else {
            selectionName.text =
                    BetBuilderUIModel.getBetBuilderTitle(
                            LocalConfiguration.getInstance(),
                            selectionName.resources
                    )
            selectionName.setTextColor(H.getColor(R.color.moon))
        }
    }

    /**
     * The market line is shown only for legType 0 and hidden for other types.
     */
    private fun bindMarketName(partModel: BetslipLegDto, marketName: TextView) {
        if (partModel.legType == 0) {
            marketName.show()
            marketName.text = partModel.marketName
        } else {
            marketName.hide()
        }
    }

    /**
     * Makes sure the holder has at least one child row per leg item, then binds each item i into
     * child i. Extra children beyond the item count are left as they are.
     */
    private fun bindLegSelections(partModel: BetslipLegDto, matchComboSelectionsHolder: ViewGroup) {
        // Only the missing rows are inflated, e.g. one existing child and three items inflate two
        // more rows; attachToRoot is true, so each row is added immediately.
        if (matchComboSelectionsHolder.childCount < partModel.legItems.size) {
            for (i in matchComboSelectionsHolder.childCount until partModel.legItems.size) {
                inflater.inflate(
                        R.layout.row_match_combo_leg_selections,
                        matchComboSelectionsHolder,
                        true
                )
            }
        }
        for (i in partModel.legItems.indices) {
            // Each inflated row's root must be a ViewGroup for this cast to succeed.
            val matchComboLegSelections = matchComboSelectionsHolder.getChildAt(i) as ViewGroup
            val legItem = partModel.legItems[i]
            val legSelectionName =
                    matchComboLegSelections.findViewById<TextView>(R.id.tv_leg_selection_name)
            val legMarketName = matchComboLegSelections.findViewById<TextView>(R.id.tv_leg_market_name)
            val deleteIcon = matchComboLegSelections.findViewById<View>(R.id.cfl_delete_icon)
            val legOffersIconsHolder =
                    matchComboLegSelections.findViewById<LinearLayout>(R.id.ll_offer_icons_holder)
            val offerIcons = with(BetSlipLegDtoHelper) { legItem.getOfferIcons(null) }
            BetOffersUIHelper.bindOfferIcons(legOffersIconsHolder, offerIcons)
            deleteIcon.hide()
            legSelectionName.text = legItem.selectionName
            legMarketName.text = legItem.marketName
            // The index and total count let the helper style each bullet according to its position
            // in the list.
            BetBuilderUIHelper.bindBulletList(matchComboLegSelections, i, partModel.legItems.size)
        }
    }

    /**
     * Adds the group header to parent and returns the group's inner container, so callers bind
     * grouped legs inside the group rather than beside it. The inner legs are later bound with
     * bindLegsInfo, so this container must be a LinearLayout.
     */
    private fun inflateSuperKombiBetsRow(
            parent: ViewGroup,
            inflater: LayoutInflater,
            superKombiGroupHeaderViewModel: SuperKombiGroupHeaderViewModel
    ): ViewGroup {
        val rowReceiptGroupLight =
                inflater.inflate(R.layout.row_receipt_group_light, parent, false)
        val containerGroup = rowReceiptGroupLight.findViewById<ViewGroup>(
                R.id.ll_receipt_container_group
        )
        val groupName = rowReceiptGroupLight.findViewById<TextView>(R.id.group_name)
        val selectionsCount = rowReceiptGroupLight.findViewById<TextView>(
                R.id.group_selections_count
        )
        val groupOdds = rowReceiptGroupLight.findViewById<TextView>(R.id.group_odds)
        val groupBankerIcon = rowReceiptGroupLight.findViewById<View>(R.id.group_banker_icon)
        // All header texts and the banker icon's visibility come from the view model built from
        // the group leg.
        groupName.text = superKombiGroupHeaderViewModel.getGroupNameText()
        selectionsCount.text = superKombiGroupHeaderViewModel.getSelectionsCountText()
        groupOdds.text = superKombiGroupHeaderViewModel.getOddsText()
        groupBankerIcon.visibility = superKombiGroupHeaderViewModel.getBankerVisibility()
        parent.addView(rowReceiptGroupLight)
        return containerGroup
    }

    /**
     * Hides only the bet friends section; hideBetFriendsContainer also hides the share button.
     */
    override fun hideBetFriends() = betFriendsContainer.hide()

    override fun hideBetFriendsContainer() {
        betFriendsContainer.hide()
        shareButton.hide()
    }

    /**
     * Shows the not-shared title and attaches the share click; each call replaces any listener set
     * before on the same button.
     */
    override fun showManualBetFriends() {
        betFriendsContainer.show()
        betFriendsTitle.text = rootView.context.getString(R.string.receipt___betfriends_not_shared)
        // Looked up on each call instead of being kept as a field.
        rootView.findViewById<FrameLayout>(R.id.btn_betfriends).setOnClickListener{
            mCommonListeners.forEach { it.shareBetFriendClicked() }
        }
    }

    /**
     * Behaves the same as showBetFriendsShared: it shows the section and the success animation and
     * plays the animation.
     */
    override fun showAutoBetFriends() {
        betFriendsContainer.show()
        betFriendsSucceeded.show()
        betFriendsTitle.text = rootView.context.getString(R.string.receipt___betfriends_shared)
        betFriendsSucceeded.playAnimation()
    }

    override fun showBetFriendsShared() {
        betFriendsContainer.show()
        betFriendsSucceeded.show()
        betFriendsTitle.text = rootView.context.getString(R.string.receipt___betfriends_shared)
        betFriendsSucceeded.playAnimation()
    }

    /**
     * Shows the tax row only when taxToPay is not exactly 0.0f; for example 0.0f hides both views,
     * while 1.5f shows the formatted amount.
     */
    override fun setTotalTaxes(taxToPay: Float, totalTax: Float, currency: String) {
        if (taxToPay == 0.0f) {
            taxTitleTextView.hide()
            taxToPayTextView.hide()
        } else {
            taxTitleTextView.show()
            taxToPayTextView.show()
            taxToPayTextView.text =
                    ConfigurableCurrencyFormatter.getFormattedAmount(taxToPay.toDouble())
        }
    }

    /**
     * Called once from init; every lateinit field used elsewhere is assigned here, except the
     * lazily loaded overask message.
     */
    private fun bindViews() {
        receiptContainer = rootView.findViewById(R.id.fl_receipt_container)
        receiptContentContainer = rootView.findViewById(R.id.receipt_content_container)
        receiptHolder = rootView.findViewById(R.id.betslip_receipt_bets_container)
        totalPaidTextview = rootView.findViewById(R.id.tv_total_val)
        totalReturnsTextview = rootView.findViewById(R.id.tv_max_return_val)
        taxToPayTextView = rootView.findViewById(R.id.tv_tax_val)
        taxTitleTextView = rootView.findViewById(R.id.tv_tax_desc)
        keepButton = rootView.findViewById(R.id.button_keep)
        clearButton = rootView.findViewById(R.id.button_close)
        shareButton = rootView.findViewById(R.id.button_share)
        notifySettledButton = rootView.findViewById(R.id.btn_notifications)
        buttonsAndTotalsContainer = rootView.findViewById(R.id.cl_rest_content)
        llBetsHolder = rootView.findViewById(R.id.ll_bets_holder)
        shareBadge = rootView.findViewById(R.id.iv_share_bet_badge)

        betslipOfferImageView = rootView.findViewById(R.id.iv_betslip_offer_receipt)
        betslipOfferTitleTextView = rootView.findViewById(R.id.tv_betslip_offer_title_receipt)
        betslipOfferAmountTextView = rootView.findViewById(R.id.tv_betlip_offer_amount_receipt)
    }

    override fun hideButtonsAndTotals() {
        buttonsAndTotalsContainer.hide()
    }

    override fun hideKeepBetsButton() {
        keepButton.hide()
    }

    override fun showKeepBetsButton() {
        keepButton.show()
    }

    /**
     * Returns without changing anything when no context is available.
     */
    override fun setLlBetsHolderBackground(background: Int) {
        val context = context ?: return
        llBetsHolder.background = ContextCompat.getDrawable(context, background)
    }

    /**
     * A non-clickable button stops passing taps to the click handler set in setListeners, so no
     * toggle or listener call happens.
     */
    override fun setPushNotificationButtonClickableState(isClickable: Boolean) {
        notifySettledButton.isClickable = isClickable
    }

    override fun hidePushNotifications() = notifySettledButton.hide()

    /**
     * Flips the selected state without notifying listeners or ringing the bell, unlike a tap on
     * the button.
     */
    override fun togglePushNotificationButtonSelectedState() {
        notifySettledButton.isSelected = !notifySettledButton.isSelected
    }

    override fun showSharePromoBadge(enabled: Boolean) {
        shareBadge.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Setting the text before showing the view means it never appears with stale content.
     */
    override fun showOveraskMessage(message: String) {
        overaskMessageTextView.text = message
        overaskMessageTextView.show()
    }
}
