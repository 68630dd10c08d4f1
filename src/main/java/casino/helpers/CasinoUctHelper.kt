/*
 * Maps numeric tournament and prize type codes to icons, localized names and drawable ids, and
 * turns a remaining time in milliseconds into either one abbreviated text or a per-unit map for a
 * countdown clock. Both time methods split the milliseconds the same way: whole days, then hours
 * mod 24, minutes mod 60 and seconds mod 60. All text and drawables are fetched through H by
 * resource id.
 */
package casino.helpers

import android.graphics.drawable.Drawable

import casino.enums.TimeSegments

import common.helpers.H

import gr.valdelor.sportsbook.R

import java.util.concurrent.TimeUnit

object CasinoUctHelper {
    /**
     * Prize codes are used only by getPrizeImage, where each stake-percentage variant shares the
     * icon of its plain counterpart.
     */
    private const val PRIZE_TYPE_FREE_SPINS = 7
    private const val PRIZE_TYPE_FREE_BET = 8
    private const val PRIZE_TYPE_FREE_BET_STAKE_PERCENTAGE = 9
    private const val PRIZE_TYPE_FULL_BET = 1
    private const val PRIZE_TYPE_FULL_BET_STAKE_PERCENTAGE = 5
    private const val PRIZE_TYPE_GOLDEN_CHIPS = 11
    private const val PRIZE_TYPE_TICKET = 14

    /**
     * These public codes drive both getTournamentIcon and getTournamentName, so a new type needs a
     * branch in each.
     */
    const val TOURNAMENT_TYPE_ROUND_COUNTER = 1
    const val TOURNAMENT_TYPE_STAKE_COUNTER = 2
    const val TOURNAMENT_TYPE_WIN_MULTIPLIER = 3
    const val TOURNAMENT_TYPE_EVENTS_IN_A_ROW = 4
    const val TOURNAMENT_TYPE_BEST_SCORE = 5

    /**
     * Unknown codes fall back to the round-counter icon instead of failing.
     */
    fun getTournamentIcon(tournamentType: Int): Drawable = when (tournamentType) {
        TOURNAMENT_TYPE_ROUND_COUNTER -> H.getDrawable(R.drawable.icon_tournament_type_round_counter)
        TOURNAMENT_TYPE_STAKE_COUNTER -> H.getDrawable(R.drawable.icon_tournament_type_stake_counter)
        TOURNAMENT_TYPE_WIN_MULTIPLIER -> H.getDrawable(R.drawable.icon_tournament_type_win_multiplier)
        TOURNAMENT_TYPE_EVENTS_IN_A_ROW -> H.getDrawable(R.drawable.icon_tournament_type_events_in_a_row)
        TOURNAMENT_TYPE_BEST_SCORE -> H.getDrawable(R.drawable.icon_tournament_type_best_score)
        else -> H.getDrawable(R.drawable.icon_tournament_type_round_counter)
    }

