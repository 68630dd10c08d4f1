/*
 * Shows one market filter chip with the market's name, or a fallback title string when the item is
 * null. It highlights the chip's container when the item equals the current selection. Taps are
 * reported to the owner as the holder's adapter position.
 */
package gr.valdelor.sportsbook.live.adapter.marketfilter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.MarketSortDto

class MarketFilterViewHolder(
    view: View,
    onClickListener: ((position: Int) -> Unit)
) : RecyclerView.ViewHolder(view) {

    val textView: TextView = itemView.findViewById(R.id.tv_market_name)
    val container: FrameLayout = itemView.findViewById(R.id.fl_container)

    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            // A click that lands while the holder has no adapter position, such as during removal
            // or before layout, is dropped rather than passing -1 on.
            if (position != RecyclerView.NO_POSITION) {
                onClickListener.invoke(position)
            }
        }
    }

    fun onBind(marketSortItem: MarketSortDto?, selectedType: MarketSortDto?) {
        val itemType = marketSortItem?.name ?: textView.resources.getString(R.string.danae___most_popular_market_filter_title)
        textView.text = itemType

        // A null item is never highlighted, even when the selection is also null, and the match
        // relies on MarketSortDto equality.
        if (marketSortItem != null && marketSortItem == selectedType) {
            container.background = H.getDrawable(R.drawable.bg_filter_dark_selected)
        }else{
            container.background = null
        }
    }

}
