/*
 * Renders one offer category row that holds a horizontal list of offers. bindData sets the title,
 * optional icon, subtitle and arrow, restores the inner list's scroll position and attaches the
 * supplied adapter. The init block wires the arrow click to OfferCategoryListener with the row's
 * adapter position. Whenever scrolling stops, it reports the inner list's first fully visible item
 * to InternalAdapterCategoryListeners, so a caller can store that position and pass it back as
 * currentPosition on the next bind.
 */
package common.viewholders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import common.adapters.OverviewOffersAdapter
import common.helpers.H
import gr.valdelor.sportsbook.R

class OfferCategoryViewHolder constructor(
        itemView: View,
        private val listener: OfferCategoryListener?,
        private val scrollListener: InternalAdapterCategoryListeners?)
    : RecyclerView.ViewHolder(itemView) {

    private val recyclerViewOffers: RecyclerView = itemView.findViewById(R.id.rv_games)
    private val productIcon: ImageView = itemView.findViewById(R.id.iv_product_icon)
    private val titleTextView: TextView = itemView.findViewById(R.id.tv_category_title)
    private val subtitleTextView: TextView = itemView.findViewById(R.id.tv_category_subtitle)
    private val arrow: ImageView = itemView.findViewById(R.id.tv_category_arrow)
    private val titleHolder: View = itemView.findViewById(R.id.ll_title_holder)

    interface OfferCategoryListener {
        fun onArrowClicked(position: Int)
    }

    interface InternalAdapterCategoryListeners {
        fun onPositionChanged(adapterPosition: Int, newPosition: Int)
    }

    /**
     * Every visibility is set on each call because holders are reused. A row first bound with side
     * elements shown and then with them hidden does not keep the old icon, subtitle or arrow.
     */
    fun bindData(key: String, title: String,
                 subtitle: String,
                 currentPosition: Int,
                 adapter: OverviewOffersAdapter,
                 sideElementsVisible: Boolean) {
        if (sideElementsVisible) {
            productIcon.visibility = View.VISIBLE
            subtitleTextView.visibility = View.VISIBLE
            arrow.visibility = View.VISIBLE

            productIcon.setImageDrawable(getProductIcon(key))
            subtitleTextView.text = subtitle
        } else {
            productIcon.visibility = View.GONE
            subtitleTextView.visibility = View.GONE
            arrow.visibility = View.GONE
        }

        titleTextView.text = title

        // A negative value skips the scroll, while a stored position such as 4 scrolls the inner
        // list so that item 4 is shown.
        if (currentPosition > -1){
            recyclerViewOffers.scrollToPosition(currentPosition)
        }

        recyclerViewOffers.adapter = adapter
    }

    /**
     * Unknown keys resolve to the fantasy icon, the same as the fantasy key.
     */
    private fun getProductIcon(key: String): Drawable {
        return when(key){
            SPORTSBOOK -> {
                H.getDrawable(R.drawable.ic_offers_sportsbook)
            }
            CASINO -> {
                H.getDrawable(R.drawable.ic_offers_casino_chip)
            }
            FANTASY -> {
                H.getDrawable(R.drawable.ic_offers_fantasy)
            }
            VIRTUALS -> {
                H.getDrawable(R.drawable.ic_offers_virtuals)
            }
            else -> {
                H.getDrawable(R.drawable.ic_offers_fantasy)
            }
        }
    }

    companion object {
        const val SPORTSBOOK = "sportsbook"
        const val CASINO = "casino"
        const val FANTASY = "fantasy"
        const val VIRTUALS = "virtuals"
    }

    /**
     * Runs after all the view properties above are initialised, since Kotlin runs property
     * initialisers and init blocks in declaration order.
     */
    init {
        arrow.setOnClickListener {
            if (listener != null) {
                listener.onArrowClicked(adapterPosition)
            }
        }
        titleHolder.setBackgroundColor(H.getColor(R.color.g900))
        subtitleTextView.visibility = View.VISIBLE

        recyclerViewOffers.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewOffers.isNestedScrollingEnabled = false
        val animator = recyclerViewOffers.itemAnimator
        // Turning off change animations stops the inner list from cross-fading an item when it is
        // updated in place.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
        recyclerViewOffers.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerViewOffers.layoutManager as LinearLayoutManager
                    // Both positions can be RecyclerView.NO_POSITION: the outer one when the row
                    // has no adapter position, and the inner one when no item is fully visible.
                    scrollListener?.onPositionChanged(adapterPosition, layoutManager.findFirstCompletelyVisibleItemPosition())
                }
            }
        })
        // The cast requires itemView to already carry RecyclerView.LayoutParams, as it does when
        // inflated against the parent RecyclerView. The margins are applied once per holder here,
        // not on each bind.
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.topMargin = H.getPx(12)
        layoutParams.bottomMargin = H.getPx(12)
    }
}
