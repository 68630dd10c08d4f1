/*
 * Renders one casino category row: a video banner handled by the base class, a title bar with game
 * count, label and avatar, and a strip of mini game tiles held in a constraint flow. The
 * constructor measures the tile container once it is laid out. It keeps only the tile views that
 * fit, removes the rest, and then builds the MiniGame list and sets initialized. onBind keeps
 * re-posting itself until that is done, then copies the category's games and fills the tiles by
 * index. A tile click uses the same index to pick the game and reports it, together with the
 * category, to the listener.
 */
package casino.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat

import casino.enums.CasinoCategoryLabel
import casino.enums.PlayersAction
import casino.helpers.VideoPlayerPool
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.SharedElementView

import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import com.google.android.exoplayer2.ui.PlayerView

import common.helpers.H
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ItemCasinoGameRowWithTitleAndSubtitleSmallBinding
import gr.valdelor.sportsbook.databinding.ItemCasinoMiniGameBinding
import gr.valdelor.sportsbook.databinding.RowVideoThemedCasinoGameCategoryBinding

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Both container bindings are nullable, so a layout can hold a portrait tile strip, a landscape
 * tile strip, or neither; the two paths size tiles along width and height respectively.
 */
class VideoThemedGameCategoryViewHolder(
    itemView: View,
    private val imageUtils: ImageUtilsIf,
    lifecycleScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    videoPlayerPool: VideoPlayerPool,
    playerActions: Flow<PlayersAction>,
    private val listener: VideoThemedGameCategoryViewHolderListener,
) : CasinoVideoViewHolder(
    itemView = itemView,
    imageUtils = imageUtils,
    lifecycleScope = lifecycleScope,
    dispatcherProvider = dispatcherProvider,
    videoPlayerPool = videoPlayerPool,
    playerActions = playerActions
) {

    private companion object {
        /**
         * Passed to every setSafeOnClickListener call in this holder, for the title, the card and
         * each tile.
         */
        private const val SAFE_CLICK__DELAY = 500
    }

    /**
     * One tile's views; titleTextView and providerTextView stay null for portrait tiles and are
     * set only for landscape tiles.
     */
    private class MiniGame(
        val parentView: View,
        val imageContainer: ViewGroup,
        val imageView: ImageView,
        val titleTextView: TextView? = null,
        val providerTextView: TextView? = null
    )

    /**
     * Callbacks receive the category object itself, after onMiniGameClicked has written the
     * adapter position into it.
     */
    interface VideoThemedGameCategoryViewHolderListener {
        fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory)
        fun onOpenCategoryClicked(category: CasinoCategory)
    }

    /**
     * Bound once to itemView and shared by all bind and measurement code below.
     */
    private val binding = RowVideoThemedCasinoGameCategoryBinding.bind(itemView)
    private var category: CasinoCategory? = null

    /**
     * Copy of the bound category's games; a tile's index in miniGameTileList is the index into
     * this list, so the two must stay in the same order.
     */
    private val casinoGames = mutableListOf<CasinoGameViewModel>()
    /**
     * Ordered like binding.flow.referencedIds after trimming, rebuilt by either
     * initializeFlowLayoutAndViews method.
     */
    private val miniGameTileList = mutableListOf<MiniGame>()

    /**
     * Becomes true only after a measurement pass has built miniGameTileList; until then onBind
     * does not touch the tiles.
     */
    private var initialized = false

    /**
     * Equals the number of tiles kept after trimming; zero before measuring, so take() in
     * bindGameThumbs would yield nothing.
     */
    private var maxAmountOfDisplayedMiniGames = 0

    init {
        // The game-count chip is made visible once here; bindTitle only changes its text.
        binding.incCategoryTitleHolder.cvElements.cvElements.show()

        // The title bar and the whole card both open the category, and do nothing while no
        // category is bound.
        binding.incCategoryTitleHolder.llTitleHolder.setSafeOnClickListener(SAFE_CLICK__DELAY) {
            category?.let { listener.onOpenCategoryClicked(it) }
        }

        binding.cvComponent.setSafeOnClickListener(SAFE_CLICK__DELAY) {
            category?.let { listener.onOpenCategoryClicked(it) }
        }

        // Started in the constructor so that tile measurement is queued before the first onBind
        // call.
        startAsynchronousPostDrawMeasurements()
    }

    /**
     * The base class reads these two overrides to show the poster and attach the pooled player.
     */
    override val posterImageView get() = binding.ivPoster

    override val videoPlayerView get() = binding.videoPlayer

    fun onBind(category: CasinoCategory) {
        // Runs on every call, including each posted retry, so the base class receives the same
        // video URL and poster again on each retry.
        super.onBind(category.videoUrl, category.videoPoster)

        this.category = category

        // Mini game tiles are not measured yet; retry once the containers have been laid out
        if (!initialized) {
            // The identity check drops a retry when the holder was rebound to another category in
            // the meantime; a retry that still finds initialized false posts itself again.
            binding.clMiniGamesContainerPortrait?.post { if (this.category === category) onBind(category) }
            binding.clMiniGamesContainerLandscape?.post { if (this.category === category) onBind(category) }
            return
        }

        // Cleared and refilled rather than replaced, so click handlers always read the games of
        // the latest bind.
        casinoGames.clear()
        casinoGames.addAll(category.games)

        bindGameThumbs(casinoGames)
        bindTitle(category)
        bindAvatar(category)
        bindLabel(category.label)
    }

    private fun bindTitle(category: CasinoCategory) {
        binding.incCategoryTitleHolder.tvCategoryTitle.text = category.title
        // Shows the category's declared game total, not the number of tiles on screen.
        binding.incCategoryTitleHolder.cvElements.tvNumOfElements.text = category.numberOfGames.toString()
    }

    private fun bindLabel(categoryLabel: CasinoCategoryLabel) {
        // Labels other than NO_LABEL and NEW leave the label view as the previous bind left it.
        when(categoryLabel) {
            CasinoCategoryLabel.NO_LABEL -> { binding.incCategoryTitleHolder.cvLabel.cvLabel.hide() }
            CasinoCategoryLabel.NEW -> { binding.incCategoryTitleHolder.cvLabel.cvLabel.show() }
            else -> { }
        }
    }

    private fun bindAvatar(category: CasinoCategory) {
        // ivAvatar is nullable, so layouts without it skip both branches.
        if (category.avatarImage.isNotEmpty()) {
            binding.ivAvatar?.apply {
                show()
                imageUtils.loadImage(context, category.avatarImage, this)
            }
        } else {
            binding.ivAvatar?.hide()
        }
    }

    private fun bindGameThumbs(fullGamesList: List<CasinoGameViewModel>) {
        // Caps games at the tile count; for example with 5 tiles and 8 games only games 0 to 4 are
        // shown.
        val list = fullGamesList.take(maxAmountOfDisplayedMiniGames)

        list.forEachIndexed { index, item ->
            miniGameTileList.getOrNull(index)?.apply {
                // Tiles hidden by an earlier bind with fewer games are made visible again here.
                parentView.show()
                imageUtils.loadImage(
                    item.miniImage.takeIf { it.isNotEmptyOrBlank() } ?: item.imageUrl,
                    imageView
                )
                titleTextView?.text = item.title
                providerTextView?.text = item.providerName
            }
        }

        // Hide the tiles that have no game to show
        if (list.size < miniGameTileList.size) {
            // Hides the trailing tiles; with 5 tiles and 3 games, tiles 3 and 4 are hidden.
            miniGameTileList.takeLast(miniGameTileList.size - list.size).forEach {
                it.parentView.hide()
            }
        }
    }

    private fun onMiniGameClicked(gameIndex: Int) {
        // gameIndex is the tile's flow position captured at initialization; an index past the
        // current games list does nothing.
        casinoGames.getOrNull(gameIndex)?.also { game ->
            game.indexInList = gameIndex
            miniGameTileList.getOrNull(gameIndex)?.let {
                // The tile's image container becomes the shared element for the transition started
                // by the listener.
                game.sharedElementView = SharedElementView(it.imageContainer)
            }
            category?.let { category ->
                category.position = absoluteAdapterPosition
                listener.onGameClicked(game, category)
            }
        }
    }

    private fun startAsynchronousPostDrawMeasurements() {
        // Both run; each returns at once when its container is absent from the inflated layout.
        startAsynchronousPostDrawMeasurementsPortrait()
        startAsynchronousPostDrawMeasurementsLandscape()
    }

    // Keeps only as many tiles as fit in the container width and removes the rest
    private fun startAsynchronousPostDrawMeasurementsPortrait() {
        binding.clMiniGamesContainerPortrait?.let { containerViewGroup ->
            if (!ViewCompat.isLaidOut(containerViewGroup) || containerViewGroup.isLayoutRequested) {
                // Waits for the first layout when the container is not laid out yet or has a
                // pending layout, because measuredWidth is not final until then.
                containerViewGroup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the trimming runs once; later layout changes do not
                        // remove more tiles.
                        view.removeOnLayoutChangeListener(this)

                        val itemSize = H.getDimension(R.dimen.casino__video_themed_category_tile_size)
                        val containerPadding = H.getDimension(R.dimen.casino__video_themed_category_tile_container_padding_portrait)
                        val itemVerMargin = H.getDimension(R.dimen.casino__video_themed_category_tile_vertical_gap_portrait)

                        // Worked case: itemSize 100, gap 12, space 1108 gives 9 full slots of 112
                        // (1008) and a remainder of 100, which still fits one tile without a gap,
                        // so 10 tiles are kept.
                        val space = view.measuredWidth - (containerPadding * 2)
                        val spaceNeededForItemNoMargin = itemSize + itemVerMargin
                        val fittingItemsAmount = floor((space / spaceNeededForItemNoMargin).toDouble()).toInt()
                        val differenceApprox = space - (spaceNeededForItemNoMargin * fittingItemsAmount)
                        val amountToDisplay = if (itemSize <= differenceApprox) fittingItemsAmount + 1 else fittingItemsAmount
                        val rowCount = 1
                        val itemCount = amountToDisplay * rowCount

                        // Tiles are kept in flow order; take() returns all ids when itemCount
                        // exceeds their count.
                        val idsToHide = binding.flow.referencedIds.toList()
                        val idsToUse = idsToHide.take(itemCount)
                        val actualIdsToHide = binding.flow.referencedIds.toList().filter { !idsToUse.contains(it) }

                        // The flow stops laying out dropped ids before their views are removed
                        // from the container.
                        binding.flow.referencedIds = idsToUse.toIntArray()

                        actualIdsToHide.forEach { view.findViewById<View>(it)?.let { viewToRemove -> (view as? ViewGroup)?.removeView(viewToRemove) } }

                        // Builds the tiles from the trimmed id list, which makes binding the next
                        // onBind possible.
                        initializeFlowLayoutAndViewsPortrait(view)
                    }
                })
            } else {
                // Same calculation as the listener branch, run right away because the container
                // already has its final size.
                val itemSize = H.getDimension(R.dimen.casino__video_themed_category_tile_size)
                val containerPadding = H.getDimension(R.dimen.casino__video_themed_category_tile_container_padding_portrait)
                val itemVerMargin = H.getDimension(R.dimen.casino__video_themed_category_tile_vertical_gap_portrait)

                val space = containerViewGroup.measuredWidth - (containerPadding * 2)
                val spaceNeededForItemNoMargin = itemSize + itemVerMargin
                val fittingItemsAmount = floor((space / spaceNeededForItemNoMargin).toDouble()).toInt()
                val differenceApprox = space - (spaceNeededForItemNoMargin * fittingItemsAmount)
                val amountToDisplay = if (itemSize <= differenceApprox) fittingItemsAmount + 1 else fittingItemsAmount
                val rowCount = 1
                val itemCount = amountToDisplay * rowCount

                val idsToHide = binding.flow.referencedIds.toList()
                val idsToUse = idsToHide.take(itemCount)
                val actualIdsToHide = binding.flow.referencedIds.toList().filter { !idsToUse.contains(it) }

                binding.flow.referencedIds = idsToUse.toIntArray()

                actualIdsToHide.forEach { containerViewGroup.findViewById<View>(it)?.let { viewToRemove -> containerViewGroup.removeView(viewToRemove) } }

                initializeFlowLayoutAndViewsPortrait(containerViewGroup)
            }
        }
    }

    // Keeps only as many tiles as fit in the container height (at least one) and removes the rest
    private fun startAsynchronousPostDrawMeasurementsLandscape() {
        binding.clMiniGamesContainerLandscape?.let { containerViewGroup ->
            if (!ViewCompat.isLaidOut(containerViewGroup) || containerViewGroup.isLayoutRequested) {
                containerViewGroup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)

                        val itemSize = H.getDimension(R.dimen.casino__video_themed_category_tile_size)
                        val itemHorMargin = H.getDimension(R.dimen.casino__video_themed_category_tile_vertical_margin)

                        // Space is the container height; columnCount 1 means every kept tile
                        // stacks in a single column.
                        val space = view.measuredHeight
                        val spaceNeededForItemNoMargin = itemSize + itemHorMargin
                        val fittingItemsAmount = floor((space / spaceNeededForItemNoMargin).toDouble()).toInt()
                        val differenceApprox = space - (spaceNeededForItemNoMargin * fittingItemsAmount)
                        val amountToDisplay = if (itemSize <= differenceApprox) fittingItemsAmount + 1 else fittingItemsAmount
                        val columnCount = 1
                        // At least one tile is kept even when the height fits none, for example
                        // when space is smaller than itemSize.
                        val itemCount = max(amountToDisplay * columnCount, 1)

                        val referencedIds = binding.flow.referencedIds
                        // Caps the count at the number of flow ids, so a tall container cannot ask
                        // for more tiles than exist.
                        val actualItemCount = min(itemCount, referencedIds.toList().size)

                        val idsToHide = binding.flow.referencedIds.toList()
                        val idsToUse = idsToHide.take(actualItemCount)
                        val actualIdsToHide = binding.flow.referencedIds.toList().filter { !idsToUse.contains(it) }

                        binding.flow.referencedIds = idsToUse.toIntArray()

                        // The cast guards removeView, since the listener only receives a View.
                        actualIdsToHide.forEach { view.findViewById<View>(it)?.let { viewToRemove -> (view as? ViewGroup)?.removeView(viewToRemove) } }

                        initializeFlowLayoutAndViewsLandscape(view)
                    }
                })
            } else {
                val itemSize = H.getDimension(R.dimen.casino__video_themed_category_tile_size)
                val itemHorMargin = H.getDimension(R.dimen.casino__video_themed_category_tile_vertical_margin)

                // Height-based branch for an already laid-out container, matching the listener
                // branch above.
                val space = containerViewGroup.measuredHeight
                val spaceNeededForItemNoMargin = itemSize + itemHorMargin
                val fittingItemsAmount = floor((space / spaceNeededForItemNoMargin).toDouble()).toInt()
                val differenceApprox = space - (spaceNeededForItemNoMargin * fittingItemsAmount)
                val amountToDisplay = if (itemSize <= differenceApprox) fittingItemsAmount + 1 else fittingItemsAmount
                val columnCount = 1
                val itemCount = max(amountToDisplay * columnCount, 1)

                val referencedIds = binding.flow.referencedIds
                val actualItemCount = min(itemCount, referencedIds.toList().size)

                val idsToHide = binding.flow.referencedIds.toList()
                val idsToUse = idsToHide.take(actualItemCount)
                val actualIdsToHide = binding.flow.referencedIds.toList().filter { !idsToUse.contains(it) }

                binding.flow.referencedIds = idsToUse.toIntArray()

                actualIdsToHide.forEach { containerViewGroup.findViewById<View>(it)?.let { viewToRemove -> containerViewGroup.removeView(viewToRemove) } }

                initializeFlowLayoutAndViewsLandscape(containerViewGroup)
            }
        }
    }

    /**
     * Binds each remaining flow id as a mini game view and gives its click listener the loop
     * index, which matches the game index used by bindGameThumbs.
     */
    private fun initializeFlowLayoutAndViewsPortrait(containerViewGroup: View) {
        val viewList = mutableListOf<MiniGame>()

        binding.flow.referencedIds.forEachIndexed { i, id ->
            val view = containerViewGroup.findViewById<View>(id)
            val miniGameBinding = ItemCasinoMiniGameBinding.bind(view)
            view.setSafeOnClickListener(SAFE_CLICK__DELAY) {
                onMiniGameClicked(i)
            }
            viewList.add(
                MiniGame(
                    parentView = view,
                    imageContainer = miniGameBinding.root,
                    imageView = miniGameBinding.imgMiniGame
                )
            )
        }

        // Replaced as a whole, so a second measurement pass never leaves stale tiles in the list.
        miniGameTileList.clear()
        miniGameTileList.addAll(viewList)

        maxAmountOfDisplayedMiniGames = miniGameTileList.size

        // Set last, after the tile list and the cap are ready, since onBind reads all three.
        initialized = true
    }

    /**
     * Landscape tiles use the row layout that also has title and provider text, so MiniGame
     * carries both text views here.
     */
    private fun initializeFlowLayoutAndViewsLandscape(containerViewGroup: View) {
        val viewList = mutableListOf<MiniGame>()

        binding.flow.referencedIds.forEachIndexed { i, id ->
            val view = containerViewGroup.findViewById<View>(id)
            val miniGameBinding = ItemCasinoGameRowWithTitleAndSubtitleSmallBinding.bind(view)
            view.setSafeOnClickListener(SAFE_CLICK__DELAY) {
                onMiniGameClicked(i)
            }
            viewList.add(
                MiniGame(
                    parentView = view,
                    imageContainer = miniGameBinding.cvGameThumb,
                    imageView = miniGameBinding.imgMiniGame,
                    titleTextView = miniGameBinding.tvGameTitle,
                    providerTextView = miniGameBinding.tvGameProvider,
                )
            )
        }

        miniGameTileList.clear()
        miniGameTileList.addAll(viewList)

        maxAmountOfDisplayedMiniGames = miniGameTileList.size

        // Whichever orientation method finishes sets the same flag and shared tile list.
        initialized = true
    }

}
