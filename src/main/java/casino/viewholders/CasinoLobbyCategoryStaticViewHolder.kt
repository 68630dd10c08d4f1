/*
 * Shows one casino category as a header (title, optional subtitle, label, game count and arrow)
 * above a grid of at most six games. The views, the inner grid, its spacing and a single adapter
 * are set up once when the holder is built. bindData then stores the category, fills each header
 * view and ends by refreshing that same adapter with the games. The stored category is shared by
 * the header click and the adapter's game-click hook, and both read it only when tapped, so
 * nothing is reported before the first bind.
 */
package casino.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.decorators.GridItemSpacingDecorator
import casino.enums.CasinoCategoryDataSourceType
import casino.enums.CasinoCategoryLabel
import casino.enums.CasinoCategoryType
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R

/**
 * Category viewholder where a fixed number of games is
 * displayed in a grid **/
class CasinoLobbyCategoryStaticViewHolder(
    itemView: View,
    private val imageUtils: ImageUtilsIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val listener: CasinoLobbyCategoryStaticViewHolderCallbacks
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Host callbacks; both receive the category stored by the most recent bindData call.
     */
    interface CasinoLobbyCategoryStaticViewHolderCallbacks {
        fun onAllGamesClicked(category: CasinoCategory)
        fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory)
    }

    /**
     * Every child view is looked up once at construction and reused on each bind, so the row
     * layout must contain all of these ids.
     */
    private val titleHolder: ViewGroup = itemView.findViewById(R.id.inc_category_title_holder)
    private val gameCategoryRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_games)
    private val gameTitleTextView: TextView = itemView.findViewById(R.id.tv_category_title)
    private val gameSubTitleTextView: TextView = itemView.findViewById(R.id.tv_category_subtitle)
    private val arrowButton: ImageView = itemView.findViewById(R.id.iv_arrow)
    private val numOfElementsHolder: ViewGroup = itemView.findViewById(R.id.cv_elements)
    private val numOfElementsCountTextView: TextView = itemView.findViewById(R.id.tv_num_of_elements)
    private val label: CardView = itemView.findViewById(R.id.cv_label)

    /**
     * Dimension values are truncated to whole pixels before they are handed to the spacing
     * decorator.
     */
    private val gridVerticalSpacingPx: Int = H.getDimension(R.dimen.casino__grid_item_vertical_spacing).toInt()
    private val gridHorizontalSpacingPx: Int = H.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()

    private lateinit var casinoCategoryAdapter: CasinoCategoryAdapter

    init {
        titleHolder.isClickable = true
        titleHolder.isFocusable = true
        // The category is read at click time, so a tap before any bind does nothing.
        titleHolder.setOnClickListener {
            category?.let {
                listener.onAllGamesClicked(it)
            }
        }

        numOfElementsHolder.visibility = View.VISIBLE

        // The inner grid does not scroll by itself, so the outer lobby list handles scroll
        // gestures.
        gameCategoryRecyclerView.isNestedScrollingEnabled = false

        // Tablets and landscape screens get 3 columns, everything else gets 2, so six games fill 2
        // or 3 rows. The count is chosen once here and stays fixed for this holder's life.
        val spanCount = if (H.isTablet() || H.isLandscape()) SPAN_COUNT_LANDSCAPE else SPAN_COUNT_PORTRAIT
        gameCategoryRecyclerView.layoutManager = GridLayoutManager(gameCategoryRecyclerView.context, spanCount, GridLayoutManager.VERTICAL, false)
        // With no item animator, changes from refreshData appear without change animations.
        gameCategoryRecyclerView.itemAnimator = null

        gameCategoryRecyclerView.addItemDecoration(
            GridItemSpacingDecorator(
                gridVerticalSpacingPx,
                gridHorizontalSpacingPx,
                true
            )
        )

        // the adapter here is created once and reused, but never changed for the lifetime of the recyclerview
        casinoCategoryAdapter = getNewAdapter()
        gameCategoryRecyclerView.adapter = casinoCategoryAdapter
    }

    /**
     * This is declared after init, but init's listeners only read it when tapped, after bindData
     * may have set it.
     */
    private var category: CasinoCategory? = null

    fun bindData(casinoGameCategory: CasinoCategory) {
        this.category = casinoGameCategory
        bindTitle(casinoGameCategory)
        bindSubtitle(casinoGameCategory)
        bindLabel(casinoGameCategory.label)
        bindNumOfGames(casinoGameCategory)
        bindAllGamesArrow(casinoGameCategory)
        bindGames(casinoGameCategory)
    }


    private fun bindTitle(casinoGameCategory: CasinoCategory) {
        gameTitleTextView.text = casinoGameCategory.title
    }

    /**
     * take passes every game when fewer than six exist, and an empty list leaves the grid empty.
     */
    private fun bindGames(casinoGameCategory: CasinoCategory) {
        bindGamesInGrid(
            casinoGameCategory.games.take(GAMES_TO_SHOW_IN_GRID),
            casinoGameCategory.categoryType
        )
    }

    private fun bindNumOfGames(casinoGameCategory: CasinoCategory) {
        val numOfGames: Int = getNumOfGames(casinoGameCategory)
        numOfElementsCountTextView.text = numOfGames.toString()
    }

    private fun bindGamesInGrid(games: List<CasinoGameViewModel>, categoryType: CasinoCategoryType) {

        // notice that the CasinoCategoryAdapter is not created here:
        // the adapter created in init is reused for every bind

        casinoCategoryAdapter.refreshData(games, categoryType)
    }

    // For the default data source the category's own game count is shown,
    // otherwise the number of games actually in the list
    private fun getNumOfGames(casinoGameCategory: CasinoCategory): Int {
        // For example, a DEFAULT category with numberOfGames 40 and 6 loaded games shows 40. Any
        // other source with 10 loaded games shows 10, even though the grid holds only 6.
        return if (casinoGameCategory.dataSource != CasinoCategoryDataSourceType.DEFAULT)
            casinoGameCategory.games.size
        else
            casinoGameCategory.numberOfGames
    }

    private fun bindSubtitle(casinoGameCategory: CasinoCategory) {
        if (casinoGameCategory.subTitle.isNotEmpty()) {
            gameSubTitleTextView.visibility = View.VISIBLE
            gameSubTitleTextView.text = casinoGameCategory.subTitle
        } else {
            gameSubTitleTextView.visibility = View.GONE
        }
    }

    /**
     * bindData always passes a non-null category, so on that path the arrow is shown.
     */
    private fun bindAllGamesArrow(casinoGameCategory: CasinoCategory?) {
        if (casinoGameCategory != null) {
            arrowButton.visibility = View.VISIBLE
        } else {
            arrowButton.visibility = View.GONE
        }
    }

    /**
     * Labels other than NO_LABEL and NEW leave the card's visibility as the previous bind set it.
     */
    private fun bindLabel(categoryLabel: CasinoCategoryLabel) {
        when (categoryLabel) {
            CasinoCategoryLabel.NO_LABEL -> label.hide()
            CasinoCategoryLabel.NEW -> label.show()
            else -> {}
        }
    }


    /**
     * The adapter is built once in init. Its game-click hook goes through the holder's current
     * category, so it follows each rebind without being replaced.
     */
    private fun getNewAdapter(): CasinoCategoryAdapter {
        return CasinoCategoryAdapter(
            imageUtils,
            casinoFavouritesHelper,
            null,
            CasinoCategoryAdapter.CasinoCategoryListType.GRID
        ).apply {
            setOnCasinoAdapterListener(object : CasinoCategoryAdapter.OnCasinoAdapterListener {
                override fun openCasinoGame(game: CasinoGameViewModel) {
                    category?.let {
                        // Stamps the category with this row's position at click time, so the host
                        // can tell which lobby row was tapped. The value is
                        // RecyclerView.NO_POSITION if the holder is no longer tied to adapter
                        // data.
                        it.position = this@CasinoLobbyCategoryStaticViewHolder.absoluteAdapterPosition
                        listener.onGameClicked(game, it)
                    }
                }
            })
        }
    }

    private companion object {
        @Deprecated("show all games that come from the server!")
        private const val GAMES_TO_SHOW_IN_GRID = 6

        /**
         * Column counts for the grid layout manager set up in init.
         */
        private const val SPAN_COUNT_PORTRAIT = 2
        private const val SPAN_COUNT_LANDSCAPE = 3
    }
}
