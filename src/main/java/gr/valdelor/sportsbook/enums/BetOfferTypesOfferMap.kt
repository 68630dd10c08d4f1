/*
 * Callable object that builds a fresh map from each BetOfferTypes value to its constant on every
 * call.
 */
package gr.valdelor.sportsbook.enums

internal object BetOfferTypesOfferMap : () -> Map<Int, BetOfferTypes> {

    override fun invoke(): Map<Int, BetOfferTypes> = BetOfferTypes.values().associateBy { it.value }
}
