/*
 * Resolves products either from an integer value or from a string key, each through its own
 * eagerly built map.
 */
package common.enums

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

enum class Product(@DrawableRes val value: Int, val key: String, val icon: Int?) {
    UNDEFINED(0, "", null),
    SPORTSBOOK(1, "sportsbook", R.drawable.ic_offers_sportsbook),
    CASINO(2, "casino", R.drawable.ic_offers_casino_chip);

    companion object {
        private val map = values().associateBy(Product::value)
        private val keyMap = values().associateBy(Product::key)

        /**
         * Unknown values and keys return UNDEFINED, whose icon is null.
         */
        fun fromInt(type: Int) = map[type] ?: UNDEFINED
        fun fromString(key: String) = keyMap[key] ?: UNDEFINED
    }
}
