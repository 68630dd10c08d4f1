/*
 * Binds one betslip row, which holds either a single leg (a plain selection or a bet builder) or a
 * superkombi group with several inner legs, into views that are found once and reused on every
 * bind. onBind picks the path from the leg type, and both paths go through bindLegView, setPrice
 * and setUpDisabledErrorView for the shared parts of a leg row. Per-leg state, such as the
 * collapsed selections, the booster choice and the one-time notices, is read from and written back
 * to BetslipLegViewModel, so a rebind restores what the user last chose. Because the same views
 * serve both layouts, every bind must reset the visibility of the layout it is not using. Click
 * listeners are replaced on each bind, except the booster info listener, which is set once in
 * init.
 */
package gr.valdelor.sportsbook.viewholders.betslip

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.ConfigurableOddFormatter
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.LocalConfigurationExtensions
import common.helpers.analytics.betslip.BetslipAnalyticsEvent
import common.helpers.extensions.animationStart
import common.helpers.extensions.hide
import common.helpers.extensions.isNotEmptyOrBlank
import common.helpers.extensions.show
import common.interfaces.UserHelperIf
import common.views.betslipLeg.BetslipLegViewInterface
import common.views.betslipLeg.BetslipVoidNotStartingPlayerUIState
import common.widgets.ClickableFrameLayout
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.PriceChangeEnum
import gr.valdelor.sportsbook.helpers.BetBuilderUIHelper
import gr.valdelor.sportsbook.helpers.BetOffersUIHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.helpers.dto.BetSlipLegDtoHelper
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.ui.BetslipUIHelper
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel
import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel
import gr.valdelor.sportsbook.viewModels.BetslipLegViewModel
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel
import java.util.ArrayList
import java.util.Locale

/**
 * Constructor parameters without val are passed to BetslipBaseViewHolder, which exposes them and
 * also supplies quickTilesHolder, keyboardHolder, maxButton and amountHolder to this class.
 * onBetBuilderBoosterTNCClicked is reached only through the booster info dialog, and only when the
 * booster configuration has a non-blank article URL.
 */
