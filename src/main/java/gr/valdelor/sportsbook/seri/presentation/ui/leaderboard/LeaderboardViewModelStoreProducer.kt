/*
 * Returns the ViewModelStore of the owner held by the lazy delegate. The owner is resolved on the
 * first call and reused after that.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LeaderboardViewModelStoreProducer(
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore  {
        return ownerDelegate.value.viewModelStore
    }
}
