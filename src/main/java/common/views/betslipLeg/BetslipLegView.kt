/*
 * Binds one betslip leg's data onto views that are looked up once from the row's root view. Each
 * setter toggles a view's visibility and fills its text or image. Three inner presenters share
 * VoidNotStartingPlayerViewInterface, and setupVoidNotStartingPlayerView picks one of them from
 * two flags. The chosen presenter hides the other two before it draws, so at most one
 * void-not-starting-player control shows per leg. All three send their info icon to one shared
 * dialog helper, while banker taps go to the BetSlip singleton and report success through a
 * callback.
 */
package common.views.betslipLeg

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

import common.helpers.H
import common.helpers.RunnableWithObject
import common.helpers.extensions.hide
import common.helpers.extensions.show

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.BetOfferTypes
import gr.valdelor.sportsbook.helpers.BetOffersUIHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.ui.BetslipUIHelper

class BetslipLegView(rootView: View) : BetslipLegViewInterface() {

    /**
     * Every child view is found once at construction and reused on every bind, so rootView must
     * already hold these ids when the object is created.
     */
    private val tvEventNameHome = rootView.findViewById<TextView>(R.id.tv_event_name_home)
    private val tvEventNameAway = rootView.findViewById<TextView>(R.id.tv_event_name_away)
    private val ivVirtualsIndicator = rootView.findViewById<ImageView>(R.id.iv_virtuals_indicator)
    private val llScoresHolder = rootView.findViewById<View>(R.id.ll_scores_holder)
    private val tvScoreHome = rootView.findViewById<TextView>(R.id.tv_score_home)
    private val tvScoreAway = rootView.findViewById<TextView>(R.id.tv_score_away)
    private val ivSport = rootView.findViewById<ImageView>(R.id.iv_sport)
    private val betSelectionName = rootView.findViewById<TextView>(R.id.bet_selection_name)
    private val betMarketName = rootView.findViewById<TextView>(R.id.bet_market_name)
    private val llLiveTimeHolder = rootView.findViewById<View>(R.id.ll_live_time_holder)
    private val tvTime = rootView.findViewById<TextView>(R.id.tv_time)
    private val offerIconsHolder = rootView.findViewById<LinearLayout>(R.id.ll_offer_icons_holder)
    /**
     * The three presenters are built eagerly. Their constructors only read rootView, and they
     * reach one another only inside setupView, so the order among them does not matter.
     */
    private val voidNotStartingPlayerCheckbox = VoidNotStartingPlayerCheckbox(rootView)
    private val betBuilderVoidNotStartingPlayerView = BetBuilderVoidNotStartingPlayerView(rootView)
    private val betBuilderCheckBoxVoidNotStartingPlayerView = BetBuilderCheckBoxVoidNotStartingPlayerView(rootView)


    /**
     * Only the home name line gets the listener. Tapping the away line does not call
     * onEventNameClicked.
     */
    override fun setOnEventNameClickedListener(onEventNameClicked: () -> Unit) {
        tvEventNameHome.setOnClickListener { onEventNameClicked() }
    }

    /**
     * The in-play flag only picks the drawable. GONE, unlike INVISIBLE, releases the icon's space
     * when it is hidden.
     */
    override fun setVirtualsIcon(isVisible: Boolean, isInPlay: Boolean) {
        if (isVisible) {
            ivVirtualsIndicator.visibility = View.VISIBLE
            val resId = if (isInPlay) R.drawable.ic_virtuals_part_in_play else R.drawable.ic_virtuals_indicator
            ivVirtualsIndicator.setImageResource(resId)
        } else {
            ivVirtualsIndicator.visibility = View.GONE
        }
    }

