package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGameDto
import gr.valdelor.sportsbook.viewholders.virtuals.DisclaimerViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.InstantGameViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.NoGamesViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.TopVirtualBannerViewHolder

/**
 * Rows are built as one banner, then one row per game or a single no-games row, then one
 * disclaimer row.
 */
class InstantGamesAdapter(private val imageUtils: ImageUtilsIf, private val listener: InstantGamesAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var TYPE_BANNER = 0
        private set
    val TYPE_GAME = 1
    val TYPE_DISCLAIMER = 2
    val TYPE_NO_GAMES = 3

    private var itemList: MutableList<ListItem> = mutableListOf()

    interface InstantGamesAdapterListener {
        fun onGameClicked(
                gameUrl: String,
                gameId: String,
                gameType: String,
                gamePosition: String,
                gameName: String
        )
    }

    class ListItem(
            val type: Int,
            val game: InstantGameDto?,
            private val _disclaimer: String? = "",
            private val _title: String? = "") {

                val disclaimer: String
                    get() = _disclaimer ?: ""

                val title: String
                    get() = _title ?: ""
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val holder: RecyclerView.ViewHolder
        val view: View

        // Any viewType other than banner, no-games or game falls through to the disclaimer layout.
        if (viewType == TYPE_BANNER) {
            view = LayoutInflater.from(context).inflate(R.layout.row_instant_games_banner, parent, false)
            holder = TopVirtualBannerViewHolder(view)

        } else if (viewType == TYPE_NO_GAMES) {
            view = LayoutInflater.from(context).inflate(R.layout.row_no_instant_games, parent, false)
            holder = NoGamesViewHolder(view)
        } else if (viewType == TYPE_GAME) {
            view = LayoutInflater.from(context).inflate(R.layout.row_instant_game, parent, false)
            holder = InstantGameViewHolder(view, imageUtils, object : InstantGameViewHolder.OnInstantGameListener {
                override fun gameClicked(position: Int) {
                    // A click whose position is past the end of the list is ignored.
                    if (itemList.size - 1 < position) return
                    itemList[position].game?.let { listener.onGameClicked(
                            it.getGameCode(), it.getId().toString(), VirtualsInstantGameType.getGameTypeName(it.getGameType()), position.toString(), it.getTitle()
                    ) }
                }
            })
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.row_instant_games_disclaimer, parent, false)
            holder = DisclaimerViewHolder(view)
        }

        return holder

    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].type
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = itemList[position].type

        // The no-games row has no data to bind.
        if (type == TYPE_NO_GAMES) {
            return
        }
        if (type == TYPE_BANNER) {
            holder as TopVirtualBannerViewHolder
            holder.bindData(itemList[position].title)
        } else if (type == TYPE_GAME) {
            holder as InstantGameViewHolder
            // setData always gives game rows a non-null game.
            holder.bindData(itemList[position].game?.getImageUrl()!!, itemList[position].game!!.getTitle())
        } else if (type == TYPE_DISCLAIMER) {
            holder as DisclaimerViewHolder
            // For the disclaimer row, title holds the footerTitle passed to setData.
            holder.bindData(itemList[position].title, itemList[position].disclaimer)
        }
    }

    fun clearData() {
        this.itemList.clear()
        this.notifyDataSetChanged()
    }

    /**
     * This appends to the list without clearing it. Calling it again without clearData duplicates
     * every row.
     */
    fun setData(bannerTitle: String, games: List<InstantGameDto>, disclaimer: String, footerTitle: String) {
        this.itemList.add(ListItem(TYPE_BANNER, null, null, bannerTitle))

        if (games.isNotEmpty()) {
            for (game in games) {
                itemList.add(ListItem(TYPE_GAME, game, null, null))
            }
        } else {
            itemList.add(ListItem(TYPE_NO_GAMES, null, "", ""))
        }

        itemList.add(ListItem(TYPE_DISCLAIMER, null, disclaimer, footerTitle))
        this.notifyDataSetChanged()
    }

    enum class VirtualsInstantGameType(var gameType: String, var gameTypeName: String) {
        VIRTUALS("1", "Virtuals"),
        INSTANT("2", "Instant"),
        SCHEDULED("3", "Scheduled"),
        INPLAY("4", "Inplay");

        constructor() : this("", "")

        companion object {
            const val VIRTUALS_INSTANT_GAME_TYPE_VIRTUALS = "Virtuals"
            const val VIRTUALS_INSTANT_GAME_TYPE_INSTANT = "Instant"
            const val VIRTUALS_INSTANT_GAME_TYPE_SCHEDULED = "Scheduled"
            const val VIRTUALS_INSTANT_GAME_TYPE_INPLAY = "Inplay"

            // Returns an empty string when nothing matches. For example, "2" gives "Instant".
            fun getGameTypeName(gameType: String): String {
                // The last matching type wins
                var typeName = ""
                VirtualsInstantGameType.values().forEach { type ->
                    if (type.gameType == gameType) {
                        typeName = type.gameTypeName
                    }
                }
                return typeName
            }
        }
    }

}
