/*
 * Renders one outright live event as a picker row: `bindData` stores the view model and sets the
 * title and background, and the click listener installed in `init` reads that stored model to pass
 * its `LiveEventDto` to the callback, so `bindData` must run before any click.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class EventOutrightViewHolder(
        itemView: View,
        onClickListener: (LiveEventDto) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private lateinit var viewModel: LiveEventViewModel
    private var outrightEvent: TextView = itemView.findViewById(R.id.tv_outright_market_title)

    init {
        itemView.setOnClickListener {
            val adapterPosition = bindingAdapterPosition
            // Drops clicks while the holder has no adapter position, such as during removal.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onClickListener(viewModel.getModel())
            }
        }
    }

    fun bindData(event: LiveEventViewModel?, isCurrent: Boolean?) {
        // A null event leaves the previous title, colour and model in place.
        if (event == null) return
        viewModel = event

        itemView.apply {
            // Only `isCurrent == true` gives `g600`; both false and null fall back to `g700`.
            setBackgroundColor(CommonUtils.getColor(if (isCurrent == true) R.color.g600 else R.color.g700))
        }
        setTeamName(event)
    }

    private fun setTeamName(event: LiveEventViewModel) {
        outrightEvent.text = event.getModel().eventName
    }
}
