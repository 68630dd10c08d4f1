/*
 * Shows the collapsible title bar of an enhanced-odds league block. Its click handler is set once
 * in init and reports the holder's current position. onBind either hides the bar entirely or fills
 * in the title, arrow state, clickability and arrow visibility from the view model.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.LeagueBlockViewModel

class EnhancedOddsEventHeaderViewHolder(
    view: View,
    private val clickListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val titleContainer: ConstraintLayout = view.findViewById(R.id.cl_enhanced_odds_block_title_holder)
    private val title: TextView = view.findViewById(R.id.tv_header_title)
    private val expandArrow: ImageView = view.findViewById(R.id.iv_expand_arrow)

    init {
        // The position is read when the click happens, not when the holder binds, so it stays
        // correct after items move; RecyclerView returns NO_POSITION (-1) while the position is
        // unknown.
        titleContainer.setOnClickListener { view: View? ->
            clickListener.invoke(
                bindingAdapterPosition
            )
        }
    }

    fun onBind(
        leagueBlockViewModel: LeagueBlockViewModel,
        hideTitle: Boolean
    ) {
        if (hideTitle) {
            titleContainer.visibility = View.GONE
            // The early return leaves the title, arrow and clickability exactly as the previous
            // bind set them.
            return
        }

        titleContainer.visibility = View.VISIBLE

        title.text = leagueBlockViewModel.getFinalTitle(false)
        expandArrow.isSelected = leagueBlockViewModel.isExpanded

        // In this pair, first sets whether the container can be clicked, and second is used
        // directly as the arrow's visibility constant.
        val expandProperties = leagueBlockViewModel.expandProperties
        val first = expandProperties.first
        val second = expandProperties.second
        titleContainer.setClickable(first)
        expandArrow.visibility = second
    }
}