    /**
     * The scores show only when the flag is true and the list has at least one entry. A null list
     * or an empty list hides the holder just as a false flag does.
     */
    override fun setScores(isVisible: Boolean, scores: List<HomeAwayDto>?) {
        if (isVisible && !scores.isNullOrEmpty()) {
            llScoresHolder.visibility = View.VISIBLE
            BetslipUIHelper.setLiveEventScoreWithSets(
                scoreHomeTextView = tvScoreHome,
                scoreAwayTextView = tvScoreAway,
                scoresList = scores,
                isInLiveEvent = false
            )
        } else {
            llScoresHolder.visibility = View.GONE
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so neighbouring views do not shift when a
     * leg has no sport icon. Setting isSelected makes a state-list drawable use its selected
     * state.
     */
    override fun setSportIcon(sportIconId: Int?) {
        if (sportIconId != null) {
            ivSport.visibility = View.VISIBLE
            ivSport.setImageResource(sportIconId)
            ivSport.isSelected = true
        } else {
            ivSport.visibility = View.INVISIBLE
        }
    }

    override fun setSelectionNameText(selectionName: String?, color: Int) {
        // A null name becomes an empty string, so the view never keeps text from an earlier bind.
        betSelectionName.text = selectionName ?: ""
        betSelectionName.setTextColor(color)
    }

    override fun setMarketName(isVisible: Boolean, marketName: String?) {
        // The text is assigned even when the view is hidden, so a later visible bind has nothing
        // stale to show.
        betMarketName.isVisible = isVisible
        betMarketName.text = marketName ?: ""
    }

    /**
     * With ("Home", null), or an away name that is blank such as " ", the home line may wrap to
     * two lines and the away line hides. With ("Home", "Away") each name gets one line.
     */
    override fun setEventName(eventName: Pair<String?, String?>) {
        if (eventName.second.isNullOrBlank()) {
            tvEventNameHome.maxLines = 2
            tvEventNameHome.text = eventName.first
            tvEventNameAway.hide()
        } else {
            tvEventNameAway.show()
            tvEventNameHome.maxLines = 1
            tvEventNameHome.text = eventName.first
            tvEventNameAway.text = eventName.second
        }
    }

    override fun setupBanker(
        cflBankerIcon: ViewGroup,
        legId: String?,
        isBankerSelected: Boolean,
        onBankerRequestSuccess: () -> Unit,
    ) {
        // With a null legId the method returns before touching the view, so any earlier selected
        // state and click listener stay on cflBankerIcon.
        legId ?: return
        cflBankerIcon.isSelected = isBankerSelected
        // The listener captures isBankerSelected from bind time and asks for the opposite value.
        // Nothing flips locally, so the icon only changes when the caller rebinds after
        // onBankerRequestSuccess, which runs only for a true result. False or null results do
        // nothing.
        cflBankerIcon.setOnClickListener {
            BetSlip.getInstance()
                .selectBanker(legId, !isBankerSelected, object : RunnableWithObject<Boolean>() {
                    override fun run(aBoolean: Boolean?) {
                        if (aBoolean == true) {
                            onBankerRequestSuccess()
                        }
                    }
                })
        }
    }

    override fun setupOfferIcons(offerIcons: List<BetOfferTypes>) {
        BetOffersUIHelper.bindOfferIcons(offerIconsHolder, offerIcons)
    }

    /**
     * Visibility follows isLive, but setTimeText is always called with tvTime, even when the
     * holder is hidden.
     */
    override fun setUpLiveIconAndTime(isLive: Boolean, setTimeText: (TextView) -> Unit) {
        llLiveTimeHolder.isVisible = isLive
        setTimeText(tvTime)
    }

    override fun setupVoidNotStartingPlayerView(
        isLegMatchCombo: Boolean,
        isBetBuilderEditDisabled: Boolean,
        uiState: BetslipVoidNotStartingPlayerUIState,
        hasTermsUrl: Boolean,
        onTermsClicked: () -> Unit,
        onClick: (isBetBuilderRevamp: Boolean) -> Unit,
    ) {
        // All arguments pass through unchanged. Only the choice of presenter depends on the two
        // flags.
        getVoidNotStartingPlayerView(isLegMatchCombo, isBetBuilderEditDisabled)
            .setupView(
                uiState = uiState,
                hasTermsUrl = hasTermsUrl,
                onTermsClicked = onTermsClicked,
                onClick = onClick,
            )
    }

    /**
     * The flags map as follows: a combo leg with editing disabled gets the bet builder checkbox, a
     * combo leg with editing allowed gets the dropdown, and any leg that is not a combo gets the
     * plain checkbox whatever isBetBuilderEditDisabled is.
     */
    private fun getVoidNotStartingPlayerView(
        isLegMatchCombo: Boolean,
        isBetBuilderEditDisabled: Boolean,
    ): VoidNotStartingPlayerViewInterface =
        if (isLegMatchCombo) getCorrectBetBuilderVoidNotStartingPlayerView(isBetBuilderEditDisabled)
        else voidNotStartingPlayerCheckbox

    private fun getCorrectBetBuilderVoidNotStartingPlayerView(isBetBuilderEditDisabled: Boolean): VoidNotStartingPlayerViewInterface =
        if (isBetBuilderEditDisabled) betBuilderCheckBoxVoidNotStartingPlayerView
        else betBuilderVoidNotStartingPlayerView

    // The positive button opens the terms only when a terms URL exists; otherwise it just dismisses.
    private fun onVoidNonStartingPlayerInfoClicked(
        view: View,
        hasTermsUrl: Boolean,
        onTermsClicked: (() -> Unit)?,
    ) {
        // A terms Runnable is built only when hasTermsUrl is true and onTermsClicked is non-null.
        // If hasTermsUrl is false, null is passed even when a callback was supplied.
        H.showDialog(
            view.context,
            null,
            H.getString(R.string.bet_builder_void_not_starting_player_info_text),
            H.getString(if (hasTermsUrl) R.string.mission___terms_and_conditions else R.string.generic___ok_caps),
            H.getString(R.string.generic___cancel),
            true,
            if (hasTermsUrl) onTermsClicked?.let { action -> Runnable { action() } } else null,
            null,
            hasTermsUrl
        )
    }

    /**
     * This presenter is for combo legs that can still be edited. Taps on its dropdown report
     * onClick(true), while both checkbox presenters report false.
     */
    inner class BetBuilderVoidNotStartingPlayerView(rootView: View) : VoidNotStartingPlayerViewInterface {

        private val betBuilderVoidNonStartingPlayerLayout =
            rootView.findViewById<LinearLayout>(R.id.ll_bet_builder_void_not_starting_player)
        /**
         * The children are looked up lazily under the layout, on the first visible setupView. The
         * layout itself is found eagerly because show and hide need it at any time.
         */
        private val betBuilderVoidNonStartingPlayerDropdown by lazy { betBuilderVoidNonStartingPlayerLayout.findViewById<LinearLayout>(R.id.ll_bet_builder_void_not_starting_player_dropdown) }
        private val betBuilderVoidNonStartingPlayerTextView by lazy { betBuilderVoidNonStartingPlayerLayout.findViewById<AppCompatTextView>(R.id.tv_bet_builder_void_not_starting_player) }
        private val betBuilderVoidNonStartingPlayerTitleTextView by lazy { betBuilderVoidNonStartingPlayerLayout.findViewById<AppCompatTextView>(R.id.tv_bet_builder_void_not_starting_player_title) }
        private val betBuilderVoidNonStartingPlayerImage by lazy { betBuilderVoidNonStartingPlayerLayout.findViewById<AppCompatImageView>(R.id.iv_bet_builder_void_not_starting_player) }
        private val betBuilderVoidNonStartingPlayerInfoImage by lazy { betBuilderVoidNonStartingPlayerLayout.findViewById<ImageView>(R.id.iv_bet_builder_void_not_starting_player_info) }

        override fun show() {
            betBuilderVoidNonStartingPlayerLayout.show()
        }

        override fun hide() {
            betBuilderVoidNonStartingPlayerLayout.hide()
        }

        override fun setupView(uiState: BetslipVoidNotStartingPlayerUIState, hasTermsUrl: Boolean, onTermsClicked: () -> Unit, onClick: (isBetBuilderRevamp: Boolean) -> Unit) {
            // Hiding both siblings first means that when the chosen presenter changes between
            // binds of the same row, the one used before disappears.
            voidNotStartingPlayerCheckbox.hide()
            betBuilderCheckBoxVoidNotStartingPlayerView.hide()

            // Returning here skips all listener wiring, so listeners set by an earlier visible
            // bind stay attached to the hidden views.
            if (!uiState.isVisible) {
                betBuilderVoidNonStartingPlayerLayout.hide()
                return
            }

            betBuilderVoidNonStartingPlayerLayout.show()

            // A disabled view ignores taps, so the listener fires only while uiState.isEnabled is
            // true, even though it is set every time.
            betBuilderVoidNonStartingPlayerDropdown.apply {
                isEnabled = uiState.isEnabled
                setOnClickListener { onClick(true) }
            }
            // The title and body colours are resource ids that H.getColor resolves. The body text
            // shows one of two fixed strings chosen by isSelected.
            betBuilderVoidNonStartingPlayerTitleTextView.setTextColor(H.getColor(uiState.titleColor))
            betBuilderVoidNonStartingPlayerTextView.apply {
                setTextColor(H.getColor(uiState.textColor))
                text = if (uiState.isSelected) {
                    H.getString(R.string.bet_builder_void_not_starting_player_selected)
                } else {
                    H.getString(R.string.bet_builder_void_not_starting_player_not_selected)
                }
            }
            // The image follows the enabled flag, so a disabled dropdown shows no image.
            betBuilderVoidNonStartingPlayerImage.isVisible = uiState.isEnabled
            // The info icon stays tappable even when the dropdown is disabled, because enabled
            // state is never set on it.
            betBuilderVoidNonStartingPlayerInfoImage.setOnClickListener {
                onVoidNonStartingPlayerInfoClicked(it, hasTermsUrl, onTermsClicked)
            }
        }
    }

    /**
     * This presenter is for combo legs whose editing is disabled. It shows a checkbox row whose
     * tap reports onClick(false).
     */
    inner class BetBuilderCheckBoxVoidNotStartingPlayerView(rootView: View) : VoidNotStartingPlayerViewInterface {

        private val voidNonStartingPlayerLayoutBetBuilderCheckbox = rootView.findViewById<LinearLayout>(R.id.ll_void_not_starting_player_bet_builder_check_box)
        private val voidNonStartingPlayerCheckboxBetBuilderCheckbox = rootView.findViewById<AppCompatCheckBox>(R.id.cb_void_not_starting_player_bet_builder_check_box)
        private val voidNonStartingPlayerTextViewBetBuilderCheckbox = rootView.findViewById<AppCompatTextView>(R.id.tv_void_not_starting_player_bet_builder_check_box)
        private val voidNonStartingPlayerInfoImageBetBuilderCheckbox = rootView.findViewById<ImageView>(R.id.iv_void_not_starting_player_info_bet_builder_check_box)

        override fun show() {
            voidNonStartingPlayerLayoutBetBuilderCheckbox.show()
        }

        override fun hide() {
            voidNonStartingPlayerLayoutBetBuilderCheckbox.hide()
        }

        override fun setupView(uiState: BetslipVoidNotStartingPlayerUIState, hasTermsUrl: Boolean, onTermsClicked: () -> Unit, onClick: (isBetBuilderRevamp: Boolean) -> Unit) {
            // It hides the dropdown and the plain checkbox so that only this row can be visible.
            betBuilderVoidNotStartingPlayerView.hide()
            voidNotStartingPlayerCheckbox.hide()

            if (!uiState.isVisible) {
                voidNonStartingPlayerLayoutBetBuilderCheckbox.hide()
                return
            }

            voidNonStartingPlayerCheckboxBetBuilderCheckbox?.apply {
                // The checked and enabled state come entirely from uiState on each bind. This code
                // keeps no state of its own.
                isChecked = uiState.isSelected
                isEnabled = uiState.isEnabled
            }
            voidNonStartingPlayerTextViewBetBuilderCheckbox?.setTextColor(H.getColor(uiState.textColor))
            // The row is enabled, wired and shown in one block, so a visible row always has the
            // listener for the current bind.
            voidNonStartingPlayerLayoutBetBuilderCheckbox?.apply {
                isEnabled = uiState.isEnabled
                setOnClickListener { onClick(false) }
                show()
            }
            // The info dialog works the same as in the dropdown presenter: terms open only when
            // hasTermsUrl is true.
            voidNonStartingPlayerInfoImageBetBuilderCheckbox.setOnClickListener {
                onVoidNonStartingPlayerInfoClicked(it, hasTermsUrl, onTermsClicked)
            }
        }
    }

    /**
     * This presenter is for legs that are not combos. It has the same flow as the bet builder
     * checkbox presenter but uses its own set of view ids.
     */
    inner class VoidNotStartingPlayerCheckbox(rootView: View) : VoidNotStartingPlayerViewInterface {

        private val voidNonStartingPlayerLayout = rootView.findViewById<LinearLayout>(R.id.ll_void_not_starting_player)
        private val voidNonStartingPlayerCheckbox = rootView.findViewById<AppCompatCheckBox>(R.id.cb_void_not_starting_player)
        private val voidNonStartingPlayerTextView = rootView.findViewById<AppCompatTextView>(R.id.tv_void_not_starting_player)
        private val voidNonStartingPlayerInfoImage = rootView.findViewById<ImageView>(R.id.iv_void_not_starting_player_info)

        override fun show() {
            voidNonStartingPlayerLayout.show()
        }

        override fun hide() {
            voidNonStartingPlayerLayout.hide()
        }

        override fun setupView(uiState: BetslipVoidNotStartingPlayerUIState, hasTermsUrl: Boolean, onTermsClicked: () -> Unit, onClick: (isBetBuilderRevamp: Boolean) -> Unit) {
            // It hides both bet builder presenters, so switching a leg from combo to non-combo
            // leaves no bet builder control on screen.
            betBuilderVoidNotStartingPlayerView.hide()
            betBuilderCheckBoxVoidNotStartingPlayerView.hide()

            // A hidden state returns before any listener is set, so earlier listeners stay on the
            // hidden row.
            if (!uiState.isVisible) {
                voidNonStartingPlayerLayout.hide()
                return
            }

            voidNonStartingPlayerCheckbox?.apply {
                isChecked = uiState.isSelected
                isEnabled = uiState.isEnabled
            }
            voidNonStartingPlayerTextView?.setTextColor(H.getColor(uiState.textColor))
            // Taps on the whole row report onClick(false). Because the layout is disabled when
            // uiState.isEnabled is false, taps are ignored then.
            voidNonStartingPlayerLayout?.apply {
                isEnabled = uiState.isEnabled
                setOnClickListener { onClick(false) }
                show()
            }
            // The info icon opens the shared dialog whatever the enabled state is.
            voidNonStartingPlayerInfoImage.setOnClickListener {
                onVoidNonStartingPlayerInfoClicked(it, hasTermsUrl, onTermsClicked)
            }
        }
    }
}
