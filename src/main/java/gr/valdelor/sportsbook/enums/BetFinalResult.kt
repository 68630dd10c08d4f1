/*
 * Lists final bet outcomes with a display label, background and text color resources, and an
 * optional filter chip id. getFromChipId turns a checked chip back into its outcome.
 */
package gr.valdelor.sportsbook.enums

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import gr.valdelor.sportsbook.R

enum class BetFinalResult(
    @ColorRes val resultString: String,
    @IdRes val backgroundColor: Int,
    @IdRes val textColor: Int,
    @IdRes val chipFilterId: Int?
) {
    WIN("Win", R.color.zeusLight, R.color.zeusDark, R.id.chip_won_bets),
    LOSE("Lose", R.color.marsLight, R.color.marsDark, R.id.chip_lost_bets),
    CASHOUT("Cashout", R.color.moonLight, R.color.moonDark, R.id.chip_cashout_bets),
    VOID("Void", R.color.snowDark, R.color.slate, R.id.chip_void_bets),
    /**
     * FAILED, OPEN and PENDING have no chip, so getFromChipId never returns them.
     */
    FAILED("Failed", R.color.snowDark, R.color.slate, null),
    OPEN("Open", R.color.snowDark, R.color.slate, null),
    PENDING("Pending", R.color.snowDark, R.color.slate, null);

    companion object {

        private val chipIdMap by lazy {
            values().filter { it.chipFilterId != null }.associateBy { it.chipFilterId!! }
        }

        /**
         * Any id outside the map, such as an unrelated view id, yields null.
         */
        fun getFromChipId(checkedId: Int) = chipIdMap[checkedId]

    }
}
