/*
 * Shows one lobby section of provider jackpots as a horizontal single-row list, with a title bar
 * that opens the full list. bindData stores the section's title and slug, which the title-bar
 * click and the adapter's click callbacks read later, then fills the title, the game counter and
 * the adapter. Scroll-idle events report the row's current item position to the callbacks. As an
 * observer of the outer list's visible range, the holder asks its adapter to recompute visible
 * items only while its own section lies inside that range.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import casino.adapters.CasinoProviderJackpotsAdapter
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import casino.viewModels.ProviderJackpot
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoJackpotsLobbySectionBinding

class CasinoJackpotsLobbyViewHolder(private val binding: RowCasinoJackpotsLobbySectionBinding,
                                    private val imageUtils: ImageUtilsIf,
                                    internal val listener: CasinoJackpotsLobbyViewHolderCallbacks)
    : RecyclerView.ViewHolder(binding.root), Observer<Pair<Int, Int>?> {

    /**
     * Empty until bindData runs; the click handlers read these at click time, so they always
     * report the most recently bound section.
     */
    private var slug = ""
    private var title = ""

    private val verticalItemMargin: Int
    private var providerJackpotsAdapter: CasinoProviderJackpotsAdapter

    init {
        verticalItemMargin = H.getDimension(R.dimen.casino_provider_jackpot_card_vertical_margin).toInt()

        // Reads slug and title when clicked, not when the listener is set, so one listener serves
        // every section bound later.
        binding.incCategoryTitleHolder.llTitleHolder.setOnClickListener { listener.onShowAllProviderJackpotsClicked(slug, title) }

        with(binding.rvJackpots){
            isNestedScrollingEnabled = false

            // One span, so each position array read below has exactly one entry, at index 0.
            val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
            this.layoutManager = layoutManager

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // Only idle states are reported, so one position is sent per finished scroll or fling,
            // not one per frame.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    // A negative value means no item is fully visible (for example, two cards each
                    // cut by an edge), so the first partly visible item is reported instead.
                    val lastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPositions(null)[0]
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPositions(null)[0]
                    listener.onCasinoJackpotsLobbyViewHolderInternalPositionChanged(if (lastVisibleItem < 0) firstVisibleItem else lastVisibleItem)
                }
            })

            // Each card gets half the margin on both sides, so neighbours sit one full margin
            // apart; a margin of 16 px gives 8 px per side.
            addItemDecoration(CustomItemDecorator(verticalItemMargin))
        }

        // Built once per holder and reused across binds; bindData only swaps its data.
        providerJackpotsAdapter = getNewAdapter()
        binding.rvJackpots.adapter = providerJackpotsAdapter
    }

    fun bindData(title: String,
                 slug: String,
                 iconUrl: String,
                 numberOfGames: Int,
                 providerJackpots: List<ProviderJackpot>,
                 position: Int) {

        this.title = title
        this.slug = slug

        with(binding){
            incCategoryTitleHolder.tvCategoryTitle.text = title
            incCategoryTitleHolder.cvElements.run {
                when {
                    // Zero or a negative count hides the counter instead of showing "0".
                    numberOfGames > 0 -> {
                        cvElements.show()
                        tvNumOfElements.text = numberOfGames.toString()
                    }
                    else -> {
                        cvElements.hide()
                    }
                }
            }
        }

        // The block scrolls the row back to its first item only for the section at position 0.
        providerJackpotsAdapter.setData(providerJackpots) {
            if (position == 0) {
                binding.rvJackpots.scrollToPosition(position)
            }
        }
    }

    private fun getNewAdapter(): CasinoProviderJackpotsAdapter {
        return CasinoProviderJackpotsAdapter(
            imageUtils,
            object : CasinoProviderJackpotsAdapter.CasinoProviderJackpotsAdapterListener {
                override fun onProviderJackpotClicked(provider: GameProvider, position: Int) {
                    listener.onProviderJackpotClicked(provider, slug, position)
                }

                override fun onGameClicked(game: CasinoGameViewModel) {
                    // absoluteAdapterPosition is read at click time, so it is the section's
                    // current place in the outer list.
                    listener.onGameClicked(game, absoluteAdapterPosition, title, slug)
                }
            })
    }

    override fun onChanged(visibleItemPositions: Pair<Int, Int>?) {
        if (visibleItemPositions == null) return

        // NO_POSITION means the holder is not bound to an adapter item, for example during
        // removal, so nothing is computed.
        val categoryPosition: Int = absoluteAdapterPosition
        if (categoryPosition == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return


        val firstVisibleItemPosition = visibleItemPositions.first
        // A second value of 0 or less collapses the range to the first value alone: (3, 0) becomes
        // 3..3, so only the section at position 3 refreshes.
        val secondVisibleItemPosition = when {
            visibleItemPositions.second > 0 -> visibleItemPositions.second
            else -> firstVisibleItemPosition
        }

        if ((categoryPosition in firstVisibleItemPosition .. secondVisibleItemPosition)) {
            (binding.rvJackpots.adapter as? CasinoProviderJackpotsAdapter)?.calculateVisibleItems(binding.rvJackpots)
        }
    }

    private class CustomItemDecorator(val verticalItemMargin: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Top and bottom stay 0, so the decoration adds only horizontal spacing.
            outRect.bottom = 0
            outRect.top = 0
            outRect.right = verticalItemMargin / 2
            outRect.left = verticalItemMargin / 2
        }
    }

    interface CasinoJackpotsLobbyViewHolderCallbacks {
        fun onProviderJackpotClicked(provider: GameProvider, slug: String, position: Int)
        fun onGameClicked(game: CasinoGameViewModel, categoryPosition: Int, title: String, slug: String)
        fun onShowAllProviderJackpotsClicked(slug: String, title: String)
        fun onCasinoJackpotsLobbyViewHolderInternalPositionChanged(position: Int)
    }
}
