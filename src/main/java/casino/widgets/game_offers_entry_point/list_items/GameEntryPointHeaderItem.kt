/*
 * A header row with a game title and image URL; its priority of -1, opt-in true and zero
 * expiration are fixed.
 */
package casino.widgets.game_offers_entry_point.list_items

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class GameEntryPointHeaderItem(
    val gameTitle: String = "",
    val imgUrl: String = ""
): BaseGameEntryPointItem {

    override val priority: Int
        get() = -1

    override val isOptedIn: Boolean
        get() = true

    override val expirationDate: Long
        get() = 0L

    /**
     * Only the title is compared, so a change to imgUrl alone is not seen as a content change.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return if (obj is GameEntryPointHeaderItem) {
            obj.gameTitle == gameTitle
        } else false
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return if (obj is GameEntryPointHeaderItem) {
            obj.gameTitle == gameTitle
        } else false
    }
}
