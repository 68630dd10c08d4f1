/*
 * Mutable holder pairing a title with a list of games.
 */
package common.models.offerdetails

import casino.models.GameDto

class DetailedOfferGamesItem {
    /**
     * Must be assigned before it is read, or reading it throws.
     */
    lateinit var title: String
    var games: List<GameDto> = ArrayList()
}
