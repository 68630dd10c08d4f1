/*
 * Shows a casino category as a themed row: a title, an optional icon, background and avatar
 * images, and a grid of mini game tiles drawn from the category's games. The tile grid is sized
 * once per holder, after the container has a width. Tile views the flow cannot fit are removed,
 * the rest become MiniGame tiles, and the holder is marked initialized. onBind waits for that step
 * by posting itself again, then fills tiles in order from the category's game list and hides any
 * leftover tiles. A tile click maps its index back to the same index in the bound game list, and a
 * click on the row opens the whole category.
 */
package casino.viewholders

import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.SharedElementView
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ItemCasinoMiniGameBinding
import gr.valdelor.sportsbook.databinding.RowThemedCasinoGameCategoryBinding
import kotlin.math.floor

class ThemedGameCategoryViewHolder(
    itemView: View,
    private val imageUtils: ImageUtilsIf,
    private val listener: ThemedGameCategoryViewHolderListener,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = RowThemedCasinoGameCategoryBinding.bind(itemView)

    /**
     * Category currently shown; null until the first onBind that runs after initialization, so row
     * and tile clicks do nothing before then.
     */
    private var category: CasinoCategory? = null
    // The category from the latest onBind call. A posted retry only binds if it still matches.
    private var requestedCategory: CasinoCategory? = null
    /**
     * Number of tiles kept after measuring; stays 0 until initializeFlowLayoutAndViews runs, and
     * caps how many games get a tile.
     */
    private var maxAmountOfDisplayedMiniGames = 0
    private var initialized = false
    /**
     * Copy of the bound category's games in order; index i here matches tile i, which is how a
     * tile click finds its game.
     */
    private val casinoGames: MutableList<CasinoGameViewModel> = mutableListOf()
    private val miniGameTileList: MutableList<MiniGame> = mutableListOf()

    init {
        binding.root.run {
            // The whole-row click opens the category and is ignored until a category has been
            // bound.
            setOnClickListener {
                category?.let { listener.onOpenCategoryClicked(it) }
            }
        }
        binding.cvElements.tvNumOfElements.text = H.getString(R.string.casino___generic_show_all)
        // The fixed dp value is converted to pixels and applied on all four sides of the show-all
        // card.
        val contentPadding = H.getPx(SHOW_ALL_CARD_VIEW_CONTENT_PADDING_DP)
        binding.cvElements.cvElements.setContentPadding(
            contentPadding,
            contentPadding,
            contentPadding,
            contentPadding
        )
        // May build the tiles at once if the container already has a layout, otherwise after its
        // next layout pass.
        startAsynchronousPostDrawMeasurements()
    }

    /**
     * Both branches run the same arithmetic: measure now if the container is laid out with no
     * pending layout request, otherwise wait for its next layout change.
     */
    private fun startAsynchronousPostDrawMeasurements() {
        with(binding.clMiniGamesContainer) {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val miniGameSize = H.getDimension(R.dimen.mini_casino_game_tile_size)
                val layoutPadding = H.getDimension(R.dimen.casino_themed_category_games_holder_padding)
                val layoutHorizontalGap = H.getDimension(R.dimen.casino_themed_category_games_holder_items_gap)
                // Usable width excludes the padding on both sides.
                val layoutWidth = measuredWidth - layoutPadding * 2
                // Counts the tiles that fit when each one is followed by a gap. Example: width
                // 340, tile 60, gap 10 gives floor(340 / 70) = 4.
                val fitHorizontallyItems = floor(layoutWidth / (miniGameSize + layoutHorizontalGap)).toInt()
                // Checks whether one more tile without a trailing gap still fits; in the example 4
                // * 70 + 60 = 340 <= 340, so 5 tiles fit, while width 330 stays at 4.
                val canFitHorizontallyItemsWidth = (fitHorizontallyItems * (miniGameSize + layoutHorizontalGap) + miniGameSize) <= layoutWidth
                val numOfHorizontallyThatCanFit =
                    if (canFitHorizontallyItemsWidth) {
                        fitHorizontallyItems + 1
                    } else {
                        fitHorizontallyItems
                    }
                // One row of tiles in landscape or on tablets, two on portrait phones, so the
                // portrait example keeps 5 * 2 = 10 tiles.
                val verticalLines = if (H.isLandscape() || H.isTablet()) GAME_LINES_LANDSCAPE_TABLET else GAME_LINES_PORTRAIT_MOBILE

                // Keeps the first ids in the flow's order; if the flow references fewer ids than
                // that, all of them are kept.
                val horizontalLineGames = binding.flow.referencedIds.toList().take(numOfHorizontallyThatCanFit * verticalLines)
                // Ids past the cut, taken out of the flow and then detached from the container
                // below.
                val restOfTheReferencedIds = binding.flow.referencedIds.toList().filter { it !in horizontalLineGames }
                binding.flow.referencedIds = horizontalLineGames
                    .toIntArray()
                // need to manually remove the views
                restOfTheReferencedIds.forEach {
                    val removeIt = binding.clMiniGamesContainer.findViewById<View?>(it)
                    if (removeIt != null) {
                        binding.clMiniGamesContainer.removeView(removeIt)
                    }
                }
                // Tiles are built only from the ids still referenced.
                initializeFlowLayoutAndViews()
            } else {
                // Waits for the container's next layout so that measuredWidth holds a real width.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Unregisters first so the trimming runs once; a later layout change would
                        // otherwise trim and rebuild again.
                        v.removeOnLayoutChangeListener(this)
                        val miniGameSize = H.getDimension(R.dimen.mini_casino_game_tile_size)
                        val layoutPadding = H.getDimension(R.dimen.casino_themed_category_games_holder_padding)
                        val layoutHorizontalGap = H.getDimension(R.dimen.casino_themed_category_games_holder_items_gap)
                        // Same calculation as the branch above, using the width of the view that
                        // reported the change.
                        val layoutWidth = v.measuredWidth - layoutPadding * 2
                        val fitHorizontallyItems = floor(layoutWidth / (miniGameSize + layoutHorizontalGap)).toInt()
                        val canFitHorizontallyItemsWidth = (fitHorizontallyItems * (miniGameSize + layoutHorizontalGap) + miniGameSize) <= layoutWidth
                        val numOfHorizontallyThatCanFit =
                            if (canFitHorizontallyItemsWidth) {
                                fitHorizontallyItems + 1
                            } else {
                                fitHorizontallyItems
                            }
                        val verticalLines = if (H.isLandscape() || H.isTablet()) GAME_LINES_LANDSCAPE_TABLET else GAME_LINES_PORTRAIT_MOBILE

                        val horizontalLineGames = binding.flow.referencedIds.toList().take(numOfHorizontallyThatCanFit * verticalLines)
                        val restOfTheReferencedIds = binding.flow.referencedIds.toList().filter { it !in horizontalLineGames }
                        binding.flow.referencedIds = horizontalLineGames
                            .toIntArray()
                        // need to manually remove the views
                        restOfTheReferencedIds.forEach {
                            val removeIt = binding.clMiniGamesContainer.findViewById<View?>(it)
                            if (removeIt != null) {
                                binding.clMiniGamesContainer.removeView(removeIt)
                            }
                        }
                        initializeFlowLayoutAndViews()
                    }
                })
            }
        }
    }

    /**
     * Builds the mini game tiles from the views referenced by the flow and marks the holder as initialized.
     */
    private fun initializeFlowLayoutAndViews() {
        val miniGameHolderList = mutableListOf<MiniGame>()
        // Tile order follows the flow's referenced ids, and each click handler captures its index,
        // so tile i opens game i of the bound list.
        binding.flow.referencedIds.forEachIndexed { index, referencedId ->
            val constraintLayout = binding.clMiniGamesContainer.findViewById<View>(referencedId)
            // Each referenced view is bound as a mini game item, so it must use that item layout.
            val miniGameBinding = ItemCasinoMiniGameBinding.bind(constraintLayout)

            constraintLayout.setOnClickListener {
                onMiniGameClicked(index)
            }
            miniGameHolderList.add(
                MiniGame(
                    parentView = constraintLayout,
                    imageView = miniGameBinding.imgMiniGame
                )
            )
        }
        // The list is replaced rather than appended to, so running this again would not duplicate
        // tiles.
        miniGameTileList.clear()
        miniGameTileList.addAll(miniGameHolderList)
        maxAmountOfDisplayedMiniGames = miniGameTileList.size
        initialized = true
    }

    /**
     * Before initialization it records the request and posts a retry on the container's queue; a
     * retry that still finds the holder uninitialized posts again, and a retry for an older
     * category is dropped.
     */
    fun onBind(category: CasinoCategory) {
        requestedCategory = category
        if (!initialized) {
            binding.clMiniGamesContainer.post {
                if (requestedCategory === category) {
                    onBind(category)
                }
            }
            return
        }
        this.category = category
        // Kept as a copy that tile clicks index into.
        casinoGames.clear()
        casinoGames.addAll(category.games)
        bindGameThumbs(casinoGames)
        // An empty icon URL hides the icon view; visibility is set both ways because the view is
        // reused across binds.
        if (category.iconUrl.isEmpty()) {
            binding.imgIcon.visibility = View.GONE
        } else {
            binding.imgIcon.visibility = View.VISIBLE
            imageUtils.loadImage(binding.imgIcon.context, category.iconUrl, binding.imgIcon)
        }
        imageUtils.loadImage(binding.bgImage.context, category.backgroundImage, binding.bgImage)
        imageUtils.loadImage(binding.avatarImage.context, category.avatarImage, binding.avatarImage)
        binding.tvTitle.text = category.title
    }

    private fun bindGameThumbs(fullGamesList: List<CasinoGameViewModel>) {
        // At most one game per tile, and extra games get no tile. Example: 3 games and 10 tiles
        // bind tiles 0 to 2.
        val amountOfMinGamesDisplayed = fullGamesList.take(maxAmountOfDisplayedMiniGames)
        amountOfMinGamesDisplayed.forEachIndexed { index, casinoGame ->
            miniGameTileList.getOrNull(index)?.let { miniGameTileHolder ->
                miniGameTileHolder.parentView.show()
                val imageView = miniGameTileHolder.imageView
                imageUtils.loadImage(imageView.context, casinoGame.miniImage, imageView)
            }
        }
        // Tiles past the game count are hidden, 7 in the example; tiles hidden for an earlier,
        // shorter category are shown again above when a longer one is bound.
        if (amountOfMinGamesDisplayed.size < miniGameTileList.size) {
            val amountOfGamesToHide = miniGameTileList.size - amountOfMinGamesDisplayed.size
            miniGameTileList.takeLast(amountOfGamesToHide).forEach {
                it.parentView.hide()
            }
        }
    }

    /**
     * Does nothing when the tile index has no game, which covers clicks on hidden tiles and clicks
     * before any bind.
     */
    private fun onMiniGameClicked(index: Int) {
        casinoGames.getOrNull(index)?.apply {
            // Tags the game with its index and its tile view for a shared element transition.
            indexInList = index
            miniGameTileList.getOrNull(index)?.let {
                sharedElementView = SharedElementView( // do the work to find and set the shared elements
                    view = it.parentView
                )
            }
            // Stores the row's adapter position on the category before the listener is told.
            // category is set by now because casinoGames is only filled in onBind after it is
            // assigned.
            this@ThemedGameCategoryViewHolder.category!!.position = this@ThemedGameCategoryViewHolder.absoluteAdapterPosition
            listener.onGameClicked(this, this@ThemedGameCategoryViewHolder.category!!)
        }
    }

    /**
     * Receives clicks from the row: a single game together with its category, or the whole
     * category.
     */
    interface ThemedGameCategoryViewHolderListener {
        fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory)
        fun onOpenCategoryClicked(category: CasinoCategory)
    }

    /**
     * Pairs a tile's clickable root with the image view that shows the game's mini image.
     */
    private class MiniGame(
        val parentView: View,
        val imageView: ImageView
    )

    companion object {
        /**
         * Padding in dp, converted to pixels in init.
         */
        @Deprecated("Use variable instead of numerical values")
        private const val SHOW_ALL_CARD_VIEW_CONTENT_PADDING_DP = 8

        /**
         * Rows of tiles in landscape or on tablets.
         */
        @Deprecated("Use variable instead of numerical values")
        private const val GAME_LINES_LANDSCAPE_TABLET = 1

        /**
         * Rows of tiles on portrait phones.
         */
        @Deprecated("Use variable instead of numerical values")
        private const val GAME_LINES_PORTRAIT_MOBILE = 2
    }
}
