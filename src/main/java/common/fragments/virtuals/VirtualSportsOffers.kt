/*
 * Suspends while collecting offers and sets the offer icon for each emitted value.
 */
package common.fragments.virtuals

internal suspend inline fun VirtualSportsFragment.collectOffers() {
    virtualSportsViewModel.offers.collect { setOfferIcon(it) }
}
