/*
 * Chooses how a bet-of-day card is drawn. getBetOfDayViewType turns a model into an integer view
 * type: 10 when not live, 11 for live outrights, and 12 to 16 by sport otherwise. The two layout
 * functions then map a live type to its scoreboard and time layouts. calculateSets derives set
 * totals from per-set score lists.
 */
package gr.valdelor.sportsbook.betofday

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class BetOfDayHelper() {

    /**
     * Only live types 11 to 16 are mapped, so passing 10 or any other value throws.
     */
    fun getLiveScoreboardLayout(viewType: Int): Int {
        return when(viewType) {
            11 -> R.layout.bod_scoreboard_outright
            12 -> R.layout.bod_scoreboard_football
            13, 15 -> R.layout.bod_scoreboard_generic_one_column
            14 -> R.layout.bod_scoreboard_sets
            16 -> R.layout.bod_scoreboard_formula1
            else -> throw IllegalStateException("Unknown Bet of Day type")
        }
    }

    /**
     * Types 13 and 15 share a scoreboard layout but differ here, with 15 getting the baseball time
     * layout.
     */
    fun getLiveTimeLayout(viewType: Int): Int {
        return when(viewType) {
            11, 13, 16 -> R.layout.bod_time_period
            12 -> R.layout.bod_time_football
            14 -> R.layout.bod_time_sets
            15 -> R.layout.bod_time_baseball
            else -> throw IllegalStateException("Unknown Bet of Day type")
        }
    }

    /**
     * For example, a live model that is not outright with sport id "BCHV" gives 14, which selects
     * the sets scoreboard and sets time layouts.
     */
    private fun getV3BetOfDayViewType(bodModel: BetOfDayViewModel): Int {
        return if (bodModel.isLiveNow()) {
            // check outrightBasedOnSport flag
            if (bodModel.getOutrightBasedOnSport()) {
                11
            } else {
                // check sport and return accordingly
                when(bodModel.getSportId()) {
                    "TENN", "BCHV", "VOLL" -> 14
                    "FRM1" -> 16
                    "BASE" -> 15
                    "FOOT" -> 12
                    else -> 13
                }
            }
        } else 10
    }

    fun getBetOfDayViewType(bodModel: BetOfDayViewModel): Int {
        return getV3BetOfDayViewType(bodModel)
    }

    companion object {
        /**
         * The last entry is never counted, because the loop stops before it. Ties count for away,
         * and a missing or empty score skips that index. For example, home ["6","3","2"] against
         * away ["4","6","1"] checks indices 0 and 1, giving ("1","1"). Empty lists give ("0","0"),
         * and non-numeric scores make toInt throw.
         */
        fun calculateSets(homeScoreList: MutableList<String>, awayScoreList: MutableList<String>): Pair<String, String> {
            var home = 0
            var away = 0
            for (index in 0 until (homeScoreList.size - 1)) {
                val homeGameScore = homeScoreList.getOrNull(index)
                val awayGameScore = awayScoreList.getOrNull(index)
                if (!homeGameScore.isNullOrEmpty() && !awayGameScore.isNullOrEmpty()) {
                    // a set is counted only when the next home score is present
                    val nextScore = homeScoreList.getOrNull(index + 1)
                    if (!nextScore.isNullOrEmpty()) {
                        if (homeGameScore.toInt() > awayGameScore.toInt())
                            home++
                        else
                            away++
                    }
                }
            }
            return Pair(home.toString(), away.toString())
        }
    }
}
