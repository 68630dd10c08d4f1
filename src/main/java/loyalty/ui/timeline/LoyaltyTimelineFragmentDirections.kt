/*
 * Builds the navigation actions that lead away from the loyalty timeline page. Each factory wraps
 * one action id from the generated R class in an ActionOnlyNavDirections object, which a
 * NavController can navigate with.
 */
package loyalty.ui.timeline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gr.valdelor.sportsbook.R

/**
 * The actions that nav_graph_loyalty declares from the timeline page; none takes arguments.
 */
class LoyaltyTimelineFragmentDirections private constructor() {
    companion object {
        /**
         * Returns a new object on every call. The object carries an empty arguments bundle, and
         * the navigation graph decides the destination from the action id.
         */
        fun actionLoyaltyTimelineFragmentToHowToPlayFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loyaltyTimelineFragment_to_howToPlayFragment)

        fun actionLoyaltyTimelineFragmentToCompletedPhaseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loyaltyTimelineFragment_to_completedPhaseFragment)

        fun actionLoyaltyTimelineFragmentToPopupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loyaltyTimelineFragment_to_popupFragment)
    }
}
