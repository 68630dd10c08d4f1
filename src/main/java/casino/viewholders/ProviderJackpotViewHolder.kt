/*
 * Shows one provider jackpot card in a RecyclerView, with a rolling total amount, a background, a
 * provider logo and a fixed set of mini game tiles. The tiles are found once from the flow's
 * referenced ids at construction, and each bind fills as many of them as there are games and hides
 * the rest. The amount animates when the card becomes visible, either through the observed first
 * and last visible positions or when the amount view attaches to a window. `amountStr` and
 * `wasIncludedInLastVisibilityChange` carry that state between binds, visibility updates and
 * attach events.
 */
package casino.viewholders

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import casino.viewModels.ProviderJackpot
import casino.viewModels.SharedElementView
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.extensions.disappear
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ItemCasinoJackpotMiniGameBinding
import gr.valdelor.sportsbook.databinding.ItemCasinoProviderJackpotBinding
import java.math.BigDecimal

/**
 * Observes a pair of first and last visible adapter positions, so a list owner can push scroll
 * visibility into every bound holder.
 */
class ProviderJackpotViewHolder(
    private val binding: ItemCasinoProviderJackpotBinding,
    private val imageUtils: ImageUtilsIf,
    private val providerJackpotViewHolderListener: ProviderJackpotViewHolderListener
) : RecyclerView.ViewHolder(binding.root), Observer<Pair<Int, Int>> {

    companion object {
        /**
         * Jackpot prices at or above this value are shown without a currency symbol, for example
         * 2,000,000,000 gets the plain number while 500,000 gets the symbol.
         */
        @Suppress("MagicNumber")
        private const val CURRENCY_SYMBOL_AMOUNT_THRESHOLD = 1e9.toInt()
    }

    private var providerJackpot: ProviderJackpot? = null

    /**
     * Remembers whether the last visibility update found this card on screen, so the amount
     * animates only on the change from hidden to visible and not on every scroll event.
     */
    private var wasIncludedInLastVisibilityChange = false

    private var initialized = false

    private val miniGameTileList = mutableListOf<MiniGame>()
    /**
     * Set from the number of tiles in the layout flow; bindGameThumbs never shows more games than
     * this.
     */
    private var maxAmountOfDisplayedMiniGames = 0

    /**
     * Copy of the bound games; a tile click uses its tile index to find the game here, so this
     * must be refilled on each bind.
     */
    private val casinoGames = mutableListOf<CasinoGameViewModel>()

    /**
     * Last formatted total; an empty value means nothing is bound yet and no animation starts.
     */
    private var amountStr: String = ""

    // Animates to the current amount once the amount view gets attached to a window
    private val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (!amountStr.isBlank()) {
                binding.slotAmountView.animateTo(amountStr)
                // Marks the card as already shown, so the next visibility update does not animate
                // the same amount again.
                wasIncludedInLastVisibilityChange = true
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Stops a running roll so it does not keep going while the view is off the window.
            binding.slotAmountView.cancelAnimations()
        }

    }

    init {
        binding.cvProviderCard.setSafeOnClickListener {
            providerJackpot?.let {
                providerJackpotViewHolderListener.onProviderJackpotClicked(
                    it.provider,
                    absoluteAdapterPosition
                )
            }
        }

        // Registered once here; onViewHolderAttachedToWindow removes it before adding it again so
        // it is never registered twice.
        binding.slotAmountView.addOnAttachStateChangeListener(onAttachStateChangeListener)

        initializeFlowLayoutAndViews()
    }

    override fun onChanged(firstVisibleItemIdAndLastVisibleItemId: Pair<Int, Int>) {
        if (firstVisibleItemIdAndLastVisibleItemId == null) {
            wasIncludedInLastVisibilityChange = false
            return
        }
        val absoluteAdapterPosition = absoluteAdapterPosition
        // A holder with no adapter position, such as one being removed, is treated as not visible.
        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
            wasIncludedInLastVisibilityChange = false
            return
        }
        val firstVisibleItemId = firstVisibleItemIdAndLastVisibleItemId.first
        // A second value of zero or less collapses the range to the first position, for example
        // (3, 0) gives the range 3..3.
        val lastVisibleItemId =
            if (firstVisibleItemIdAndLastVisibleItemId.second > 0) firstVisibleItemIdAndLastVisibleItemId.second else firstVisibleItemId
        val isIncludedInVisibleItems =
            absoluteAdapterPosition in (firstVisibleItemId..lastVisibleItemId)

        val gotNowVisible = isIncludedInVisibleItems && !wasIncludedInLastVisibilityChange
        // animate only when the card has just become visible
        if (gotNowVisible) {
            if (amountStr.isNotBlank()) {
                binding.slotAmountView.animateTo(amountStr)
            }
        }

        wasIncludedInLastVisibilityChange = isIncludedInVisibleItems
    }

    fun bind(providerJackpot: ProviderJackpot) {
        this.providerJackpot = providerJackpot
        casinoGames.clear()
        casinoGames.addAll(providerJackpot.games)
        // Sets the amount at once without animation; the roll happens later, when the card is
        // attached or becomes visible.
        bindJackpotAmount(providerJackpot.totalAmount)
        bindBackgroundImage(providerJackpot.backgroundImage)
        bindProviderLogoImage(providerJackpot.logo)
        bindGameThumbs(providerJackpot.games)
    }

    fun onViewHolderAttachedToWindow() {
        // Removing first keeps a single registration even if this runs more than once without a
        // detach.
        binding.slotAmountView.removeOnAttachStateChangeListener(onAttachStateChangeListener)
        binding.slotAmountView.addOnAttachStateChangeListener(onAttachStateChangeListener)
    }

    fun onViewHolderDetachedFromWindow() {
        // Paired with onViewHolderAttachedToWindow, so a detached holder gets no attach callbacks
        // and shows no running animation.
        binding.slotAmountView.removeOnAttachStateChangeListener(onAttachStateChangeListener)
        binding.slotAmountView.cancelAnimations()
    }

    private fun bindJackpotAmount(amount: Double) {
        val formattedAmount =
            ConfigurableCurrencyFormatter.getFormattedAmount(amount = amount, removeTrailingZeroDecimals = true)

        // Kept so both the attach listener and onChanged can animate to the same formatted value.
        amountStr = formattedAmount

        binding.slotAmountView.setWithoutAnimation(formattedAmount)
    }

    private fun bindBackgroundImage(imageUrl: String) {
        if (imageUrl.isNotEmpty()) {
            binding.ivBackground.let {
                imageUtils.loadImage(it.context, imageUrl, it)
            }

            binding.vCardGradient.show()
        } else {
            // Clearing the drawable stops a recycled holder from showing the previous provider's
            // background.
            binding.ivBackground.setImageDrawable(null)
            binding.vCardGradient.hide()
        }
    }

    private fun bindProviderLogoImage(logoUrl: String) {
        if (logoUrl.isNotEmpty()) {
            with(binding.ivProviderLogo) {
                show()
                imageUtils.loadImage(context, logoUrl, this)
            }
        } else {
            with(binding.ivProviderLogo) {
                // An empty logo URL removes the logo view rather than leaving an empty image on
                // the card.
                disappear()
            }
        }
    }

    private fun initializeFlowLayoutAndViews() {
        // bind the mini game tiles referenced by the flow
        val miniGames = binding.flow.referencedIds.mapIndexed { index, id ->
            val view = binding.clMiniGamesContainer.findViewById<View>(id)
            // The inner binding shadows the holder's binding; it wraps a single tile view only.
            val binding = ItemCasinoJackpotMiniGameBinding.bind(view)
            // The click carries the tile's position in the flow, which is the same index that
            // bindGameThumbs uses for that tile's game.
            view.setOnClickListener {
                onMiniGameClicked(index)
            }
            MiniGame(view, binding)
        }

        miniGameTileList.clear()
        miniGameTileList.addAll(miniGames)

        maxAmountOfDisplayedMiniGames = miniGameTileList.size
        initialized = true
    }

    private fun bindGameThumbs(fullGamesList: List<CasinoGameViewModel>) {
        val gamesToDisplay = fullGamesList.take(maxAmountOfDisplayedMiniGames)

        gamesToDisplay.forEachIndexed { index, game ->
            miniGameTileList.getOrNull(index)?.let { miniGame ->
                miniGame.parentView.show()
                // A blank mini image falls back to the game's main image URL.
                val internalImageUrl = game.miniImage.ifBlank { game.imageUrl }
                imageUtils.loadImage(
                    miniGame.binding.imgMiniGame.context,
                    internalImageUrl,
                    miniGame.binding.imgMiniGame
                )

                // A zero jackpot price shows the icon and a text label in place of an amount;
                // compareTo ignores scale, so 0.00 also counts as zero.
                if (game.jackpotPrice.compareTo(BigDecimal(0)) == 0) {
                    miniGame.binding.ivJackpot.show()
                    miniGame.binding.tvJackpot.text =
                        H.getString(R.string.casino_provider_jackpots___jackpot_label)
                } else {
                    miniGame.binding.ivJackpot.hide()
                    if (game.jackpotPrice.toDouble() >= CURRENCY_SYMBOL_AMOUNT_THRESHOLD) {
                        miniGame.binding.tvJackpot.text =
                            ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(
                                amount = game.jackpotPrice.toDouble(),
                                removeTrailingZeroDecimals = true
                            )
                    } else {
                        miniGame.binding.tvJackpot.text =
                            ConfigurableCurrencyFormatter.getFormattedAmount(
                                game.jackpotPrice.toDouble(),
                                true
                            )
                    }
                }
            }
        }

        // hide the tiles left without a game
        if (gamesToDisplay.size < miniGameTileList.size) {
            // Hides only the unused trailing tiles, for example 5 tiles and 3 games hide the last
            // 2.
            miniGameTileList.takeLast(miniGameTileList.size - gamesToDisplay.size)
                .forEach { miniGame ->
                    miniGame.parentView.hide()
                }
        }
    }

    private fun onMiniGameClicked(gameIndex: Int) {
        casinoGames.getOrNull(gameIndex)?.let {
            // Records the tile index on the game before passing it to the listener.
            it.indexInList = gameIndex
            miniGameTileList.getOrNull(gameIndex)?.let { miniGame ->
                it.sharedElementView = SharedElementView(miniGame.parentView)
            }
            providerJackpotViewHolderListener.onGameClicked(it)
        }
    }

    interface ProviderJackpotViewHolderListener {
        fun onProviderJackpotClicked(provider: GameProvider, position: Int)
        fun onGameClicked(game: CasinoGameViewModel)
    }

    /**
     * Pairs a tile's root view, which is shown, hidden and clicked, with the binding used to fill
     * its image and jackpot text.
     */
    private class MiniGame(
        val parentView: View,
        val binding: ItemCasinoJackpotMiniGameBinding
    )
}
