/*
 * Slides the leaderboard's bottom modal into view only once per fragment. The fragment's
 * displayedModal flag records that the modal was shown, so later true values do nothing, and false
 * is always ignored.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import common.helpers.extensions.animationStart
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import kotlinx.coroutines.flow.FlowCollector

/** Shows and animates the bottom slide-in modal the first time the flow emits true. */
private class SlideAnimationCollector(
    private val fragment: LeaderboardFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && !fragment.displayedModal) {
            // The flag is set before showing, so a repeated true emit does not restart the
            // animation.
            fragment.displayedModal = true
            fragment.binding.constraintModal.show()
            fragment.binding.constraintModal.animationStart(R.anim.slide_bottom_to_up)
        }
    }
}

internal suspend fun slideLeaderboardModal(fragment: LeaderboardFragment, slide: Boolean) =
    SlideAnimationCollector(fragment).emit(slide)
