/*
 * Pairs each sorting option's integer code with a localized display name, read from string
 * resources when the enum class initializes.
 */
package casino.enums

import common.helpers.CommonUtils.getString

import gr.valdelor.sportsbook.R

enum class CasinoSortingOption(val value: Int, val displayName: String) {
    /**
     * fromInt(-1) returns UNDEFINED, but any unlisted code such as 9 returns POPULARITY.
     */
    UNDEFINED(-1, ""),
    /**
     * The !! throws during enum initialization if a lookup returns null.
     */
    POPULARITY(1, getString(R.string.casino_sorting___popularity)!!),
    DATE_ADDED(2, getString(R.string.casino_sorting___date_added)!!),
    ALPHABETICAL(3, getString(R.string.casino_sorting___alphabetical)!!),
    NEWEST(4, getString(R.string.casino_sorting___newest)!!),
    OLDEST(5, getString(R.string.casino_sorting___oldest)!!),
    JACKPOT_AMOUNT(6, getString(R.string.casino_sorting___jackpot_amount)!!),
    HOTTEST(7, getString(R.string.casino_sorting___hottest)!!),
    COLDEST(8, getString(R.string.casino_sorting___coldest)!!);

    companion object {
        private val map = values().associateBy(CasinoSortingOption::value)
        fun fromInt(type: Int) = map[type] ?: POPULARITY
    }
}
