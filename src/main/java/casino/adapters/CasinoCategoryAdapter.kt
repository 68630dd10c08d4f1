/*
 * Shows a category of casino games in a RecyclerView, as loading placeholders, RNG tiles, live
 * tiles or ranked top-ten tiles. The games are copied into the `games` list.
 * setGamesAndInternalData replaces that list and hands off to updateItemListAndSubmit, and
 * updateItemList turns the list into typed rows in listItemList. At bind time each row gets a
 * width from the list type and category type, and its favourite flag is read fresh from the
 * favourites helper. Taps on a tile go from the view holder's listener to the
 * OnCasinoAdapterListener, if one has been set.
 */
package casino.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.enums.CasinoCategoryType
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoGameViewModel
import casino.viewholders.CasinoLiveGameViewHolder
import casino.viewholders.CasinoRngGameViewHolder
import casino.viewholders.CasinoTopTenGameViewHolder
import common.adapters.BaseAdapter
import common.adapters.BaseDifferAdapter
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoGameBinding
import gr.valdelor.sportsbook.databinding.RowCasinoLiveGameBinding
import gr.valdelor.sportsbook.databinding.RowCasinoTopTenGameBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

/**
 * The init block fills the adapter with showSkeletons set to true, so a null or empty starting
 * list shows placeholders. listType is fixed for the adapter's life, while categoryType can change
 * through the public property or the three-argument refreshData.
 */
