/*
 * Shows a single row of casino games that scrolls sideways inside a parent list item, using a
 * nested CasinoCategoryAdapter built once per holder. Game taps and the position where scrolling
 * stops both go out through the callbacks interface. bindData refreshes the games and then scrolls
 * to a given position, so a position reported earlier can be restored. Spacing between cards comes
 * from a decoration that splits one dimension across both sides of each item.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoGameViewModel
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowRecentlySearchedGamesBinding

class CasinoRecentlySearchedGamesViewHolder(private val binding: RowRecentlySearchedGamesBinding,
                                            private val imageUtils: ImageUtilsIf,
                                            private val casinoFavouritesHelper: CasinoFavouritesHelper,
                                            private val listener: CasinoRecentlySearchedGamesViewHolderCallbacks
                                            ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder; the decorator halves it, e.g. 16px gives 8px per side, so neighbours
     * sit 16px apart and the strip ends get 8px.
     */
    private val gridHorizontalSpacingPx: Int = H.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()
    /**
     * Always assigned in init, before bindData can be called.
     */
    private lateinit var casinoCategoryAdapter: CasinoCategoryAdapter

    init {
        binding.rvGames.apply {

            // Stops this inner list from passing its scrolls on to a nested-scrolling parent.
            isNestedScrollingEnabled = false

             // A span count of 1 with horizontal orientation gives one row that scrolls sideways.
             layoutManager = GridLayoutManager(
                context,
                1,
                GridLayoutManager.HORIZONTAL,
                false
            )

            // With no item animator, data refreshes show without change animations.
            itemAnimator = null

            addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reporting only when scrolling settles avoids a callback on every scroll
                    // frame.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE){
                        val tempLayoutManager = recyclerView.layoutManager as GridLayoutManager
                        //Check the last fully visible item position or if there isn't any visible the partially last visible one
                        val lastCompletelyVisibleItemPosition = tempLayoutManager.findLastCompletelyVisibleItemPosition()
                        val lastVisibleItemPosition = tempLayoutManager.findLastVisibleItemPosition()
                        var lastItemPosition = lastCompletelyVisibleItemPosition
                        // The fully-visible lookup returns -1 when no item fits completely, e.g.
                        // when one card is wider than the viewport; on an empty list both lookups
                        // give -1, which is what gets reported.
                        if(lastItemPosition < 0){
                            lastItemPosition = lastVisibleItemPosition
                        }
                        listener.onRecentlySearchedGamesPositionChanged(lastItemPosition)
                    }
                }
            })

            addItemDecoration(CustomItemDecorator())

            casinoCategoryAdapter = getNewAdapter()

            adapter = casinoCategoryAdapter
        }
    }

   fun bindData(games: List<CasinoGameViewModel>, position:Int){
       // The scroll is passed as the lambda of refreshData rather than run directly, tying it to
       // the refresh of the new list.
       casinoCategoryAdapter.refreshData(games) {
           binding.rvGames.scrollToPosition(position)
       }
   }

    private fun getNewAdapter(): CasinoCategoryAdapter{
        // Game opens from the nested adapter are sent on to this holder's callback as
        // onGameClicked.
        val adapter = CasinoCategoryAdapter(imageUtils, casinoFavouritesHelper, null, CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT)
        adapter.setOnCasinoAdapterListener(object :CasinoCategoryAdapter.OnCasinoAdapterListener{
            override fun openCasinoGame(game: CasinoGameViewModel) {
                listener.onGameClicked(game)
            }
        })
        return adapter
    }

    /**
     * Inner class that decorates the item in the games rv
     */
    private inner class CustomItemDecorator : RecyclerView.ItemDecoration() {
        /**
         * Top and bottom offsets are zero, and the item's own left and right margins are cleared
         * on each call, so only the halved spacing separates cards.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Horizontal spacing
            outRect.bottom = 0
            outRect.top = 0
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            outRect.left = gridHorizontalSpacingPx / 2
            outRect.right = outRect.left
        }
    }

    interface CasinoRecentlySearchedGamesViewHolderCallbacks{
        fun onGameClicked(game: CasinoGameViewModel)
        fun onRecentlySearchedGamesPositionChanged(newPosition: Int)
    }
}
