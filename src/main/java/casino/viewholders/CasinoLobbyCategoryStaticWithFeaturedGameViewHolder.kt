/*
 * Binds one casino lobby category row: a header with title, subtitle, label, game count and arrow,
 * then one large featured game card and a two-column grid of further games. bindData stores the
 * category and fills the header parts in turn. It then calls bindGames, which takes at most five
 * games, shows the first as the featured card and hands the rest to a CasinoCategoryAdapter. The
 * featured card is drawn into either the RNG layout or the live layout, and the other layout is
 * hidden. Clicks on the header, the featured card and the grid items all reach the callbacks
 * interface together with the stored category.
 */
package casino.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.decorators.GridItemSpacingDecorator
import casino.enums.CasinoCategoryDataSourceType
import casino.enums.CasinoCategoryLabel
import casino.enums.CasinoCategoryType
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoLiveGameViewHolderHelper
import casino.helpers.CasinoRngGameViewHolderHelper
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.SharedElementView
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoGameBinding
import gr.valdelor.sportsbook.databinding.RowCasinoLiveGameBinding

/**
 * The item view must contain every id looked up below, including both featured game layouts,
 * v_rng_game and v_live_game.
 */
class CasinoLobbyCategoryStaticWithFeaturedGameViewHolder(
    itemView: View,
    private val imageUtils: ImageUtilsIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    val listener: CasinoLobbyCategoryStaticWithFeaturedGameViewHolderCallbacks
) : RecyclerView.ViewHolder(itemView) {

    /**
     * onGameClicked is called both from the featured card and from grid items. onAllGamesClicked
     * is called only from the title header.
     */
    interface CasinoLobbyCategoryStaticWithFeaturedGameViewHolderCallbacks {
        fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory)
        fun onAllGamesClicked(category: CasinoCategory)
    }

    private val titleHolder: ViewGroup = itemView.findViewById(R.id.inc_category_title_holder)
    private val gameCategoryRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_games)
    private val gameTitleTextView: TextView = itemView.findViewById(R.id.tv_category_title)
    private val gameSubTitleTextView: TextView = itemView.findViewById(R.id.tv_category_subtitle)
    private val arrowButton: ImageView = itemView.findViewById(R.id.iv_arrow)
    private val numOfElementsHolder: ViewGroup = itemView.findViewById(R.id.cv_elements)
    private val numOfElementsCountTextView: TextView = itemView.findViewById(R.id.tv_num_of_elements)
    private val label: CardView = itemView.findViewById(R.id.cv_label)
    private val gridVerticalSpacingPx: Int =
        H.getDimension(R.dimen.casino__grid_item_vertical_spacing).toInt()
    private val gridHorizontalSpacingPx: Int =
        H.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()
    /**
     * Set by bindData and null until the first bind, so header and grid clicks before then do
     * nothing.
     */
    private var category: CasinoCategory? = null
    /**
     * Created once in init and reused for every later bind of this holder.
     */
    private val casinoCategoryAdapter: CasinoCategoryAdapter

    /**
     * Both featured layouts exist in the item at once. Each featured bind method shows one of them
     * and hides the other.
     */
    val featuredRngGameBinding = RowCasinoGameBinding.bind(itemView.findViewById(R.id.v_rng_game))
    val featuredLiveGameBinding = RowCasinoLiveGameBinding.bind(itemView.findViewById(R.id.v_live_game))

    /**
     * The header listener reads category when the click happens, so it always reports the most
     * recently bound category.
     */
    init {
        titleHolder.apply {
            isClickable = true
            isFocusable = true
            setOnClickListener {
                category?.let { listener.onAllGamesClicked(it) }
            }
        }
        numOfElementsHolder.visibility = View.VISIBLE

        gameCategoryRecyclerView.apply {
            // Disabling nested scrolling makes the inner grid move with the outer list instead of
            // scrolling on its own.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, SPAN_COUNT, RecyclerView.VERTICAL, false)
            // With no item animator, replacing the grid's data on each bind draws no change
            // animations.
            itemAnimator = null
            addItemDecoration(
                GridItemSpacingDecorator(
                    gridVerticalSpacingPx,
                    gridHorizontalSpacingPx,
                    false
                )
            )
        }
        casinoCategoryAdapter = getNewAdapter()
        gameCategoryRecyclerView.adapter = casinoCategoryAdapter

        // On tablet or in landscape, clearing the thumbnail's dimensionRatio lets its size come
        // from its other constraints instead of a fixed ratio. This runs only once, at creation.
        if (H.isTablet() || H.isLandscape()) {
            (featuredRngGameBinding.cvThumbContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = null
            }
            (featuredLiveGameBinding.cvThumbContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = null
            }
        }
    }

    fun bindData(casinoGameCategory: CasinoCategory) {
        // Stored first so that the click listeners, and bindRngGame's read of category, see this
        // category.
        category = casinoGameCategory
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
     * Label values other than NO_LABEL and NEW leave the card in whatever state a previous bind
     * left it, because holders are recycled.
     */
    private fun bindLabel(categoryLabel: CasinoCategoryLabel) {
        when (categoryLabel) {
            CasinoCategoryLabel.NO_LABEL -> label.hide()
            CasinoCategoryLabel.NEW -> label.show()
            else -> {}
        }
    }

    private fun bindGames(casinoGameCategory: CasinoCategory) {
        // Taking GAMES_TO_SHOW_IN_GRID + 1 (5) games covers the featured card plus the grid. For
        // example, 7 games give 5 taken: 1 featured and 4 in the grid, which fill two rows of
        // SPAN_COUNT 2. With 3 games there is 1 featured and 2 in the grid.
        val gamesList = casinoGameCategory.games.take(GAMES_TO_SHOW_IN_GRID + 1)
        // With no games, featuredGame is null. Both featured views are then hidden.
        val featuredGame = gamesList.firstOrNull()
        if (featuredGame == null) {
            featuredRngGameBinding.root.hide()
            featuredLiveGameBinding.root.hide()
        }
        // Drops everything up to and including the last entry equal to the featured game. For
        // example, [A, B, A, C] gives [C], and [A, B, C] gives [B, C].
        val restGames = if (gamesList.isNotEmpty()) {
            gamesList
                .indexOfLast { it == featuredGame }
                .takeIf { it != -1 }
                ?.let { gamesList.drop(it + 1) }
                ?: gamesList.toList()
        } else emptyList()

        // On tablet or in landscape, the featured card is bound inside the refreshData callback,
        // posted to the grid's queue. Otherwise it is bound first and the grid is refreshed
        // afterwards.
        if (H.isTablet() || H.isLandscape()) {
            casinoCategoryAdapter.refreshData(
                restGames,
                casinoGameCategory.categoryType
            ) {
                gameCategoryRecyclerView.post {
                    featuredGame?.let { bindFeaturedGame(it, casinoGameCategory) }
                }
            }
        } else {
            featuredGame?.let { bindFeaturedGame(it, casinoGameCategory) }
            casinoCategoryAdapter.refreshData(restGames, casinoGameCategory.categoryType)
        }
    }

    private fun bindNumOfGames(casinoGameCategory: CasinoCategory) {
        // This count can exceed the five games actually shown.
        val numOfGames = getNumOfGames(casinoGameCategory)
        numOfElementsCountTextView.text = numOfGames.toString()
    }

    private fun bindFeaturedGame(
        game: CasinoGameViewModel,
        casinoGameCategory: CasinoCategory
    ) {
        // A live game in a LIVE_DEALER category gets the dealer variant. Any other live game gets
        // the plain live variant, and everything else gets the RNG card.
        when {
            game.isLive && casinoGameCategory.categoryType == CasinoCategoryType.LIVE_DEALER -> bindLiveDealerGame(
                game,
                casinoGameCategory
            )

            game.isLive -> bindLiveGame(game, casinoGameCategory)
            else -> bindRngGame(game, casinoGameCategory)
        }
    }

    private fun bindRngGame(
        game: CasinoGameViewModel,
        casinoGameCategory: CasinoCategory
    ) {
        featuredLiveGameBinding.root.hide()
        featuredRngGameBinding.root.show()

        CasinoRngGameViewHolderHelper.setGameTitle(
            game.title,
            featuredRngGameBinding.tvTitle,
            casinoGameCategory.categoryType
        )
        CasinoRngGameViewHolderHelper.setGameImage(
            game.largeImage,
            game.imageUrl,
            featuredRngGameBinding.ivGame,
            imageUtils
        )
        // This passes the stored category's type. Because bindData assigns the stored category
        // before binding, it matches casinoGameCategory.
        CasinoRngGameViewHolderHelper.setSubtitle(
            featuredRngGameBinding.groupSubtitle,
            featuredRngGameBinding.ivSubtitle,
            featuredRngGameBinding.tvSubtitle,
            game,
            category?.categoryType
        )

        // Keep the title and subtitle on a single line
        featuredRngGameBinding.tvTitle.setSingleLine()
        featuredRngGameBinding.tvSubtitle.setSingleLine()

        // The favourite tag shows only when the favourites feature is enabled and this game is
        // among the favourites.
        val isFavourite =
            casinoFavouritesHelper.isFavouritesFunctionalityEnabled() && casinoFavouritesHelper.isInFavouriteGames(
                game
            )
        featuredRngGameBinding.ivFavouriteTag.visibility =
            if (isFavourite) View.VISIBLE else View.GONE

        // The click records the card root as the game's sharedElementView before calling
        // onGameClicked, so the receiver gets the view to use for the transition.
        featuredRngGameBinding.root.setSafeOnClickListener(SAFE_CLICK_LISTENER_DELAY) {
            game.sharedElementView = SharedElementView(featuredRngGameBinding.root)
            listener.onGameClicked(game, casinoGameCategory)
        }
    }

    private fun bindLiveGame(
        game: CasinoGameViewModel,
        casinoGameCategory: CasinoCategory
    ) {
        featuredRngGameBinding.root.hide()
        featuredLiveGameBinding.root.show()

        // The dealer image is null here, and only bindLiveDealerGame passes a real one.
        CasinoLiveGameViewHolderHelper.setDealerImage(
            null,
            featuredLiveGameBinding.ivDealer,
            imageUtils
        )
        CasinoLiveGameViewHolderHelper.setSubtitle(
            featuredLiveGameBinding.groupDealer,
            featuredLiveGameBinding.ivChip,
            featuredLiveGameBinding.tvSubtitle,
            game,
            casinoGameCategory.categoryType
        )
        CasinoLiveGameViewHolderHelper.setGameTitle(
            game.title,
            featuredLiveGameBinding.tvTitle,
            casinoGameCategory.categoryType
        )
        CasinoLiveGameViewHolderHelper.setBackgroundImage(
            game.largeImage,
            game.imageUrl,
            featuredLiveGameBinding.ivBg,
            imageUtils
        )
        // Min and max bet go into tvMinMaxBet, and groupMinMaxBet is passed to setValue along with
        // them.
        CasinoLiveGameViewHolderHelper.setValue(
            featuredLiveGameBinding.tvMinMaxBet,
            game.minBet,
            game.maxBet,
            featuredLiveGameBinding.groupMinMaxBet
        )

        featuredLiveGameBinding.tvTitle.setSingleLine()
        featuredLiveGameBinding.tvMinMaxBet.setSingleLine()
        featuredLiveGameBinding.tvSubtitle.setSingleLine()

        val isFavourite =
            casinoFavouritesHelper.isFavouritesFunctionalityEnabled() && casinoFavouritesHelper.isInFavouriteGames(
                game
            )
        featuredLiveGameBinding.ivFavouriteTag.visibility =
            if (isFavourite) View.VISIBLE else View.GONE

        featuredLiveGameBinding.root.setSafeOnClickListener(SAFE_CLICK_LISTENER_DELAY) {
            game.sharedElementView = SharedElementView(featuredLiveGameBinding.root)
            listener.onGameClicked(game, casinoGameCategory)
        }
    }

    /**
     * This is the live variant for LIVE_DEALER categories. It adds the game's dealer image and may
     * use a custom background.
     */
    private fun bindLiveDealerGame(
        game: CasinoGameViewModel,
        casinoGameCategory: CasinoCategory
    ) {
        featuredRngGameBinding.root.hide()
        featuredLiveGameBinding.root.show()

        CasinoLiveGameViewHolderHelper.setDealerImage(
            game.dealerImage,
            featuredLiveGameBinding.ivDealer,
            imageUtils
        )
        CasinoLiveGameViewHolderHelper.setSubtitle(
            featuredLiveGameBinding.groupDealer,
            featuredLiveGameBinding.ivChip,
            featuredLiveGameBinding.tvSubtitle,
            game,
            casinoGameCategory.categoryType
        )
        CasinoLiveGameViewHolderHelper.setGameTitle(
            game.title,
            featuredLiveGameBinding.tvTitle,
            casinoGameCategory.categoryType
        )
        // A non-empty customBackgroundLiveImage replaces largeImage. Both branches still pass
        // imageUrl as the other image source.
        if (H.hasString(game.customBackgroundLiveImage)) {
            CasinoLiveGameViewHolderHelper.setBackgroundImage(
                game.customBackgroundLiveImage,
                game.imageUrl,
                featuredLiveGameBinding.ivBg,
                imageUtils
            )
        } else {
            CasinoLiveGameViewHolderHelper.setBackgroundImage(
                game.largeImage,
                game.imageUrl,
                featuredLiveGameBinding.ivBg,
                imageUtils
            )
        }
        CasinoLiveGameViewHolderHelper.setValue(
            featuredLiveGameBinding.tvMinMaxBet,
            game.minBet,
            game.maxBet,
            featuredLiveGameBinding.groupMinMaxBet
        )

        val isFavourite =
            casinoFavouritesHelper.isFavouritesFunctionalityEnabled() && casinoFavouritesHelper.isInFavouriteGames(
                game
            )
        featuredLiveGameBinding.ivFavouriteTag.visibility =
            if (isFavourite) View.VISIBLE else View.GONE

        featuredLiveGameBinding.root.setSafeOnClickListener(
            SAFE_CLICK_LISTENER_DELAY
        ) {
            game.sharedElementView = SharedElementView(featuredLiveGameBinding.root)
            listener.onGameClicked(
                game, casinoGameCategory
            )
        }
    }

    /**
     * A DEFAULT data source uses the category's own numberOfGames field. Every other source counts
     * the games list. For example, a non-default category with 12 games shows 12.
     */
    private fun getNumOfGames(casinoGameCategory: CasinoCategory): Int {
        return when (casinoGameCategory.dataSource) {
            CasinoCategoryDataSourceType.DEFAULT -> casinoGameCategory.numberOfGames
            else -> casinoGameCategory.games.size
        }
    }

    private fun bindSubtitle(casinoGameCategory: CasinoCategory) {
        // An empty subtitle hides the view with GONE, so it takes no space in the header.
        if (casinoGameCategory.subTitle.isNotEmpty()) {
            gameSubTitleTextView.visibility = View.VISIBLE
            gameSubTitleTextView.text = casinoGameCategory.subTitle
        } else {
            gameSubTitleTextView.visibility = View.GONE
        }
    }

    /**
     * bindData always passes a non-null category, so on that path the arrow is always visible.
     */
    private fun bindAllGamesArrow(casinoGameCategory: CasinoCategory?) {
        if (casinoGameCategory != null) {
            arrowButton.visibility = View.VISIBLE
        } else {
            arrowButton.visibility = View.GONE
        }
    }

    private fun getNewAdapter(): CasinoCategoryAdapter {
        val casinoCategoryAdapter = CasinoCategoryAdapter(
            imageUtils,
            casinoFavouritesHelper,
            null,
            CasinoCategoryAdapter.CasinoCategoryListType.GRID
        )
        // A grid item click sets the category's position to this row's absoluteAdapterPosition
        // before forwarding. This changes the shared category object itself.
        casinoCategoryAdapter.setOnCasinoAdapterListener(object :
            CasinoCategoryAdapter.OnCasinoAdapterListener {
            override fun openCasinoGame(game: CasinoGameViewModel) {
                category?.apply {
                    position = absoluteAdapterPosition
                    listener.onGameClicked(game, this)
                }
            }
        })
        return casinoCategoryAdapter
    }

    companion object {
        /**
         * This is the number of grid games shown besides the featured one. bindGames takes one
         * more than this.
         */
        private const val GAMES_TO_SHOW_IN_GRID = 4

        /**
         * Delay passed to setSafeOnClickListener for every featured card click handler.
         */
        private const val SAFE_CLICK_LISTENER_DELAY = 500
        /**
         * Number of columns in the grid's GridLayoutManager.
         */
        private const val SPAN_COUNT = 2
    }
}