class BetslipLegViewHolder(
    private val partView: View,
    analyticsEngine: AnalyticsEngine,
    sbCasinoUserHelper: UserHelperIf,
    localConfiguration: LocalConfiguration,
    @JvmField val dateFormatHelper: DateFormatHelper,
    private val onBetBuilderBoosterTNCClicked: () -> Unit,
) : BetslipBaseViewHolder(partView, localConfiguration, sbCasinoUserHelper, analyticsEngine) {

    // simple
    private val legSelectionHolder: ViewGroup = partView.findViewById(R.id.inc_leg_content)

    /**
     * Visible only on the singles tab (tab id 1); bindProfit fills its text.
     */
    private val profitContainer: View = partView.findViewById(R.id.ll_profit_holder)
    private val profit: TextView = partView.findViewById(R.id.tv_profit)

    /**
     * Shown only when the server enables bankers and the betslip is on the systems tab (tab id 3).
     */
    private val bankerCheckBox: ClickableFrameLayout = partView.findViewById(R.id.cfl_banker_icon)

    /**
     * Overlay shown while the leg reports hasErrorRelated(); the fake delete view next to it still
     * removes the leg while the overlay is up.
     */
    private val disablePartView: View = partView.findViewById(R.id.fl_betslip_disable)
    private val deleteBetFake: View = partView.findViewById(R.id.cfl_delete_icon_fake)

    /**
     * Hidden together with profitContainer outside the singles tab and in superkombi layout.
     */
    private val fastBetContainer: ViewGroup = partView.findViewById(R.id.incl_bet_leg_row_bottom_container)
    /**
     * Warning for a non-combinable leg; bindNonCombinable hides it on tab 1.
     */
    private val notCombinedIndicator: View = partView.findViewById(R.id.v_warning)

    // superkombi
    private val superKombiLegsContainer: ViewGroup = partView.findViewById(R.id.superkombi_legs)

    /**
     * Group odds and change arrow are set through setPrice, the same way a single leg's odds are.
     */
    private val groupOddsTextView: TextView = partView.findViewById(R.id.group_odds)
    private val groupOddsChange: ImageView = partView.findViewById(R.id.group_odds_change)

    /**
     * Filled by bindSuperKombiHeaderName from the group's partTag and its selection count.
     */
    private val groupName: TextView = partView.findViewById(R.id.group_name)
    private val groupSelectionsCount: TextView = partView.findViewById(R.id.group_selections_count)

    /**
     * Header views shown only in superkombi layout; bindSuperKombiVisibilities toggles them
     * against the single-leg views.
     */
    private val groupHeaderContainer: ViewGroup = partView.findViewById(R.id.group_header_container)
    /**
     * Banker holder for the whole group; inner rows hide their own banker icon.
     */
    private val groupBanker: ViewGroup = partView.findViewById(R.id.group_banker_icon)
    /**
     * Shown only when every inner leg of the group is non-combinable.
     */
    private val groupNotCombinedIndicator: View = partView.findViewById(R.id.v_warning_superkombi_header)

    //speedbets
    private val quickTile1: ViewGroup = partView.findViewById(R.id.btn_speed_bet_1)
    /**
     * Quick tiles hold preset stake amounts; the third is hidden when the server enables two
     * tiles.
     */
    private val quickTile2: ViewGroup = partView.findViewById(R.id.btn_speed_bet_2)
    /**
     * Text and click listener are set only when the two-tile mode is off.
     */
    private val quickTile3: ViewGroup = partView.findViewById(R.id.btn_speed_bet_3)

    /**
     * Booster container is shown only for a bet builder on the singles tab with no bonus token and
     * an eligible booster.
     */
    private val betBuilderBoosterContainer: ViewGroup = partView.findViewById(R.id.inc_bb_booster_toggle)
    /**
     * Card hosting the switch, the info icon and the "new" chip.
     */
    private val betBuilderBoosterCard: MaterialCardView = partView.findViewById(R.id.cv_bb_booster_toggle)
    /**
     * Stroke that appears and animates when the booster is selected; clearAnimations stops it.
     */
    private val betBuilderBoosterStrokeView: View = partView.findViewById(R.id.view_stroke)
    /**
     * Background swapped between selected and unselected drawables by setBetBuilderBoosterState.
     */
    private val betBuilderBoosterToggleContent: ConstraintLayout = partView.findViewById(R.id.cl_bb_booster_toggle_content)
    /**
     * Switch whose checked state mirrors part.isBetBuilderBoosterSelected.
     */
    private val toggle: SwitchMaterial = betBuilderBoosterCard.findViewById(R.id.sw_bb_booster_toggle)
    /**
     * Notice shown after selecting the booster while the view model still asks for the
     * once-per-day notice.
     */
    private val oncePerDayCardView: MaterialCardView =
        betBuilderBoosterContainer.findViewById(R.id.cv_bb_booster_one_time_info)
    /**
     * Closing the notice clears the view model's once-per-day flag.
     */
    private val closeOncePerDay: ImageView = oncePerDayCardView.findViewById(R.id.iv_bb_booster_one_time_close)
    /**
     * Public info icon; its click listener depends only on configuration, so it is wired once in
     * init.
     */
    val info: View = betBuilderBoosterCard.findViewById(R.id.iv_bb_booster_info)
    /**
     * Chip shown while the view model flags the booster as new; the first tap on the toggle clears
     * it.
     */
    private val chipBetBuilderBoosterNew: TextView = betBuilderBoosterCard.findViewById(R.id.chip_bet_builder_booster_new)

    /**
     * Runs once per holder: the base class's quick tiles holder stays hidden, and the booster info
     * listener is attached ahead of any bind.
     */
    init {
        quickTilesHolder.hide()
        setupBetBuilderBoosterInfo()
    }

    /**
     * Entry point for each bind. Leg type 2 takes the superkombi path, which sizes one inflated
     * row per inner leg and binds each one with the group as context. Any other type binds the
     * single-leg layout and then the quick tiles. All callbacks are stored only in listeners
     * created during this call.
     */
    fun onBind(
        viewFactory: ViewFactory,
        leg: BetslipLegViewModel,
        betslip: BetSlip,
        showGroupChangeDialogFragmentCallback: (ArrayList<BetSlipGroupViewModel>) -> Unit,
        deleteLegCallback: (String) -> Unit,
        onBankerSuccessCallback: () -> Unit,
        onEventClickCallbackCallback: (EventFragmentIntent) -> Unit,
        onMaxButtonPressCallbackCallback: (BetslipBetViewModel, String) -> Unit,
        onPlayerNonStartingVoidClicked: (BetslipLegDto, Boolean) -> Unit,
        onPlayerVoidNonStartingPlayerTNCClicked: () -> Unit,
        onBetBuilderBoosterToggled: (String?) -> Unit
    ) {
        // Read on each bind so a configuration change takes effect at the next rebind.
        val betslipBankerEnabled = localConfiguration.serverConfiguration.betslipConfiguration.betslipBankerEnabled

        // leg type 2: superkombi group
        if (leg.model.legType != 2) {
            // Single legs and bet builders (type 1) share this path. The bet slip view model may
            // be null, and bindSimpleLeg handles that.
            bindSimpleLeg(
                viewFactory,
                leg,
                betslip,
                leg.betslipBetViewModel,
                betslipBankerEnabled,
                deleteLegCallback,
                onBankerSuccessCallback,
                onEventClickCallbackCallback,
                onMaxButtonPressCallbackCallback,
                onPlayerNonStartingVoidClicked,
                onPlayerVoidNonStartingPlayerTNCClicked,
                onBetBuilderBoosterToggled
            )

            // Must run after bindSimpleLeg: for a bet builder, bindMatchComboLegSelections sets
            // partCanBePlayedAsSingle, and this method reads it to enable or disable the stake
            // inputs.
            bindQuickTilesAndMaxButtons(leg)
        } else {
            // Hides the single-leg views first, because this holder may last have shown a single
            // leg.
            bindSuperKombiVisibilities()
            // Header shows the group name, the selection count, the non-combinable warning and the
            // group price.
            bindSuperKombiHeader(leg)
            // Rows are added or removed before the loop, because the loop reads the row at index i
            // with getChildAt.
            inflateInnerLegRows(superKombiLegsContainer, leg.model)

            // Row i is bound to leg.legItems[i]; each inner leg carries the group leg so that the
            // banker and the group selector use the group's id and tag.
            for (i in 0 until leg.legItems.size) {
                val superKombiLegView = superKombiLegsContainer.getChildAt(i)
                val bslegModel = leg.legItems[i]
                bindSuperKombiLeg(
                    superKombiLegView,
                    bslegModel,
                    viewFactory,
                    leg,
                    betslip,
                    betslipBankerEnabled,
                    showGroupChangeDialogFragmentCallback,
                    deleteLegCallback,
                    onBankerSuccessCallback,
                    onEventClickCallbackCallback,
                    onPlayerNonStartingVoidClicked,
                    onPlayerVoidNonStartingPlayerTNCClicked,
                    onBetBuilderBoosterToggled
                )
            }
        }
    }

    /**
     * Binds the single-leg layout. With a bet present, the base class binds the stake input;
     * otherwise the keyboard stays hidden. It then resets the superkombi views, binds the leg
     * content, the banker, the error overlay and the profit.
     */
    private fun bindSimpleLeg(
        viewFactory: ViewFactory,
        leg: BetslipLegViewModel,
        betslip: BetSlip,
        bet: BetslipBetViewModel?,
        isBetslipBankerEnabled: Boolean,
        deleteLegCallback: (String) -> Unit,
        onBankerSuccessCallback: () -> Unit,
        onEventClickCallback: (EventFragmentIntent) -> Unit,
        onMaxButtonPressCallback: (BetslipBetViewModel, String) -> Unit,
        onPlayerNonStartingVoidClicked: (BetslipLegDto, Boolean) -> Unit,
        onPlayerVoidNonStartingPlayerTNCClicked: () -> Unit,
        onBetBuilderBoosterToggled: (String?) -> Unit
    ) {
        // Only a non-null bet reaches the base onBind, which receives the max-button callback.
        if (bet != null) {
            super.onBind(bet, onMaxButtonPressCallback)
        } else {
            // With no bet view model there is no stake to edit, so the keyboard area is removed.
            keyboardHolder.visibility = View.GONE
        }

        // Server flag; maxButton is nullable, so both branches are safe calls.
        if (localConfiguration.serverConfiguration.betslipConfiguration.hideMaxButton) {
            maxButton?.hide()
        } else {
            maxButton?.show()
        }

        // The tab id and the token are read from the BetSlip passed in, not from the singleton.
        val betSlipTabId = betslip.betSlipTabId
        val enabledBonusToken = betslip.mEnabledBonusToken

        // Only whether a token is enabled matters here; an enabled token suppresses the booster
        // toggle.
        val hasEnabledBonusToken = enabledBonusToken != null

        // Resets views that the superkombi path may have changed on this recycled holder.
        legSelectionHolder.visibility = View.VISIBLE
        groupHeaderContainer.visibility = View.GONE
        superKombiLegsContainer.visibility = View.GONE

        // Example: tab 1 makes profit and fast bet visible; tab 3 hides both.
        val requiresAccaEdit = isOnSinglesTab(betSlipTabId)
        setViewGroupVisibility(if (requiresAccaEdit) View.VISIBLE else View.GONE, profitContainer, fastBetContainer)

        // -- begin view bind logic
        val betslipLegView = viewFactory.getBetslipLegView(legSelectionHolder)
        // Plain alias for the leg, used for the banker and the error overlay below.
        val part = leg

        // bind part view section
        bindLegView(
            partView,
            notCombinedIndicator,
            betslipLegView,
            part,
            isLegMatchCombo = leg.model.legType == 1,
            isNonCombinable = leg.isNonCombinablePart,
            betSlipTabId,
            hasEnabledBonusToken,
            deleteLegCallback,
            onEventClickCallback,
            onPlayerNonStartingVoidClicked,
            onPlayerVoidNonStartingPlayerTNCClicked,
            onBetBuilderBoosterToggled
        )

        // Both conditions are needed: config enabled and tab id 3. Any other combination hides the
        // checkbox.
        if (isBetslipBankerEnabled && isOnSystemsTab(betSlipTabId)) {
            // banker
            bankerCheckBox.visibility = View.VISIBLE
            // Banker state is keyed on this leg's own legId; onBankerSuccessCallback runs
            // according to the leg view's setupBanker.
            betslipLegView.setupBanker(
                bankerCheckBox,
                part.model.legId,
                part.model.isBanker,
                onBankerSuccessCallback
            )
        } else {
            // Explicit GONE clears a VISIBLE left by a previous bind on the systems tab.
            bankerCheckBox.visibility = View.GONE
        }

        // bind error view
        setUpDisabledErrorView(part, deleteBetFake, disablePartView, deleteLegCallback)

        // bind leg profit
        bindProfit(bet)
    }

    /**
     * Mirror of the resets in bindSimpleLeg; the warning and the error overlay of the single
     * layout are hidden too, since inner rows have their own.
     */
    private fun bindSuperKombiVisibilities() {
        setViewGroupVisibility(View.GONE, profitContainer, fastBetContainer, legSelectionHolder, notCombinedIndicator, disablePartView)
        setViewGroupVisibility(View.VISIBLE, groupHeaderContainer, superKombiLegsContainer)
    }

    /**
     * Group non-combinable state comes from the view model's all-inner-legs flag, not from the
     * tab.
     */
    private fun bindSuperKombiHeader(leg: BetslipLegViewModel) {
        bindNonCombinableGroup(leg.isAllInnerLegsAreNonCombinable, groupNotCombinedIndicator)
        bindSuperKombiHeaderName(leg.model, groupName, groupSelectionsCount)
        // The group price is the group model's selectionPrice, with the group's own change
        // direction.
        setPrice(leg.model.selectionPrice, leg.priceChangeEnum, groupOddsTextView, groupOddsChange)
    }

    /**
     * Binds one inflated inner row. View references are looked up inside the row on each call,
     * since rows are inflated and removed on the fly and have no cached fields.
     */
    private fun bindSuperKombiLeg(
        superKombiPartView: View,
        innerLegPart: BetslipLegViewModel,
        viewFactory: ViewFactory,
        leg: BetslipLegViewModel,
        betslip: BetSlip,
        isBetslipBankerEnabled: Boolean,
        showGroupChangeDialogFragmentCallback: (ArrayList<BetSlipGroupViewModel>) -> Unit,
        deleteLegCallback: (String) -> Unit,
        onBankerSuccessCallback: () -> Unit,
        onEventClickCallback: (EventFragmentIntent) -> Unit,
        onBetBuilderVoidClicked: (BetslipLegDto, Boolean) -> Unit,
        onPlayerVoidNonStartingPlayerTNCClicked: () -> Unit,
        onBetBuilderBoosterToggled: (String?) -> Unit
    ) {
        // Ids are resolved inside superKombiPartView, so each row finds its own copies.
        val groupSelectorContainer: ViewGroup = superKombiPartView.findViewById(R.id.group_selector_container)
        val groupSelector: TextView = superKombiPartView.findViewById(R.id.group_selector)
        val legNotCombinedIndicator: View = superKombiPartView.findViewById(R.id.v_warning_inner_leg)
        val cflBankerIcon: View = superKombiPartView.findViewById(R.id.cfl_banker_icon)
        val dfParentView = superKombiPartView.findViewById<View>(R.id.fl_betslip_disable_inner_leg)
        // Looked up inside dfParentView, the row's overlay, rather than the whole row.
        val deleteInnerLegFake: View = dfParentView.findViewById(R.id.cfl_delete_icon_fake_inner_leg)
        val innerLegSeparator: View = superKombiPartView.findViewById(R.id.inner_leg_separator)

        // Inner rows never show a banker; the group-level groupBanker is used instead.
        cflBankerIcon.visibility = View.GONE
        // Selector and separator are forced visible, because the inflated row layout is shared
        // with other uses.
        groupSelectorContainer.visibility = View.VISIBLE
        innerLegSeparator.visibility = View.VISIBLE
        // -- begin view bind logic
        val enabledBonusToken = betslip.mEnabledBonusToken
        // As in bindSimpleLeg, only whether a token is present is passed on.
        val hasEnabledBonusToken = enabledBonusToken != null

        val betSlipTabId = betslip.betSlipTabId

        // A fresh leg view wrapper is built over this row, so bindLegView finds views inside this
        // row only.
        val betslipLegView = viewFactory.getBetslipLegView(superKombiPartView)

        // bind part view section
        bindLegView(
            superKombiPartView,
            legNotCombinedIndicator,
            betslipLegView,
            innerLegPart,
            isLegMatchCombo = innerLegPart.model.legType == 1,
            isNonCombinable = innerLegPart.isNonCombinablePart,
            betSlipTabId,
            hasEnabledBonusToken,
            deleteLegCallback,
            onEventClickCallback,
            onBetBuilderVoidClicked,
            onPlayerVoidNonStartingPlayerTNCClicked,
            onBetBuilderBoosterToggled
        )

        // Runs for each inner leg with the same group values: the group's legId and isBanker, not
        // the inner leg's.
        if (isBetslipBankerEnabled) {
            groupBanker.visibility = View.VISIBLE
            betslipLegView.setupBanker(groupBanker, leg.model.legId, leg.model.isBanker, onBankerSuccessCallback)
        } else {
            groupBanker.visibility = View.GONE
        }

        // The group's partTag is shown as the selector text and used to look up the groups the
        // user can move this inner leg to.
        bindGroupSelector(
            betslip,
            innerLegPart,
            groupSelectorContainer,
            groupSelector,
            leg.model.partTag,
            showGroupChangeDialogFragmentCallback
        )

        // bind error view
        setUpDisabledErrorView(innerLegPart, deleteInnerLegFake, dfParentView, deleteLegCallback)
    }

    /**
     * Applies one visibility value to any number of views; with no views it does nothing.
     */
    private fun setViewGroupVisibility(visibility: Int, vararg views: View) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    /**
     * Fills the shared leg-row content (icons, scores, names, time, offers, odds, delete) inside
     * the given partView. It is called for the single layout and for each superkombi inner row, so
     * every view is found from that parameter and not from the holder's fields. The bet builder
     * section and the void-non-starting-player section depend on flags and server config.
     */
    private fun bindLegView(
        partView: View,
        notCombinedIndicator: View,
        legView: BetslipLegViewInterface,
        part: BetslipLegViewModel,
        isLegMatchCombo: Boolean,
        isNonCombinable: Boolean,
        betslipTabId: Int,
        hasTokenEnabled: Boolean,
        deleteLegCallback: (String) -> Unit,
        onEventClickCallback: (EventFragmentIntent) -> Unit,
        onPlayerNonStartingVoidClicked: (BetslipLegDto, Boolean) -> Unit,
        onPlayerVoidNonStartingPlayerTNCClicked: () -> Unit,
        onBetBuilderBoosterToggled: (String?) -> Unit
    ) {

        val partModel = part.model

        // Scores come from a BetSlipLegDtoHelper extension; virtual legs pass false to setScores.
        val scores = with(BetSlipLegDtoHelper) { partModel.createScores() }

        // find views
        val tvBetOdds = partView.findViewById<TextView>(R.id.tv_bet_odds)
        // Both views are passed to setPrice together; the arrow's visibility comes from the price
        // change enum.
        val ivBetOddsChange = partView.findViewById<ImageView>(R.id.iv_bet_odds_change)
        // This row's delete icon; its listener is replaced on every bind.
        val deleteIcon = partView.findViewById<View>(R.id.cfl_delete_icon)

        // Virtual and in-play flags together decide the icon inside the leg view.
        legView.setVirtualsIcon(partModel.isVirtual, partModel.isInPlay)
        legView.setScores(!partModel.isVirtual, scores)
        // With no sport id string (H.hasString false), null is passed, and no drawable lookup is
        // done.
        legView.setSportIcon(
            if (H.hasString(partModel.sportId)) {
                SportsHelper.getInstance().sportDrawable(
                    partModel.sportId
                )
            } else null
        )
        // Single legs show the numbered selection; other types show the bet builder title.
        setSelectionName(legView, partModel)

        // Type 0 marks a single; the flag is passed so the leg view can choose how to show the
        // market name.
        val isLegTypeSingle = partModel.legType == 0
        legView.setMarketName(isLegTypeSingle, partModel.marketName)


        // Participant names are built by a BetSlipLegDtoHelper extension on the model.
        legView.setEventName(with(BetSlipLegDtoHelper) { partModel.createParticipantsNames() })
        // The lambda fills the time text view when the leg view asks; 0 and dateFormatHelper go to
        // BetslipUIHelper unchanged.
        legView.setUpLiveIconAndTime(partModel.isLive) { tv ->
            BetslipUIHelper.setTimeText(
                partModel.liveData, tv,
                0, dateFormatHelper
            )
        }
        // The intent is built at click time from the model, with zone and league ids as strings
        // and a flag for leg type 1.
        legView.setOnEventNameClickedListener {
            onEventClickCallback(
                with(BetSlipLegDtoHelper) { partModel.getEventFragmentIntent(partModel.zoneId.toString(),
                    partModel.leagueId.toString(),
                    partModel.legType == 1,
                    partModel.isVirtual) }
            )
        }

        // Offer icons come from the view model already resolved.
        val offerIcons = part.offersIcons
        legView.setupOfferIcons(offerIcons)

        // Bet builder legs expand their selections and may show the booster; others hide both.
        bindLegMatchCombo(
            isLegMatchCombo, partView, part, betslipTabId,
            hasTokenEnabled, onEventClickCallback, onBetBuilderBoosterToggled
        )

        // The indicator passed in is the row's own, so inner rows and single legs each get their
        // warning.
        bindNonCombinable(isNonCombinable, notCombinedIndicator)

        // The listener captures partModel.legId, so an inner row deletes its inner leg.
        deleteIcon.setOnClickListener { deleteLegCallback(partModel.legId) }
        // Odds come from this model's selectionPrice; the enum sets the arrow and the text colour.
        setPrice(partModel.selectionPrice, part.priceChangeEnum, tvBetOdds, ivBetOddsChange)

        // When the feature is off, setupVoidNotStartingPlayerView is not called on this bind.
        if (localConfiguration.serverConfiguration.betslipConfiguration.isVoidNotStartingPlayersEnabled()) {
            // The terms link is offered only when the article URL is non-blank; the toggle reports
            // the chosen void state with this leg's model.
            localConfiguration.serverConfiguration.betslipConfiguration.let { config ->
                legView.setupVoidNotStartingPlayerView(
                    isLegMatchCombo,
                    part.isBetBuilderEditDisabled,
                    BetslipVoidNotStartingPlayerUIState.getState(partModel),
                    config.getVoidNotStartingPlayerArticleUrl().isNotEmptyOrBlank(),
                    onPlayerVoidNonStartingPlayerTNCClicked
                )
                { isPlayerVoided ->
                    onPlayerNonStartingVoidClicked(partModel, isPlayerVoided)
                }
            }
        }
    }

    /**
     * Leg type 0 shows the selection name in g800, prefixed with its number when that number is
     * non-zero. For example, number 3 and name "Over" give "3. Over"; number 0 gives just "Over".
     * Any other type shows the bet builder title in moon.
     */
    private fun setSelectionName(
        legView: BetslipLegViewInterface,
        partModel: BetslipLegDto,
    ) {
        if (partModel.legType == 0) {
            val selectionNumber = partModel.selectionNumber
            // Zero means there is no number to show, so the raw name is used.
            val selectionName = if (selectionNumber == 0) {
                partModel.selectionName
            } else {
                String.format("%s. %s", partModel.selectionNumber, partModel.selectionName)
            }

            // The return ends the method so the bet builder title below is not applied to singles.
            return legView.setSelectionNameText(
                selectionName,
                H.getColor(R.color.g800)
            )
        }

        legView.setSelectionNameText(
            BetBuilderUIModel.getBetBuilderTitle(
                localConfiguration,
                partView.resources
            ),
            H.getColor(R.color.moon)
        )
    }

    /**
     * Dispatches on the bet builder flag; the hide branch also hides the booster container.
     */
    private fun bindLegMatchCombo(
        isLegMatchCombo: Boolean,
        partView: View,
        part: BetslipLegViewModel,
        betslipTabId: Int,
        hasTokenEnabled: Boolean,
        onEventClickCallback: (EventFragmentIntent) -> Unit,
        onBetBuilderBoosterToggled: (String?) -> Unit
    ) {
        if (isLegMatchCombo) {
            showLegMatchComboContainer(
                partView,
                part,
                betslipTabId,
                hasTokenEnabled,
                onEventClickCallback,
                onBetBuilderBoosterToggled
            )
        } else {
            hideLegMatchComboContainer(partView)
        }
    }

    /**
     * Expands a bet builder leg: it sets the add-more warning text, binds each selection row,
     * restores the collapsed state from the view model, wires the expand button and then binds the
     * booster.
     */
    private fun showLegMatchComboContainer(
        partView: View,
        part: BetslipLegViewModel,
        betslipTabId: Int,
        hasTokenEnabled: Boolean,
        onEventClickCallback: (EventFragmentIntent) -> Unit,
        onBetBuilderBoosterToggled: (String?) -> Unit
    ) {
        val button =
            partView.findViewById<AppCompatImageButton>(R.id.btn_toggle_leg_selections)
        val matchComboSelectionsHolder =
            partView.findViewById<ViewGroup>(R.id.ll_match_combo_leg_selection_holder)
        val matchComboAddMoreWarningMessage =
            partView.findViewById<TextView>(R.id.tv_match_combo_add_more_warning_message)
        val expandLegSelectionsHolder =
            partView.findViewById<ViewGroup>(R.id.ll_expand_leg_selections_holder)
        val matchComboAddMoreWarning =
            partView.findViewById<ViewGroup>(R.id.rl_match_combo_add_more_warning_holder)
        val matchComboSelectionHolder =
            partView.findViewById<View>(R.id.inc_match_combo_selection_holder)

        // The warning text embeds the configured bet builder title.
        matchComboAddMoreWarningMessage.text = partView.resources.getString(
            R.string.bet_builder_interpolation___bet_builder_add_more_warning,
            BetBuilderUIModel.getBetBuilderTitle(localConfiguration, partView.resources)
        )

        // Runs before the collapse state is applied; it also sets partCanBePlayedAsSingle, which
        // the quick tiles read later.
        bindMatchComboLegSelections(
            part,
            matchComboAddMoreWarning,
            matchComboSelectionsHolder,
            onEventClickCallback
        )
        // Collapse state lives in the view model, so a rebind keeps what the user chose; selected
        // means expanded.
        matchComboSelectionHolder.visibility =
            if (part.hasSelectionsCollapsed()) View.GONE else View.VISIBLE

        button.isSelected = !part.hasSelectionsCollapsed()
        // The expand button holder is always shown for a bet builder.
        expandLegSelectionsHolder.visibility = View.VISIBLE

        // Each tap flips the selected state, writes the opposite to the view model and shows or
        // hides the selections to match.
        button.setOnClickListener {
            val isShown = !button.isSelected
            button.isSelected = isShown
            part.setHasSelectionsCollapsed(!isShown)
            matchComboSelectionHolder.visibility = if (isShown) View.VISIBLE else View.GONE
        }

        // Called only for bet builders; for other legs the hide path hides the booster container.
        bindBetBuilderBooster(part, betslipTabId, hasTokenEnabled, onBetBuilderBoosterToggled)
    }

    /**
     * Shows the booster toggle only on the singles tab, with no enabled token and an eligible
     * booster (isEligible true; a null booster counts as not eligible). Example: tab 1, no token,
     * eligible gives the toggle; tab 2 or a token hides it. Listeners write the choice back to the
     * view model and report the leg id or null.
     */
    private fun bindBetBuilderBooster(
        part: BetslipLegViewModel,
        betslipTabId: Int,
        hasTokenEnabled: Boolean,
        onBetBuilderBoosterToggled: (String?) -> Unit
    ) {
        val betBuilderBooster = part.betBuilderBooster

        if (isOnSinglesTab(betslipTabId) &&
            !hasTokenEnabled &&
            betBuilderBooster?.isEligible == true
        ) {
            betBuilderBoosterContainer.show()
            // The listener is removed before isChecked is restored, so restoring state does not
            // run the old leg's listener or start an animation.
            toggle.setOnCheckedChangeListener(null)
            toggle.isChecked = part.isBetBuilderBoosterSelected
            // No animation on bind; only user toggles animate.
            setBetBuilderBoosterState(BetBuilderBoosterState.from(part), animate = false)
            // The notice appears only when the view model still wants it and the booster is
            // selected.
            oncePerDayCardView.visibility =
                if (part.informOncePerDayBBBooster() && part.isBetBuilderBoosterSelected) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            chipBetBuilderBoosterNew.visibility =
                if (part.showNewBetBuilderBooster()) View.VISIBLE else View.GONE

            // Keeps the model and the visuals in step with the switch; the notice follows the
            // switch only while the once-per-day flag is still set.
            toggle.setOnCheckedChangeListener { _, isChecked ->
                part.isBetBuilderBoosterSelected = isChecked
                setBetBuilderBoosterState(BetBuilderBoosterState.from(part), animate = true)
                if (part.informOncePerDayBBBooster()) {
                    oncePerDayCardView.visibility = if (isChecked) View.VISIBLE else View.GONE
                }
            }

            // A CompoundButton toggles before calling its click listener, so isChecked here is
            // already the new state: checked sends this leg's id, unchecked sends null.
            toggle.setOnClickListener {
                val legId = if (toggle.isChecked) part.model.legId else null

                // the booster has been used, so stop marking it as new
                part.showNewBetBuilderBooster(false)
                chipBetBuilderBoosterNew.hide()

                onBetBuilderBoosterToggled(legId)
            }

            // Clearing the flag means later toggles no longer show the notice.
            closeOncePerDay.setOnClickListener {
                part.setInformOncePerDayBBBooster(false)
                oncePerDayCardView.hide()
            }
        } else {
            // Hidden for any failed condition, including legs whose booster is missing.
            betBuilderBoosterContainer.hide()
        }
    }

    /**
     * Wires the info icon only when a bet builder config exists; otherwise the icon has no
     * listener. Values are formatted at click time from that config: the winnings percentage with
     * 0 to 2 decimals, and odds as formatted values or a dash.
     */
    private fun setupBetBuilderBoosterInfo() {
        val config = with(LocalConfigurationExtensions) { localConfiguration.getFirstBetBuilderConfig() }

        if (config != null) {
            info.setOnClickListener {
                val boostPercentage =
                    H.setFloatDecimals(config.winningsPercentage, 0, 2, Locale.getDefault())
                val minCombinationOdds = ConfigurableOddFormatter.getFormattedOddOrDash(config.minOdds)
                val minSelectionOdds = ConfigurableOddFormatter.getFormattedOddOrDash(config.minBetOdds)
                val hasTermsUrl = config.articleUrl.isNotEmptyOrBlank()
                // Arguments are positional: minCombinationOdds goes in as minOdds and
                // minSelectionOdds as totalOdds, in that order in the message.
                onBetBuilderBoosterInfoClicked(boostPercentage, minCombinationOdds, minSelectionOdds, hasTermsUrl, it)
            }
        }
    }

    /**
     * The enum supplies the background, the stroke visibility and the animation for the chosen
     * state.
     */
    private fun setBetBuilderBoosterState(
        betBuilderBoosterState: BetBuilderBoosterState,
        animate: Boolean
    ) {
        betBuilderBoosterToggleContent.setBackgroundResource(betBuilderBoosterState.backgroundDrawable)
        betBuilderBoosterStrokeView.visibility = betBuilderBoosterState.strokeVisibility

        // The current animation is cleared before the new one starts, so quick toggles replace
        // rather than stack.
        if (animate) {
            betBuilderBoosterStrokeView.clearAnimation()
            betBuilderBoosterStrokeView.animationStart(betBuilderBoosterState.animation)
        }
    }

    /**
     * Resets everything the show path can turn on: selections, add-more warning, expand holder and
     * booster.
     */
    private fun hideLegMatchComboContainer(partView: View) {
        val expandLegSelectionsHolder =
            partView.findViewById<ViewGroup>(R.id.ll_expand_leg_selections_holder)
        val matchComboAddMoreWarning =
            partView.findViewById<ViewGroup>(R.id.rl_match_combo_add_more_warning_holder)
        val matchComboSelectionHolder =
            partView.findViewById<View>(R.id.inc_match_combo_selection_holder)

        matchComboSelectionHolder.visibility = View.GONE

        // Passing null as the listener clears any earlier click handler on the warning.
        setAddMoreMatchComboSelectionsWarningVisibility(matchComboAddMoreWarning, false, null)

        expandLegSelectionsHolder.visibility = View.GONE

        betBuilderBoosterContainer.hide()
    }

    /**
     * Builds the booster info dialog. The message format receives the percentage twice, then the
     * two odds values. With a terms URL, the positive button reads as terms and conditions and
     * runs onBetBuilderBoosterTNCClicked; without one it reads OK and gets no action.
     */
    private fun onBetBuilderBoosterInfoClicked(
        boostPercentage: String,
        minOdds: String,
        totalOdds: String,
        hasTermsUrl: Boolean,
        view: View
    ) {
        val context = view.context

        val message = context.getString(
            R.string.bet_builder___booster_info_text,
            boostPercentage,
            minOdds,
            totalOdds,
            boostPercentage
        )

        val ok = if (hasTermsUrl) {
            H.getString(R.string.mission___terms_and_conditions)
        } else {
            H.getString(R.string.generic___ok_caps)
        }

        // Null when there is no terms URL, so no Runnable is built below.
        val tncClicked = if (hasTermsUrl) onBetBuilderBoosterTNCClicked else null

        H.showDialog(
            view.context,
            null,
            message,
            ok,
            H.getString(R.string.generic___cancel),
            true,
            tncClicked?.let { Runnable { it() } },
            null,
            hasTermsUrl
        )
    }

    /**
     * Sizes and binds one row per bet builder selection. With 0 or 1 selections it shows the
     * add-more warning, which opens the event in bet builder mode, and marks the leg as not
     * playable as a single; with 2 or more it hides the warning and allows it. Delete icons remove
     * one selection, or the whole leg when fewer than 2 remain.
     */
    private fun bindMatchComboLegSelections(
        part: BetslipLegViewModel,
        matchComboAddMoreWarning: ViewGroup?,
        matchComboSelectionsHolder: ViewGroup,
        onEventClickCallback: (EventFragmentIntent) -> Unit
    ) {
        val partModel: BetslipLegDto = part.model

        // Example: 1 selection shows the warning and gives false; 3 selections hide it and give
        // true.
        when (partModel.legItems.size) {
            0,
            1 -> {
                setAddMoreMatchComboSelectionsWarningVisibility(
                    matchComboAddMoreWarning,
                    true
                ) {
                    // Null zone and league ids, with the bet builder flag true and the virtual
                    // flag false.
                    onEventClickCallback(
                        with(BetSlipLegDtoHelper) { partModel.getEventFragmentIntent(null,
                            null,
                            true,
                            false) }
                    )
                }
                part.setPartCanBePlayedAsSingle(false)
            }

            else -> {
                setAddMoreMatchComboSelectionsWarningVisibility(
                    matchComboAddMoreWarning,
                    false,
                    null
                )
                part.setPartCanBePlayedAsSingle(true)
            }
        }

        // add/remove selection views according to size
        if (matchComboSelectionsHolder.childCount < partModel.legItems.size) {
            // Example: 2 rows and 4 selections inflates 2 more, attached straight to the holder.
            for (i in matchComboSelectionsHolder.childCount until partModel.legItems.size) {
                LayoutInflater.from(matchComboSelectionsHolder.context).inflate(
                    R.layout.row_match_combo_leg_selections,
                    matchComboSelectionsHolder,
                    true
                )
            }
        } else {
            // Example: 5 rows and 3 selections removes the first row twice; every remaining row is
            // rebound below, so which rows go does not matter.
            for (i in partModel.legItems.size until matchComboSelectionsHolder.childCount) {
                matchComboSelectionsHolder.removeViewAt(0)
            }
        }

        // init selection views
        for (j in 0 until partModel.legItems.size) {
            // The row layout's root is cast to ViewGroup.
            val selectionHolder = matchComboSelectionsHolder.getChildAt(j) as ViewGroup
            val selectionModel = partModel.legItems[j]
            val selectionName =
                selectionHolder.findViewById<TextView>(R.id.tv_leg_selection_name)
            val marketName =
                selectionHolder.findViewById<TextView>(R.id.tv_leg_market_name)
            val deleteIcon =
                selectionHolder.findViewById<View>(R.id.cfl_delete_icon)
            val offersIconHolder =
                selectionHolder.findViewById<LinearLayout>(R.id.ll_offer_icons_holder)

            selectionName.text = selectionModel.selectionName
            marketName.text = selectionModel.marketName

            // Offer icons for one selection come from the helper with a null argument.
            val offerIcons = with(BetSlipLegDtoHelper) { selectionModel.getOfferIcons(null) }
            BetOffersUIHelper.bindOfferIcons(
                offersIconHolder,
                offerIcons
            )

            // Index and total let the helper style the bullets by position in the list.
            BetBuilderUIHelper.bindBulletList(selectionHolder, j, partModel.legItems.size)

            // When edits are disabled, the icon is hidden and its old listener is left in place.
            if (!part.isBetBuilderEditDisabled) {
                deleteIcon.show()
                deleteIcon.setOnClickListener(
                    {
                        // Removing the only selection would leave an empty bet builder, so the
                        // whole leg goes; the bet slip singleton is used directly, with no-op
                        // callbacks, rather than deleteLegCallback.
                        if (partModel.legItems.size < 2) {
                            BetSlip.getInstance()
                                .removeLegFromBetSlip(partModel.legId) {}
                        } else {
                            BetSlip.getInstance().removeSelectionFromLegFromBetSlip(
                                partModel.legId,
                                selectionModel.legId
                            ) {}
                        }
                    })
            } else {
                deleteIcon.hide()
            }
        }
    }

    /**
     * Null-tolerant: a missing warning view makes this a no-op.
     */
    private fun setAddMoreMatchComboSelectionsWarningVisibility(
        matchComboAddMoreWarning: ViewGroup?,
        isVisible: Boolean,
        onClickListener: View.OnClickListener?,
    ) {
        if (matchComboAddMoreWarning == null) {
            return
        }

        if (isVisible) {
            matchComboAddMoreWarning.visibility = View.VISIBLE
            // The listener is set only while visible and cleared when hidden, so a hidden warning
            // never keeps a stale action.
            matchComboAddMoreWarning.setOnClickListener(onClickListener)
        } else {
            matchComboAddMoreWarning.visibility = View.GONE
            matchComboAddMoreWarning.setOnClickListener(null)
        }
    }

    /**
     * The tab is read from the BetSlip singleton; on tab 1 the warning is hidden even for
     * non-combinable legs.
     */
    private fun bindNonCombinable(isNonCombinable: Boolean, notCombinedIndicator: View) {
        if (isNonCombinable && BetSlip.getInstance().betSlipTabId != 1) {
            notCombinedIndicator.visibility = View.VISIBLE
        } else {
            notCombinedIndicator.visibility = View.GONE
        }
    }

    /**
     * The enum decides the arrow's visibility and icon and one colour for both the arrow tint and
     * the odds text; a null icon resource keeps the previous image.
     */
    private fun setPrice(
        newOdds: Double,
        priceChangeEnum: PriceChangeEnum,
        tvBetOdds: TextView,
        ivBetOddsChange: ImageView
    ) {
        // The formatter returns a dash when the odds cannot be shown.
        tvBetOdds.text = ConfigurableOddFormatter.getFormattedOddOrDash(newOdds)
        ivBetOddsChange.visibility = priceChangeEnum.imageResourceVisibility
        priceChangeEnum.imageResource?.let { res ->
            ivBetOddsChange.setImageResource(res)
        }
        ImageViewCompat.setImageTintList(
            ivBetOddsChange,
            ColorStateList.valueOf(H.getColor(priceChangeEnum.color))
        )
        tvBetOdds.setTextColor(H.getColor(priceChangeEnum.color))
    }

    /**
     * The fake delete always removes this part's legId; the overlay follows hasErrorRelated() on
     * every bind.
     */
    private fun setUpDisabledErrorView(
        part: BetslipLegViewModel,
        deleteBetFake: View,
        disablePartView: View,
        deleteLegCallback: (String) -> Unit
    ) {
        deleteBetFake.setOnClickListener {
            deleteLegCallback(part.model.legId)
        }
        // bind error view
        if (part.hasErrorRelated()) {
            // The overlay shows when the leg has a related error.
            disablePartView.visibility = View.VISIBLE
        } else {
            disablePartView.visibility = View.GONE
        }
    }

    /**
     * With a null bet, the profit text is cleared to an empty string rather than keeping the last
     * value.
     */
    private fun bindProfit(bet: BetslipBetViewModel?) {
        profit.text = bet?.let {
            ConfigurableCurrencyFormatter.getFormattedAmount(bet.uiProfitRounded)
        } ?: ""
    }

    /**
     * One flag enables or disables all three tiles, the max button (if present) and the amount
     * field together.
     */
    private fun bindSpeedBetAmounts(isEnabled: Boolean) {
        quickTile1.isEnabled = isEnabled
        quickTile2.isEnabled = isEnabled
        quickTile3.isEnabled = isEnabled
        maxButton?.isEnabled = isEnabled
        amountHolder.isEnabled = isEnabled
    }

    /**
     * Fills the quick tile labels from the user's amounts and enables tiles only when the bet has
     * enabled inputs and the leg can be played as a single without partCondition 1. Each tile
     * click adds its amount to this leg's bet and logs an event for the bet's tab, or tab 1 when
     * unknown.
     */
    private fun bindQuickTilesAndMaxButtons(legViewModel: BetslipLegViewModel) {
        val betslipQuickTilesViewModel =
            sbCasinoUserHelper.getQuickTileAmounts()
        // A missing betslip configuration counts as three-tile mode.
        val twoTilesEnabled =
            localConfiguration.serverConfiguration.betslipConfiguration?.twoTilesEnabled ?: false

        // a part condition of 1 disables the amount inputs
        val isSimpleLegWithEnabledAmountInput =
            legViewModel.partCanBePlayedAsSingle() &&
                (legViewModel.model.partCondition == null || legViewModel.model.partCondition != 1)

        // Labels are set even when the tiles end up disabled.
        val amount1: String = betslipQuickTilesViewModel.userReadbleAmount1
        val amount2: String = betslipQuickTilesViewModel.userReadbleAmount2

        quickTile1.findViewById<TextView>(R.id.tv_speed_bet_1).text = amount1
        quickTile2.findViewById<TextView>(R.id.tv_speed_bet_2).text = amount2

        // In two-tile mode the third tile is hidden and gets no text.
        if (!twoTilesEnabled) {
            val amount3: String? =
                betslipQuickTilesViewModel.userReadbleAmount3
            quickTile3.findViewById<TextView>(R.id.tv_speed_bet_3).text =
                amount3
        } else {
            quickTile3.hide()
        }

        // Example: inputs enabled, partCanBePlayedAsSingle true and partCondition null enables the
        // tiles; partCondition 1 disables them.
        if (legViewModel.betslipBetViewModel?.isHasEnabledAmountInputs == true &&
            isSimpleLegWithEnabledAmountInput
        ) {
            bindSpeedBetAmounts(true)

            // The amount and view model are captured now; the analytics event is built on click
            // from the bet's tab id, falling back to 1.
            quickTile1.setOnClickListener({
                quickTilePressed(
                    legViewModel.betslipBetViewModel,
                    betslipQuickTilesViewModel.amount1,
                    BetslipAnalyticsEvent.getTilesEvent(legViewModel.betslipBetViewModel?.model?.betslipTabId ?: 1)
                )
            })

            quickTile2.setOnClickListener({
                quickTilePressed(
                    legViewModel.betslipBetViewModel,
                    betslipQuickTilesViewModel.amount2,
                    BetslipAnalyticsEvent.getTilesEvent(legViewModel.betslipBetViewModel?.model?.betslipTabId ?: 1)
                )
            })

            // A null third amount leaves the tile with no new listener.
            val amount3: Double? = betslipQuickTilesViewModel.amount3

            if (!twoTilesEnabled && amount3 != null) {
                quickTile3.setOnClickListener({
                    quickTilePressed(
                        legViewModel.betslipBetViewModel,
                        amount3,
                        BetslipAnalyticsEvent.getTilesEvent(
                            legViewModel.betslipBetViewModel?.model?.betslipTabId
                                ?: 1
                        )
                    )
                })
            }

        } else {
            // Listeners from earlier binds are not removed; disabled views do not fire clicks.
            bindSpeedBetAmounts(false)
        }
    }

    /**
     * Null-tolerant header binder: a null model returns at once; a null legItems counts as 0
     * selections for the plural string.
     */
    private fun bindSuperKombiHeaderName(
        partModel: BetslipLegDto?,
        groupName: TextView?,
        groupSelectionsCount: TextView?
    ) {
        partModel ?: return

        val sizeOfSelections = partModel.legItems?.size ?: 0
        val nameOfGroup = partModel.partTag

        groupName?.text = H.getString(
            R.string.betslip___header_superkombi_group,
            nameOfGroup
        )

        groupSelectionsCount?.text = H.getStringPlurals(
            R.plurals.betslip___header_superkombi_selections,
            sizeOfSelections
        )
    }

    /**
     * Makes the holder's row count match the group's legItems: it inflates the missing rows at the
     * end or removes extras from index 0. Either null argument returns without changes.
     */
    private fun inflateInnerLegRows(superKombiLegSelectionHolder: ViewGroup?, partModel: BetslipLegDto?) {
        superKombiLegSelectionHolder ?: return
        partModel ?: return

        // keep one row per inner leg
        if (superKombiLegSelectionHolder.childCount < partModel.legItems.size) {
            for (i in superKombiLegSelectionHolder.childCount until partModel.legItems.size) {
                LayoutInflater.from(superKombiLegSelectionHolder.context).inflate(
                    R.layout.include_betslip_leg_row_top_light,
                    superKombiLegSelectionHolder,
                    true
                )
            }
        } else {
            // Example: 4 rows and 2 inner legs removes the first row twice.
            for (i in partModel.legItems.size until superKombiLegSelectionHolder.childCount) {
                superKombiLegSelectionHolder.removeViewAt(0)
            }
        }
    }

    /**
     * Shown only when the whole group is non-combinable.
     */
    private fun bindNonCombinableGroup(isWholeGroupNonCombinable: Boolean, groupNotCombinedIndicator: View) {
        if (isWholeGroupNonCombinable) {
            groupNotCombinedIndicator.visibility = View.VISIBLE
        } else {
            groupNotCombinedIndicator.visibility = View.GONE
        }
    }

    /**
     * Sets the group tag text, highlights the row whose legId matches the bet slip's
     * clickedGroupId and wires a click that opens the group change dialog. With no part or no bet
     * slip model it returns before any of this, leaving the text and listener from an earlier
     * bind.
     */
    private fun bindGroupSelector(
        betslip: BetSlip,
        part: BetslipLegViewModel?,
        groupSelectorContainer: ViewGroup,
        groupSelector: TextView,
        groupName: String?,
        showGroupChangeDialogFragmentCallback: (ArrayList<BetSlipGroupViewModel>) -> Unit
    ) {
        if (part == null || betslip.betslip == null) {
            return
        }

        val partModel = part.model

        groupSelector.text = groupName

        // Only the row last clicked keeps the highlight across rebinds; the others get the
        // outline.
        if (partModel.legId == betslip.betslip?.clickedGroupId) {
            makeGroupContainerSelected(groupSelectorContainer)
        } else {
            groupSelectorContainer.setBackgroundResource(R.drawable.bg_rounded_radius_8dp_outline_smokey)
        }

        // Groups are filtered by the helper for this group name and leg, and kept only if this
        // inner leg's validSuperKombiGroups contains them; a null valid list keeps none.
        val availableGroups = BetSlipLegDtoHelper.getAvailableGroupsForGroupName(
            betslip.betslip?.getModel()?.availableSuperKombiGroups,
            groupName,
            part.model.legId
        ) { group ->
            part.model.validSuperKombiGroups?.contains(group) == true
        }

        // The group list is computed at bind time; a click copies it into a new ArrayList for the
        // callback, records this leg as clicked and highlights the row at once.
        groupSelectorContainer.setOnClickListener {
            showGroupChangeDialogFragmentCallback(ArrayList(availableGroups))
            betslip.betslip?.clickedGroupId = partModel.legId
            makeGroupContainerSelected(groupSelectorContainer)
        }
    }

    private fun makeGroupContainerSelected(groupSelectorContainer: ViewGroup) {
        groupSelectorContainer.setBackgroundResource(R.drawable.bg_rounded_moon_edges_2dp)
    }

    /**
     * Stops the booster stroke animation; nothing else here is animated.
     */
    fun clearAnimations() {
        betBuilderBoosterStrokeView.clearAnimation()
    }

    /**
     * Tab id 1 is treated as singles throughout this class.
     */
    private fun isOnSinglesTab(tabId: Int): Boolean = tabId == 1

    /**
     * Tab id 3 is treated as systems; only there can a single leg show the banker.
     */
    private fun isOnSystemsTab(tabId: Int): Boolean = tabId == 3

    /**
     * Pairs each booster state with its background drawable, its stroke animation and its stroke
     * visibility.
     */
    enum class BetBuilderBoosterState(
        val backgroundDrawable: Int,
        val animation: Int,
        val strokeVisibility: Int
    ) {
        SELECTED(
            R.drawable.bg_rounded_moonlight_8dp,
            R.anim.scale_in_bb_booster,
            View.VISIBLE
        ),
        UNSELECTED(
            R.drawable.bg_rounded_8_dp_porcelain,
            R.anim.scale_out_bb_booster,
            View.GONE
        );

        companion object {
            /**
             * Maps the view model's booster flag to SELECTED or UNSELECTED.
             */
            fun from(leg: BetslipLegViewModel): BetBuilderBoosterState {
                return if (leg.isBetBuilderBoosterSelected) SELECTED else UNSELECTED
            }
        }
    }

    enum class VoidNonStartingPlayerView {
        CHECK_BOX,
        BET_BUILDER_DROPDOWN,
        BET_BUILDER_CHECK_BOX
    }
}