    /**
     * Builds text such as days, hours, minutes and seconds, each followed by its localized
     * abbreviation; for example 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second.
     */
    fun getFormattedTimeStr(millisRemaining: Long, removeStartingZeroValues: Boolean = false, removeTrailingZeroValues: Boolean = false): String {
        val days = TimeUnit.MILLISECONDS.toDays(millisRemaining)
        // The modulo keeps only what is left after the larger unit, so 25 hours becomes 1 day and
        // 1 hour, not 25 hours.
        val hours = TimeUnit.MILLISECONDS.toHours(millisRemaining) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisRemaining) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisRemaining) % 60

        var isDaysZero = false
        var isHoursZero = false
        var isMinutesZero = false
        var isSecondsZero = false

        // Leading trim hides a unit only when it and every larger unit are zero: 3600000 ms (0d 1h
        // 0m 0s) drops days but keeps the zero minutes and seconds.
        if (removeStartingZeroValues) {
            isDaysZero = days <= 0
            if (isDaysZero) {
                isHoursZero = hours <= 0
            }
            if (isHoursZero) {
                isMinutesZero = minutes <= 0
            }
            if (isMinutesZero) {
                isSecondsZero = seconds <= 0
            }
        }

        // Trailing trim walks up from seconds, hiding zero units until the first nonzero one; it
        // overwrites flags from the leading trim only where its chain reaches, so with both
        // options 3600000 ms leaves just the hours part.
        if (removeTrailingZeroValues) {
            isSecondsZero = seconds <= 0
            if (isSecondsZero) {
                isMinutesZero = minutes <= 0
            }
            if (isMinutesZero) {
                isHoursZero = hours <= 0
            }
            if (isHoursZero) {
                isDaysZero = days <= 0
            }
        }

        return StringBuilder().apply {
            if (!isDaysZero) {
                append(String.format("%d%s ", days, H.getString(R.string.casino_tournament___time_remaining_days_abbreviated)))
            }
            if (!isHoursZero) {
                append(String.format("%d%s ", hours, H.getString(R.string.casino_tournament___time_remaining_hours_abbreviated)))
            }
            if (!isMinutesZero) {
                append(String.format("%d%s ", minutes, H.getString(R.string.casino_tournament___time_remaining_minutes_abbreviated)))
            }
            // The isEmpty() check forces the seconds part when every unit was hidden, for example
            // with 0 ms, so the result is never empty; only this last part has no trailing space.
            if (!isSecondsZero || isEmpty()) {
                append(String.format("%d%s", seconds, H.getString(R.string.casino_tournament___time_remaining_seconds_abbreviated)))
            }
        }.toString()
    }

    /**
     * Every call fills all four keys; a unit maps to "" only when it and all larger units are
     * zero, so only leading zeros are blanked. For example 65000 ms gives DAYS "", HOURS "",
     * MINUTES "1", SECONDS "5", and 0 ms gives four empty strings. Numbers are not zero-padded.
     */
    fun getCountDownClockValues(millisRemaining: Long): HashMap<TimeSegments, String> {
        val hashMap = HashMap<TimeSegments, String>()
        val days = TimeUnit.MILLISECONDS.toDays(millisRemaining)
        val hours = TimeUnit.MILLISECONDS.toHours(millisRemaining) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisRemaining) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisRemaining) % 60

        val isDaysZero = days <= 0
        val isHoursZero = if (isDaysZero) hours <= 0 else false
        val isMinutesZero = if (isHoursZero) minutes <= 0 else false
        val isSecondsZero = if (isMinutesZero) seconds <= 0 else false

        if (!isDaysZero) {
            hashMap[TimeSegments.DAYS] = days.toString()
        } else {
            hashMap[TimeSegments.DAYS] = ""
        }

        if (!isHoursZero) {
            hashMap[TimeSegments.HOURS] = hours.toString()
        } else {
            hashMap[TimeSegments.HOURS] = ""
        }

        if (!isMinutesZero) {
            hashMap[TimeSegments.MINUTES] = minutes.toString()
        } else {
            hashMap[TimeSegments.MINUTES] = ""
        }

        if (!isSecondsZero) {
            hashMap[TimeSegments.SECONDS] = seconds.toString()
        } else {
            hashMap[TimeSegments.SECONDS] = ""
        }

        return hashMap
    }

    /**
     * Any code outside the five tournament types returns defaultValue unchanged.
     */
    fun getTournamentName(tournamentType: Int, defaultValue: String): String {
        var tournamentName = defaultValue
        if (tournamentType == TOURNAMENT_TYPE_ROUND_COUNTER) {
            tournamentName = H.getString(R.string.in_game_widget_tournament_round_counter)
        } else if (tournamentType == TOURNAMENT_TYPE_STAKE_COUNTER) {
            tournamentName = H.getString(R.string.in_game_widget_tournament_stake_counter)
        } else if (tournamentType == TOURNAMENT_TYPE_WIN_MULTIPLIER) {
            tournamentName = H.getString(R.string.in_game_widget_tournament_win_multiplier)
        } else if (tournamentType == TOURNAMENT_TYPE_EVENTS_IN_A_ROW) {
            tournamentName = H.getString(R.string.in_game_widget_tournament_events_in_row)
        } else if (tournamentType == TOURNAMENT_TYPE_BEST_SCORE) {
            tournamentName = H.getString(R.string.in_game_widget_tournament_best_score)
        }

        return tournamentName
    }

    /**
     * Returns a resource id, not a Drawable; any unlisted code, including 0, maps to the
     * real-money icon.
     */
    fun getPrizeImage(prizeType: Int): Int {
        return when (prizeType) {
            PRIZE_TYPE_GOLDEN_CHIPS -> R.drawable.ic_mission_reward_goldenchips
            PRIZE_TYPE_TICKET -> R.drawable.ic_reward_special
            PRIZE_TYPE_FREE_SPINS -> R.drawable.ic_freespins_missions_reward
            PRIZE_TYPE_FREE_BET, PRIZE_TYPE_FREE_BET_STAKE_PERCENTAGE -> R.drawable.ic_mission_reward_freebet
            PRIZE_TYPE_FULL_BET, PRIZE_TYPE_FULL_BET_STAKE_PERCENTAGE -> R.drawable.ic_mission_reward_fullbets
            else -> R.drawable.ic_missions_reward_realmoney
        }
    }
}
