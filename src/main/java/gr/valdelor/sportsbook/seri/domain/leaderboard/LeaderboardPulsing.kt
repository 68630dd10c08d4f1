/*
 * Leaderboard loading placeholder; every instance matches any other DiffUtilModel as both the same
 * item and the same content.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard

import com.google.errorprone.annotations.Immutable
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

@Immutable
class LeaderboardPulsing : DiffUtilModel {
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return true
    }

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return true
    }
}