class CasinoCategoryAdapter @SuppressLint("NotifyDataSetChanged") @JvmOverloads constructor(
    private val imageUtils: ImageUtilsIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    games: List<CasinoGameViewModel>? = null,
    private val listType: CasinoCategoryListType = CasinoCategoryListType.DEFAULT,
    var categoryType: CasinoCategoryType = CasinoCategoryType.DEFAULT,
) : BaseDifferAdapter<CasinoCategoryAdapter.ListItemCustom>() {

    /**
     * equalsItem decides whether two rows are the same entry, and equalsContent decides whether a
     * matching row needs a rebind. Because the favourite flag and category type count only for
     * content, toggling a favourite keeps the row's identity but marks it as changed.
     */
    sealed class ListItemCustom private constructor(type: Int = -1) : BaseDifferAdapter.ListItem(type), DiffUtilModel {

        /**
         * Every skeleton equals every other skeleton in both checks, so swapping one placeholder
         * set for another never counts as a change.
         */
        class Skeleton() : ListItemCustom(TYPE_SKELETON) {
            override fun equalsContent(obj: DiffUtilModel): Boolean {
                return (obj is ListItemCustom.Skeleton)
            }

            override fun equalsItem(obj: DiffUtilModel): Boolean {
                return (obj is ListItemCustom.Skeleton)
            }
        }

        class Rng(
            val game: CasinoGameViewModel,
            val isFavourite: Boolean,
            val categoryType: CasinoCategoryType,
        ) : ListItemCustom(TYPE_RNG) {

            override fun equalsContent(obj: DiffUtilModel): Boolean {
                return when (obj) {
                    is ListItemCustom.Rng -> {
                        // Game equality here uses CasinoGameViewModel's own equals, so any field
                        // it compares can trigger a rebind.
                        game == obj.game && isFavourite == obj.isFavourite && categoryType == obj.categoryType
                    }

                    else -> false
                }
            }

            override fun equalsItem(obj: DiffUtilModel): Boolean {
                return when (obj) {
                    is ListItemCustom.Rng -> {
                        // Identity needs both id and tableId to match, so two entries with the
                        // same id but different tables are kept as separate rows.
                        game.id == obj.game.id && game.tableId == obj.game.tableId
                    }

                    else -> false
                }
            }
        }

        class Live(
            val game: CasinoGameViewModel,
            val isFavourite: Boolean,
            val categoryType: CasinoCategoryType,
        ) : ListItemCustom(TYPE_LIVE) {

            override fun equalsContent(obj: DiffUtilModel): Boolean {
                return when (obj) {
                    is ListItemCustom.Live -> {
                        game == obj.game && isFavourite == obj.isFavourite && categoryType == obj.categoryType
                    }

                    else -> false
                }
            }

            override fun equalsItem(obj: DiffUtilModel): Boolean {
                return when (obj) {
                    is ListItemCustom.Live -> {
                        game.id == obj.game.id && game.tableId == obj.game.tableId
                    }

                    else -> false
                }
            }
        }

        class Top10(
            val game: CasinoGameViewModel,
            val isFavourite: Boolean,
            val categoryType: CasinoCategoryType,
        ) : ListItemCustom(TYPE_TOP_10) {

            override fun equalsContent(obj: DiffUtilModel): Boolean {
                return when (obj) {
                    is ListItemCustom.Top10 -> {
                        game == (obj.game) && isFavourite == obj.isFavourite && categoryType == obj.categoryType
                    }

                    else -> false
                }
            }

            override fun equalsItem(obj: DiffUtilModel): Boolean {
                return when (obj) {
                    is ListItemCustom.Top10 -> {
                        game.id == obj.game.id && game.tableId == obj.game.tableId
                    }

                    else -> false
                }
            }
        }
    }

    class ListItem(type: Int = -1) : BaseAdapter.ListItem(type)

    /**
     * GRID makes every tile fill the cell width and turns off the top-ten layout. DEFAULT uses
     * fixed-width tiles, or the top-ten layout for TOP_10 categories.
     */
    enum class CasinoCategoryListType {
        DEFAULT,
        GRID
    }

    interface OnCasinoAdapterListener {
        fun openCasinoGame(game: CasinoGameViewModel)
    }

    /**
     * Owned copy of the caller's list; each set clears it and refills it.
     */
    private val games = mutableListOf<CasinoGameViewModel>()
    /**
     * Pixel width for lobby tiles, resolved once when the adapter is built.
     */
    private val gameTileLobbyWidth = H.getDimension(R.dimen.casino_game_tile_lobby_width).toInt()
    private var mOnCasinoAdapterListener: OnCasinoAdapterListener? = null
    /**
     * True only when the list was set from the constructor with null or no games. A later refresh
     * clears it.
     */
    private var showSkeletons: Boolean = true

    init {
        setGamesAndInternalData(games, true, null)
    }

    /**
     * Picks a view holder for each of the four row types. The click listener in each one ignores a
     * null game and does nothing when no adapter listener is set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RNG -> {
                val binding = RowCasinoGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val clickListener = object : CasinoRngGameViewHolder.CasinoRngGameViewHolderListener {
                    override fun onGameClicked(game: CasinoGameViewModel?) {
                        game?.let {
                            mOnCasinoAdapterListener?.openCasinoGame(game)
                        }
                    }
                }
                CasinoRngGameViewHolder(binding, imageUtils, clickListener)
            }

            TYPE_LIVE -> {
                val binding = RowCasinoLiveGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val clickListener = object : CasinoLiveGameViewHolder.CasinoLiveGameViewHolderListener {
                    override fun onGameClicked(game: CasinoGameViewModel?) {
                        game?.let {
                            mOnCasinoAdapterListener?.openCasinoGame(game)
                        }
                    }
                }
                CasinoLiveGameViewHolder(binding, imageUtils, clickListener)
            }

            TYPE_TOP_10 -> {
                val binding = RowCasinoTopTenGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val clickListener = object : CasinoTopTenGameViewHolder.CasinoTopGameViewHolderListener {
                    override fun onGameClicked(game: CasinoGameViewModel?) {
                        game?.let {
                            mOnCasinoAdapterListener?.openCasinoGame(game)
                        }
                    }
                }
                CasinoTopTenGameViewHolder(binding, imageUtils, clickListener)
            }

            TYPE_SKELETON -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.casino_game_thumb_skeleton, parent, false)
                SkeletonViewHolder(itemView)
            }

            else -> {
                // Reached for any view type outside the companion constants, which would mean a
                // row type with no matching holder.
                throw RuntimeException("Unsupported ViewHolder type for Casino Category Adapter")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Sizing runs before binding because recycled holders may still carry the width from their
        // last use.
        handleViewHolderSizing(holder)
        when (holder) {
            is SkeletonViewHolder -> {
                //no op
            }

            is CasinoRngGameViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as ListItemCustom.Rng
                val game = listItem.game
                // The favourite state is looked up again here instead of being read from
                // listItem.isFavourite. When favourites are disabled the tile always shows as not
                // favourite.
                val isFavouriteEnabled = casinoFavouritesHelper.isFavouritesFunctionalityEnabled()
                val isFavourite = if (isFavouriteEnabled) {
                    casinoFavouritesHelper.isInFavouriteGames(game)
                } else {
                    false
                }
                holder.bind(game, isFavourite, categoryType)
            }

            is CasinoLiveGameViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as ListItemCustom.Live
                val game = listItem.game
                val isFavouriteEnabled = casinoFavouritesHelper.isFavouritesFunctionalityEnabled()
                val isFavourite = if (isFavouriteEnabled) {
                    casinoFavouritesHelper.isInFavouriteGames(game)
                } else {
                    false
                }
                holder.bind(game, isFavourite, categoryType)
            }

            is CasinoTopTenGameViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as ListItemCustom.Top10
                val game = listItem.game
                val isFavouriteEnabled = casinoFavouritesHelper.isFavouritesFunctionalityEnabled()
                val isFavourite = if (isFavouriteEnabled) {
                    casinoFavouritesHelper.isInFavouriteGames(game)
                } else {
                    false
                }
                // The rank is not stored in the row. It comes from the adapter position, so
                // position 0 shows as 1.
                holder.bind(game, isFavourite, position + 1)
            }
        }
    }

    /**
     * The branch order matters. For example, DEFAULT with TOP_10 gives WRAP_CONTENT, GRID with any
     * category gives MATCH_PARENT, and DEFAULT with any other category gives gameTileLobbyWidth.
     */
    private fun handleViewHolderSizing(holder: RecyclerView.ViewHolder) {
        when {
            listType != CasinoCategoryListType.GRID && categoryType == CasinoCategoryType.TOP_10 -> {
                holder.itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            listType == CasinoCategoryListType.GRID -> {
                holder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            else -> {
                holder.itemView.layoutParams.width = gameTileLobbyWidth
            }
        }
    }

    /**
     * Pass null to stop forwarding taps.
     */
    fun setOnCasinoAdapterListener(onCasinoAdapterListener: OnCasinoAdapterListener?) {
        mOnCasinoAdapterListener = onCasinoAdapterListener
    }

    /**
     * The category type is set first so that updateItemList builds rows for the new type. A
     * refresh never shows skeletons, so an empty or null list leaves the adapter with no rows.
     */
    fun refreshData(games: List<CasinoGameViewModel>?, categoryType: CasinoCategoryType, commitRunnable: Runnable? = null) {
        this.categoryType = categoryType
        setGamesAndInternalData(games, false, commitRunnable)
    }

    /**
     * Keeps the current categoryType.
     */
    fun refreshData(games: List<CasinoGameViewModel>?, commitRunnable: Runnable? = null) {
        setGamesAndInternalData(games, false, commitRunnable)
    }

    /**
     * Rebinds every visible row without diffing, so favourite lookups and sizing run again. It is
     * skipped when there are no rows.
     */
    fun reDrawContent() {
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setGamesAndInternalData(games: List<CasinoGameViewModel>?, showSkeletons: Boolean, commitRunnable: Runnable?) {
        this.games.clear()
        // For example, null with showSkeletons true gives placeholders. An empty list from
        // refreshData gives false, so the adapter shows nothing instead of a loading state.
        val shouldShowSkeletons = games.isNullOrEmpty() && showSkeletons
        this.showSkeletons = shouldShowSkeletons
        games?.let {
            this.games.addAll(games)
        }
        // commitRunnable is passed on unchanged and may be null.
        updateItemListAndSubmit(commitRunnable)
    }

    override fun updateItemList() {
        listItemList.clear()
        // Eight placeholder rows stand in while the first data is missing.
        if (games.isEmpty() && showSkeletons) {
            repeat(SKELETON_VIEWS_TO_SHOW_WHILE_LOADING) {
                listItemList.add(ListItemCustom.Skeleton())
            }
        } else {
            // The top-ten layout applies only outside grids. take keeps at most 10 games, so 15
            // games give 10 Top10 rows and 4 games give 4. In a grid, a TOP_10 category lists
            // every game as Live or Rng rows.
            if (categoryType == CasinoCategoryType.TOP_10 && listType != CasinoCategoryListType.GRID) {
                games.take(MAX_GAMES_IN_TOP_10_CATEGORY).forEach { game ->
                    listItemList.add(ListItemCustom.Top10(game, casinoFavouritesHelper.isInFavouriteGames(game), categoryType))
                }
            } else {
                // Each game goes to a Live or Rng row according to its isLive flag.
                games.forEach { game ->
                    if (game.isLive) {
                        listItemList.add(ListItemCustom.Live(game, casinoFavouritesHelper.isInFavouriteGames(game), categoryType))
                    } else {
                        listItemList.add(ListItemCustom.Rng(game, casinoFavouritesHelper.isInFavouriteGames(game), categoryType))
                    }
                }
            }
        }
    }

    /**
     * Holder for placeholder rows; onBindViewHolder binds nothing to it.
     */
    private class SkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        const val SKELETON_VIEWS_TO_SHOW_WHILE_LOADING: Int = 8
        const val MAX_GAMES_IN_TOP_10_CATEGORY: Int = 10
        /**
         * These values are the view types returned for each row and matched in onCreateViewHolder,
         * so each must be unique.
         */
        private const val TYPE_SKELETON: Int = 0
        const val TYPE_RNG: Int = 1
        const val TYPE_LIVE: Int = 2
        const val TYPE_TOP_10: Int = 3
    }
}
