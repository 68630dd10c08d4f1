/*
 * Lets bonus result types share one way of supplying their icon.
 */
package gr.valdelor.sportsbook.models.betslipBonus

import androidx.annotation.DrawableRes

interface BetslipBonusType {
    @DrawableRes
    fun getOfferIcon(): Int
}
