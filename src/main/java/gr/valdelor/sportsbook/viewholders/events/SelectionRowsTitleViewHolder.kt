/*
 * A title row for selection lists. A click on the title area passes the holder's adapter position
 * to the RunnableWithObject listener. The market view model is assigned from outside after
 * construction.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.MarketRowsTitleDto
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class SelectionRowsTitleViewHolder(val view: View, private val clickListener: RunnableWithObject<Int>) :
    RecyclerView.ViewHolder(view) {

    private val selectionTitleHolder: ViewGroup = view.findViewById(R.id.ll_selections_title)
    private val selectionTitle: TextView = view.findViewById(R.id.tv_selections_title)
    private val selectionTitleToggleArrow: AppCompatImageView =
        view.findViewById(R.id.img_selections_title_toggle)

    private val marketsTitle: TextView = view.findViewById(R.id.tv_markets_title)
    private val statsHolder: ViewGroup = view.findViewById(R.id.ll_stats_holder)
    /**
     * Assigned an empty ArrayList in init and exposed as a read-only List, so it is never filled
     * here.
     */
    private val statsTitles: List<MarketRowsTitleDto>

    /**
     * Reading it before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var marketViewModel: SimpleMarketViewModel

    init {
        statsTitles = ArrayList()

        selectionTitleHolder.setOnClickListener {
            // The position is read at click time. It may be NO_POSITION (-1) if the holder has
            // been removed.
            clickListener.run(this.adapterPosition)
        }
    }
}
