/*
 * Lists bet part settlement results keyed by a lowercase string. Only won, lost and void carry an
 * icon and light and dark colors. get resolves a string.
 */
package gr.valdelor.sportsbook.enums

import androidx.annotation.ColorRes
import gr.valdelor.sportsbook.R

enum class BetPartSettlementlResult(@ColorRes val value: String, @ColorRes val icon : Int?,
                                    val colorLight : Int?, val colorDark : Int?) {
    WON("won",R.drawable.ic_bet_won, R.color.zeus, R.color.zeusDark),
    LOST("lost", R.drawable.ic_bet_lost, R.color.mars, R.color.marsDark),
    VOID("void", R.drawable.ic_bet_void,R.color.smokey, R.color.slate),
    /**
     * These results have no icon or colors, so all three properties are null.
     */
    PLACED("placed",null, null, null),
    HANDICAP("handicap",null, null, null),
    WONWON("wonwon",null, null, null),
    WONVOID("wonvoid",null, null, null),
    LOSTVOID("lostvoid",null, null, null),
    LOSTLOST("lostlost",null, null, null);

    companion object {

        private val enumMap by lazy {
            values().associateBy { it.value }
        }

        /**
         * Matching is exact and case-sensitive, so "Won" or an unknown string returns null.
         */
        fun get(value: String) = enumMap[value]

    }
}
