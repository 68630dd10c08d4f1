/*
 * Shows a top-winners row where the first winner fills a featured area and the remaining winners
 * scroll in a single horizontal line. As an Observer of a (first, last) visible-position pair, it
 * plays a confetti animation once each time the row is visible with a newly bound first winner.
 * Two fields tie this together. topWinner, set by bindData, supplies the root and share click
 * handlers. shouldPlayConfettiAnimation is raised by bindData when the first winner changes and
 * cleared by onChanged after playing. Clicks from the inner adapter are forwarded with this row's
 * adapter position, and settled scrolls report the leading inner position.
 */
package casino.viewholders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import casino.adapters.CasinoTopWinnersAdapter
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.TopWinner
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoTopWinnersBinding

class CasinoLobbyTopWinnersViewHolder(
    private val binding: RowCasinoTopWinnersBinding,
    private val imageUtils: ImageUtilsIf,
    internal val listener: CasinoLobbyTopWinnersViewHolderCallbacks
) :
    RecyclerView.ViewHolder(binding.root), Observer<Pair<Int, Int>> {
    private val recyclerView = binding.rvGames
    private val titleTextView = binding.incCategoryTitleHolder.tvCategoryTitle
    private val subtitleTextView = binding.incCategoryTitleHolder.tvCategorySubtitle
    private val elementsHolder = binding.incCategoryTitleHolder.cvElements.cvElements
    private val confettiLottie = binding.lottieConfetti
    private val gridHorizontalSpacingPx =
        H.getDimension(R.dimen.casino__top_winners_lobby_grid_item_horizontal_spacing)
            .toInt()

    /**
     * Starts true, so the first time the row is found visible the confetti plays. onChanged lowers
     * the flag after playing, and bindData raises it again only when the first winner differs from
     * the previous one.
     */
    private var shouldPlayConfettiAnimation = true

    /**
     * Adds half the spacing on each side, so neighbours are one full spacing apart. Unlike the
     * providers row, this decorator leaves item margins untouched, so any margins from the item
     * layout add to the gap.
     */
    private class CustomItemDecorator(private val gridHorizontalSpacingPx: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = 0
            outRect.top = 0
            outRect.right = gridHorizontalSpacingPx / 2
            outRect.left = gridHorizontalSpacingPx / 2
        }
    }

    private val topWinnersAdapter: CasinoTopWinnersAdapter by lazy { getNewAdapter() }

    /**
     * Stays null before the first bind and whenever the bound list is empty. In that case the root
     * and share clicks do nothing.
     */
    private var topWinner: TopWinner? = null

    init {
        elementsHolder.hide()
        subtitleTextView.hide()
        binding.root.setSafeOnClickListener {
            topWinner?.run {
                // Passes this row's absoluteAdapterPosition as the category position, not a
                // position inside the inner list.
                listener.onGameClicked(game, absoluteAdapterPosition)
            }
        }
        binding.ivShare.setSafeOnClickListener {
            topWinner?.run {
                listener.onShareTopWinnerClicked(this)
            }
        }
        recyclerView.apply {
            isNestedScrollingEnabled = false
            // One span in horizontal orientation gives a single sideways-scrolling row. The
            // position lookups below return one entry per span, so index 0 is the only entry.
            val staggeredGrid =
                StaggeredGridLayoutManager(
                    1,
                    StaggeredGridLayoutManager.HORIZONTAL
                )
            layoutManager = staggeredGrid
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastPositions = staggeredGrid.findFirstCompletelyVisibleItemPositions(null)
                        val lastVisiblePosition = staggeredGrid.findFirstVisibleItemPositions(null)
                        // Fall back to the partly visible item when none is fully visible
                        val actualFirstPosition = if (lastPositions[0] < 0) lastVisiblePosition[0] else lastPositions[0]
                        listener.onTopWinnersInternalPositionChanged(actualFirstPosition)
                    }
                }
            })
            addItemDecoration(CustomItemDecorator(gridHorizontalSpacingPx))
            adapter = topWinnersAdapter
        }
    }

    fun bindData(title: String, topWinners: List<TopWinner>, position: Int) {
        // Compares with equals against the winner from the previous bind. Rebinding the same
        // winner leaves the flag alone, so the confetti does not replay. A different winner,
        // including a change to or from an empty list, re-arms it.
        if (topWinner != topWinners.firstOrNull()) {
            shouldPlayConfettiAnimation = true
        }
        this.topWinner = topWinners.firstOrNull()
        this.titleTextView.text = title
        bindTopWinner(topWinner)
        // The first winner is shown in the featured area, so only the rest go to the adapter. Five
        // winners give four list items, while zero or one give an empty list.
        topWinnersAdapter.setData(topWinners.drop(1))
    }

    private fun bindTopWinner(topWinner: TopWinner?) {
        when (topWinner) {
            null -> {
                // Clears the images and texts so a recycled holder shows nothing left over from an
                // earlier winner.
                binding.ivTopWinner.setImageDrawable(null)
                binding.ivBlurryImage.setImageDrawable(null)
                binding.tvTopWinnerName.text = ""
                binding.tvTopWinnerAmount.text = ""
                binding.tvTopWinnerGame.text = ""
                binding.ivShare.hide()
            }
            else -> {
                imageUtils.loadImage(binding.ivTopWinner.context, topWinner.game.imageUrl, binding.ivTopWinner)
                // Loads the same game image a second time with a blur transformation into the
                // background view.
                imageUtils.loadImage(
                    binding.ivBlurryImage.context,
                    binding.ivBlurryImage,
                    ImageUtilsInput.Builder(topWinner.game.imageUrl)
                        .setTransformation(
                            ImageUtilsIf.Transformation.Blur()
                        )
                        .build()
                )
                binding.tvTopWinnerName.text = H.getString(R.string.casino_top_winners___username_won, topWinner.userName)
                binding.tvTopWinnerGame.text = topWinner.game.title
                binding.tvTopWinnerAmount.text = ConfigurableCurrencyFormatter.getFormattedAmount(topWinner.amount, true)
                // The share button appears only when there is a non-blank shareUrl.
                if (topWinner.shareUrl.isNotBlank()) {
                    binding.ivShare.show()
                } else {
                    binding.ivShare.hide()
                }
            }
        }
    }

    private fun getNewAdapter() =
        CasinoTopWinnersAdapter(
            imageUtils,
            object : CasinoTopWinnersAdapter.CasinoTopWinnersAdapterListener {
                override fun onGameClicked(game: CasinoGameViewModel) {
                    // Inner item clicks report the row's position as categoryPosition, not the
                    // tapped item's index inside the list.
                    this@CasinoLobbyTopWinnersViewHolder.listener.onGameClicked(game, absoluteAdapterPosition)
                }

                override fun onShareTopWinnerClicked(topWinner: TopWinner) {
                    this@CasinoLobbyTopWinnersViewHolder.listener.onShareTopWinnerClicked(topWinner)
                }
            }

        )

    // Plays the confetti once when this row falls inside the visible range
    override fun onChanged(visibleItemPositions: Pair<Int, Int>) {
        visibleItemPositions ?: return
        val currentPosition = absoluteAdapterPosition
        // A holder that is not bound to an adapter position cannot be matched against the visible
        // range, so it is skipped.
        if (currentPosition == RecyclerView.NO_POSITION) return
        val firstPosition = visibleItemPositions.first
        var lastPosition = visibleItemPositions.second
        // A last value of zero or below collapses the range to the first position only. For
        // example, (3, 0) checks 3..3, while (2, 5) matches a row at position 4.
        if (lastPosition <= 0) lastPosition = firstPosition
        if (firstPosition <= currentPosition && currentPosition <= lastPosition) {
            if (shouldPlayConfettiAnimation) {
                confettiLottie.playAnimation()
                // The listener is added just after playAnimation. When the animation ends, it
                // rewinds progress to 0 and removes every animator listener, so listeners do not
                // pile up across plays.
                confettiLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        confettiLottie.progress = 0f
                        confettiLottie.removeAllAnimatorListeners()
                    }
                })

                // Cleared right away, so later visibility updates while the row stays on screen do
                // not restart the animation.
                shouldPlayConfettiAnimation = false
            }
        }
    }

    /**
     * Implemented by the host to receive this row's clicks and settled scroll positions.
     */
    interface CasinoLobbyTopWinnersViewHolderCallbacks {
        fun onGameClicked(game: CasinoGameViewModel, categoryPosition: Int)
        fun onShareTopWinnerClicked(topWinner: TopWinner)
        fun onTopWinnersInternalPositionChanged(newPosition: Int)
    }
}
