package gr.valdelor.sportsbook.enums

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

/**
 * The offers that a selection or bet can carry, by the offer type code that the server sends,
 * with the icon shown for it (null: no icon).
 */
enum class BetOfferTypes(val value: Int, @DrawableRes val icon: Int?) {
    ZERORAKE(1, null),
    ACCABONUS(2, R.drawable.ic_acca_bonus);

    companion object {
        private val offerMap by lazy { BetOfferTypesOfferMap() }

        /** Null for a code that no offer type has. */
        operator fun get(value: Int): BetOfferTypes? = offerMap[value]
    }
}
