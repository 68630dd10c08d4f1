/*
 * Turns three reward flags into one status code, maps that code to a title built from string
 * resources and to a drawable, and limits a reminder to once per day. Callers get a code from
 * getRewardsStatus and pass it to getRewardTitle and getRewardImageResource. The reminder methods
 * share one timestamp stored in preferences under FREE_SPINS_TIME, and reset clears
 * freeSpinsReminder.
 */
package common.helpers

import androidx.annotation.DrawableRes
import common.models.FreeSpinsReminderDto
import gr.valdelor.sportsbook.R
import java.util.Calendar
import java.util.Date

object FreeSpinsHelper {

    private const val FREE_SPINS_TIME = "FREE_SPINS_ID"

    var freeSpinsReminder: FreeSpinsReminderDto? = null

    // Status codes: 0 free spins, 1 golden chips, 2 free spins & golden chips, 3 free games,
    // 4 golden chips & free games, 5 free spins & free games, 6 all rewards, -1 none
    fun getRewardsStatus(hasFreeSpins: Boolean, hasGoldenChips: Boolean, hasFreeGames: Boolean): Int {
        // The three-flag case is checked first and each pair before the single flags, because the
        // first matching branch wins; with all flags true, a pair check placed first would return
        // 2 instead of 6.
        return when {
            hasFreeSpins && hasGoldenChips && hasFreeGames -> 6
            hasFreeSpins && hasGoldenChips -> 2
            hasFreeSpins && hasFreeGames -> 5
            hasGoldenChips && hasFreeGames -> 4
            hasFreeSpins -> 0
            hasGoldenChips -> 1
            hasFreeGames -> 3
            else -> -1
        }
    }

    fun getRewardTitle(status: Int): String {
        return when (status) {
            0 -> String.format("%s", H.getString(R.string.casino___free_spins))
            1 -> String.format("%s", H.getString(R.string.casino___golden_chips))
            2 -> String.format(
                "%s & %s",
                H.getString(R.string.casino___free_spins),
                H.getString(R.string.casino___golden_chips)
            )
            3 -> String.format("%s", H.getString(R.string.casino___free_games))
            4 -> String.format(
                "%s & %s",
                H.getString(R.string.casino___golden_chips),
                H.getString(R.string.casino___free_games)
            )
            5 -> String.format(
                "%s & %s",
                H.getString(R.string.casino___free_spins),
                H.getString(R.string.casino___free_games)
            )
            6 -> String.format(
                "%s",
                H.getString(R.string.casino___rewards)
            )
            else -> ""
        }
    }

    @DrawableRes
    fun getRewardImageResource(status: Int): Int {
        // Codes 3, 5 and -1 fall through to the default image.
        return when (status) {
            0 -> R.drawable.gift_walk
            1 -> R.drawable.ic_golden_chips
            2 -> R.drawable.ic_free_spins_golden_chips
            4 -> R.drawable.ic_free_spins_golden_chips
            6 -> R.drawable.ic_free_spins_golden_chips
            else -> R.drawable.gift_walk
        }
    }

    fun canSeeFreeSpinsReminder(): Boolean {
        // With no saved timestamp the default -1 makes the interval huge, so the first check
        // returns true.
        val lastTimeShown = SharedPreferencesHelper.getLong(FREE_SPINS_TIME, -1)

        val currentTime = Calendar.getInstance().timeInMillis

        //convert milliseconds to days
        val interval = (currentTime - lastTimeShown) / (1000 * 60 * 60 * 24)

        // The division truncates to whole days: 23 hours since the last showing gives 0 and hides
        // the reminder, while 25 hours gives 1 and shows it.
        return interval >= 1
    }

    fun setHasSeenFreeSpinsReminder() {
        // Stores the current epoch milliseconds, the same clock that canSeeFreeSpinsReminder
        // compares against.
        SharedPreferencesHelper.addPreference(FREE_SPINS_TIME, Date().time)
    }

    internal fun reset() {
        freeSpinsReminder = null
    }
}
