/*
 * Lobby category of top winners whose nullable backing fields are exposed through non-null
 * getters.
 */
package casino.viewModels

data class TopWinnersLobbyCategory(
    private val _title: String?,
    private val _topWinners: List<TopWinner>?,
    private val _position: Int?,
    private val _iconUrl: String?
) {
    constructor(topWinners: List<TopWinner>?, category: CasinoCategory, position: Int) : this(
        category.title,
        topWinners,
        position,
        category.iconUrl
    )

    /**
     * A null title or icon reads as empty, a null list as an empty list, and a null position as
     * -1.
     */
    val title get() = _title.orEmpty()
    val iconUrl get() = _iconUrl.orEmpty()
    val topWinners get() = _topWinners.orEmpty()
    val position get() = _position ?: -1
}
