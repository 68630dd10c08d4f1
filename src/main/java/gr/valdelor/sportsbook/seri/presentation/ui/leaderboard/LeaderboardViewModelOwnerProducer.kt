/*
 * Forwards each call to the given owner function, so a fresh lookup runs on every invoke.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.lifecycle.ViewModelStoreOwner

class LeaderboardViewModelOwnerProducer(
    private val ownerProducer : () -> ViewModelStoreOwner
) : (() -> ViewModelStoreOwner) {
    override fun invoke() = ownerProducer()
}
