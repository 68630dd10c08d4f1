/*
 * Observable view contract for the floating betslip bubble. Listeners hear bubble presses and
 * match-combo expansion changes. Callers push visibility, side placement, selection count and odds
 * updates, some of them animated.
 */
package common.views.betslipbubble

import android.view.View
import common.views.common.BaseObservableViewInterface

interface BetslipBubbleViewInterface : BaseObservableViewInterface<BetslipBubbleViewInterface.BetslipBubbleViewInterfaceListener, Void> {
    interface BetslipBubbleViewInterfaceListener {
        fun onBetslipBubblePressed()
        fun onMatchComboExtendedVisibilityChanged(isExtended: Boolean)
    }

    val betslipFab: View
    fun setVisibility(visibility: Int)
    fun setHolderGravity(isLeft: Boolean)
    fun setBetslipBubbleVisibilityAndCount(shouldBeHidden: Boolean, animate: Boolean, selectionCount: Int)
    fun refreshBadgeCount(count: String)
    /**
     * Odds arrive as ready-made strings, while leg counts stay integers.
     */
    fun animateBetslipBubbleToNewState(legCount: Int, multipleOdds: String, lastMatchComboOdds: String, lastMatchComboLegCount: Int, isLoading: Boolean)
}
