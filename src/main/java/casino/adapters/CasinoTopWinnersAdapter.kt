/*
 * Shows casino top winners in a RecyclerView. Each row has the winner's name, the game title, the
 * formatted amount, the game image and a share icon that may be hidden. setData copies the winners
 * into a private list and then calls updateItemListAndSubmit. The updateItemList override turns
 * that list into one row item per winner. Each view holder keeps the winner it last bound, so its
 * click listeners, set once at creation, can report taps to the listener.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import casino.viewModels.CasinoGameViewModel
import casino.viewModels.SharedElementView
import casino.viewModels.TopWinner

import common.adapters.BaseDifferAdapter
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.CasinoTopWinnerBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

class CasinoTopWinnersAdapter(
    private val imageUtils: ImageUtilsIf,
    private val adapterListener: CasinoTopWinnersAdapterListener
) : BaseDifferAdapter<CasinoTopWinnersAdapter.ListItem>() {

    companion object {
        private const val TYPE_TOP_WINNER = 0
    }

    // MODELS
    sealed class ListItem(type: Int = -1) : BaseDifferAdapter.ListItem(type) {
        class TopWinnerItem(val topWinner: TopWinner) : ListItem(TYPE_TOP_WINNER) {
            override fun equalsItem(obj: DiffUtilModel): Boolean {
                if (obj !is TopWinnerItem) return false
                // Rows are matched by user name alone, so two entries with the same user name
                // count as the same item to the differ.
                return topWinner.userName == obj.topWinner.userName
            }

            override fun equalsContent(obj: DiffUtilModel): Boolean {
                if (obj !is TopWinnerItem) return false
                // Two items have equal content only when all seven fields match: the user name,
                // share URL, amount, and the game's id, tableId, image URL and title.
                return ((topWinner.userName == obj.topWinner.userName) &&
                        (topWinner.shareUrl == obj.topWinner.shareUrl) &&
                        (topWinner.amount == obj.topWinner.amount) &&
                        (topWinner.game.id == obj.topWinner.game.id) &&
                        (topWinner.game.tableId == obj.topWinner.game.tableId) &&
                        (topWinner.game.imageUrl == obj.topWinner.game.imageUrl) &&
                        (topWinner.game.title == obj.topWinner.game.title))
            }
        }
    }

    // LISTENERS
    interface CasinoTopWinnersAdapterListener {
        fun onGameClicked(game: CasinoGameViewModel)
        fun onShareTopWinnerClicked(topWinner: TopWinner)
    }

    // VIEW HOLDERS
    inner class TopWinnerViewHolder(
        private val binding: CasinoTopWinnerBinding,
        private val imageUtils: ImageUtilsIf
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until the first bind, and both click listeners do nothing while it is null.
         */
        var topWinner: TopWinner? = null
        private var positionInList = RecyclerView.NO_POSITION

        fun bind(topWinner: TopWinner, position: Int) {
            this.topWinner = topWinner
            this.positionInList = position

            binding.tvUserWon.text = H.getString(R.string.casino_top_winners___username_won, topWinner.userName)
            binding.tvGameName.text = topWinner.game.title
            binding.tvAmount.text = ConfigurableCurrencyFormatter.getFormattedAmount(topWinner.amount, true)

            bindGameImage(topWinner.game.imageUrl)
            bindShareButton(topWinner.shareUrl)
        }

        private fun bindGameImage(imageUrl: String) {
            // An empty URL clears the image, so a recycled holder does not keep showing the
            // previous winner's picture.
            if (imageUrl.isNotEmpty()) {
                imageUtils.loadImage(binding.ivGame.context, imageUrl, binding.ivGame)
            } else {
                binding.ivGame.setImageDrawable(null)
            }
        }

        private fun bindShareButton(url: String) {
            // Uses isNotBlank, so a whitespace-only share URL also hides the icon, unlike the
            // image check, which only rejects an empty string.
            if (url.isNotBlank()) {
                binding.ivShare.show()
            } else {
                binding.ivShare.hide()
            }
        }

        init {
            binding.root.setSafeOnClickListener { view ->
                topWinner?.let {
                    // The position is read when the tap happens, not taken from bind time. The
                    // game object itself is changed before it is passed to the listener.
                    it.game.indexInList = absoluteAdapterPosition
                    it.game.sharedElementView = SharedElementView(view)
                    adapterListener.onGameClicked(it.game)
                }
            }

            binding.ivShare.setSafeOnClickListener {
                topWinner?.let {
                    adapterListener.onShareTopWinnerClicked(it)
                }
            }
        }
    }

    // DATA  OPERATIONS
    private val topWinners = mutableListOf<TopWinner>()

    /**
     * The old entries are removed before the new ones are added, so later changes to the caller's
     * list do not reach the adapter. An empty list leaves no rows.
     */
    fun setData(topWinners: List<TopWinner>) {
        this.topWinners.clear()
        this.topWinners.addAll(topWinners)
        updateItemListAndSubmit()
    }

    // CALLBACKS

    override fun updateItemList() {
        // Clearing first keeps a rebuild from adding duplicates. Winners map one-to-one, in order,
        // to TopWinnerItem rows.
        listItemList.clear()
        topWinners.forEach {
            listItemList.add(ListItem.TopWinnerItem(it))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_TOP_WINNER -> {
                val binding = CasinoTopWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TopWinnerViewHolder(binding, imageUtils)
            }
            else -> {
                // Only TYPE_TOP_WINNER (0) is handled, and any other view type throws.
                throw RuntimeException("Unhandled case in onCreateViewHolder")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopWinnerViewHolder -> {
                // The cast holds because updateItemList adds only TopWinnerItem entries.
                val topWinner = (getCurrentListItemAtPosition(position) as ListItem.TopWinnerItem).topWinner
                holder.bind(topWinner, position)
            }
        }
    }
}
