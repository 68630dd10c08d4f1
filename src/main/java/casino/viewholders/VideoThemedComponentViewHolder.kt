/*
 * Binds a lobby item that pairs a video with one featured game. The video and poster URLs go to
 * the CasinoVideoViewHolder base through onBind, and the base gets its player view and poster
 * image from the two overridden properties. The rest of the row shows the item's title, an
 * optional avatar, and the game's thumbnail, title and provider. Clicking the card reports the
 * game, tagged with its thumbnail as the shared element, together with the holder's adapter
 * position.
 */
package casino.viewholders

import android.view.View
import android.widget.ImageView
import casino.enums.PlayersAction
import casino.helpers.VideoPlayerPool
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoLobbyItem
import casino.viewModels.SharedElementView
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import com.google.android.exoplayer2.ui.PlayerView
import common.helpers.H
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RowVideoThemedComponentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class VideoThemedComponentViewHolder(
    itemView: View,
    private val imageUtils: ImageUtilsIf,
    lifecycleScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    videoPlayerPool: VideoPlayerPool,
    playerActions: Flow<PlayersAction>,
    private val listener: VideoThemedComponentViewHolderListener,
) : CasinoVideoViewHolder(
    itemView = itemView,
    imageUtils = imageUtils,
    lifecycleScope = lifecycleScope,
    dispatcherProvider = dispatcherProvider,
    videoPlayerPool = videoPlayerPool,
    playerActions = playerActions,
) {

    private val binding: RowVideoThemedComponentBinding = RowVideoThemedComponentBinding.bind(itemView)
    /**
     * Item from the latest onBind; card clicks do nothing while it is null.
     */
    private var videoThemedComponent: CasinoLobbyItem.VideoThemedComponent? = null

    init {
        // hide the show-all card and make the title holder non-interactive
        binding.incCategoryTitleHolder.cvElements.cvElements.hide()
        binding.incCategoryTitleHolder.llTitleHolder.apply {
            isClickable = false
            isFocusable = false
        }
        // Clicks go through setSafeOnClickListener with SAFE_CLICK__DELAY, and the game is updated
        // to carry its thumbnail view before the listener sees it.
        binding.cvComponent.setSafeOnClickListener(SAFE_CLICK__DELAY) {
            videoThemedComponent?.let {
                it.game.apply {
                    // do the work to find and set the shared elements
                    sharedElementView = SharedElementView(
                        view = binding.incGameRow.incGameThumb.imgMiniGame,
                    )
                }
                listener.onGameClicked(
                    game = it.game,
                    position = absoluteAdapterPosition
                )
            }
        }
    }

    /**
     * Gives the base class the poster and player views from this row's layout.
     */
    override val posterImageView: ImageView
        get() = binding.ivPoster

    override val videoPlayerView: PlayerView
        get() = binding.videoPlayer

    /**
     * The base class receives the video first; the item is stored before the game, title and
     * avatar are bound.
     */
    fun onBind(videoThemedComponent: CasinoLobbyItem.VideoThemedComponent) {
        super.onBind(
            videoUrl = videoThemedComponent.videoUrl,
            posterUrl = videoThemedComponent.videoPoster,
        )
        this.videoThemedComponent = videoThemedComponent
        bindGame(game = videoThemedComponent.game)
        bindTitle(title = videoThemedComponent.title)
        bindAvatar(avatarImageUrl = videoThemedComponent.avatarImg)
    }

    private fun bindTitle(title: String) {
        binding.incCategoryTitleHolder.tvCategoryTitle.text = title
    }

    /**
     * ivAvatar is nullable in the binding, so the avatar is shown and loaded only when the view
     * exists and the URL is non-empty; otherwise it is hidden.
     */
    private fun bindAvatar(avatarImageUrl: String) {
        if (avatarImageUrl.isNotEmpty()) {
            binding.ivAvatar?.run {
                show()
                imageUtils.loadImage(
                    avatarImageUrl,
                    this
                )
            }
        } else {
            binding.ivAvatar?.hide()
        }
    }

    private fun bindGame(game: CasinoGameViewModel) {
        // Load the mini image, or the full image when the mini image is blank
        imageUtils.loadImage(
            game.miniImage?.takeIf { it.isNotEmptyOrBlank() } ?: game.imageUrl,
            binding.incGameRow.incGameThumb.imgMiniGame
        )
        binding.incGameRow.tvTitle.text = game.title
        binding.incGameRow.tvProvider.text = game.providerName
        // The play icon is shown only on portrait phones.
        if (H.isLandscape() || H.isTablet()) {
            binding.incGameRow.ivPlayGame.hide()
        } else {
            binding.incGameRow.ivPlayGame.show()
        }
    }

    /**
     * Receives the clicked game and the adapter position of the row it came from.
     */
    interface VideoThemedComponentViewHolderListener {
        fun onGameClicked(game: CasinoGameViewModel, position: Int)
    }

    companion object {
        /**
         * Delay passed to setSafeOnClickListener for the card.
         */
        @Deprecated("Use variable instead of numerical values")
        private const val SAFE_CLICK__DELAY = 500
    }
}
