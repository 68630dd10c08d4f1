/*
 * Groups tournament events under a lobby title and position, turning null inputs into "", an empty
 * list and -1.
 */
package casino.viewModels

data class UctEventsLobbyCategory(private val _title: String?, private val _events: List<UctEvent>?, private val _position: Int?) {
    val title: String
        get() = _title ?: ""
    val events: List<UctEvent>
        get() = _events ?: listOf()
    val position: Int
        get() = _position ?: -1
}
