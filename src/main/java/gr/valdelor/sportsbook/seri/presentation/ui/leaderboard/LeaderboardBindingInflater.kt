/*
 * Inflates the leaderboard fragment's view binding as a function object with a three-argument
 * signature, so it can be passed wherever an inflater of that shape is expected.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import gr.valdelor.sportsbook.databinding.FragmentLeaderboardBinding

private object LeaderboardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLeaderboardBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentLeaderboardBinding = FragmentLeaderboardBinding.inflate(inflater, container, attachToParent)
}
