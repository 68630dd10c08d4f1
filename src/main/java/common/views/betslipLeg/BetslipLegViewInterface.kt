/*
 * Contract for a view that renders one betslip leg: event and market names, selection text and
 * colour, live, sport, virtuals and offer icons, scores, a banker toggle and a
 * void-not-starting-player switch. The nested interface lets an implementation hand that switch to
 * a separate view driven by a precomputed UI state.
 */
package common.views.betslipLeg

import android.view.ViewGroup
import android.widget.TextView
import gr.valdelor.sportsbook.enums.BetOfferTypes
import gr.valdelor.sportsbook.models.HomeAwayDto

abstract class BetslipLegViewInterface {
    /**
     * Either part of the pair may be null.
     */
    abstract fun setEventName(eventName: Pair<String?, String?>)

    abstract fun setOnEventNameClickedListener(onEventNameClicked: () -> Unit)

    abstract fun setMarketName(isVisible: Boolean, marketName: String?)

    abstract fun setSelectionNameText(
        selectionName: String?,
        color: Int
    )


    abstract fun setVirtualsIcon(isVisible: Boolean, isInPlay: Boolean)

    abstract fun setScores(isVisible: Boolean, scores: List<HomeAwayDto>?)

    /**
     * The caller fills the time through the setTimeText callback, which receives the TextView to
     * write into.
     */
    abstract fun setUpLiveIconAndTime(
        isLive: Boolean,
        setTimeText: (TextView) -> Unit
    )

    abstract fun setSportIcon(
        sportIconId: Int?
    )


    abstract fun setupOfferIcons(
        offerIcons: List<BetOfferTypes>
    )

    /**
     * The caller supplies the banker icon container, and onBankerRequestSuccess is the hook for a
     * successful banker request.
     */
    abstract fun setupBanker(
        cflBankerIcon: ViewGroup,
        legId: String?,
        isBankerSelected: Boolean,
        onBankerRequestSuccess: () -> Unit
    )

    interface VoidNotStartingPlayerViewInterface {
        fun show()
        fun hide()
        fun setupView(
            uiState: BetslipVoidNotStartingPlayerUIState,
            hasTermsUrl: Boolean,
            onTermsClicked: () -> Unit,
            onClick: (Boolean) -> Unit
        )
    }

    abstract fun setupVoidNotStartingPlayerView(
        isLegMatchCombo: Boolean,
        isBetBuilderEditDisabled: Boolean,
        uiState: BetslipVoidNotStartingPlayerUIState,
        hasTermsUrl: Boolean,
        onTermsClicked: () -> Unit,
        onClick: (Boolean) -> Unit
    )
}
