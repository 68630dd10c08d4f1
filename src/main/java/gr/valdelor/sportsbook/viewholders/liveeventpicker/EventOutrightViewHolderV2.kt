/*
 * Works like `EventOutrightViewHolder`, except the shade goes on the `cv_market_holder` card
 * instead of the root view; the click listener from `init` sends the stored model's
 * `LiveEventDto`, so `bindData` must run before any click.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class EventOutrightViewHolderV2(
    itemView: View,
    onClickListener: (LiveEventDto) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set only by `bindData`; the click listener reads it to build the callback argument.
     */
    private lateinit var viewModel: LiveEventViewModel
    private var outrightEvent: TextView =
        itemView.findViewById(R.id.tv_outright_market_title)

    private var container: MaterialCardView =
        itemView.findViewById(R.id.cv_market_holder)

    init {
        itemView.setOnClickListener {
            val adapterPosition = bindingAdapterPosition
            // `NO_POSITION` means the holder is not tied to an adapter item, so the click is
            // ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onClickListener(viewModel.getModel())
            }
        }
    }

    fun bindData(event: LiveEventViewModel?, isCurrent: Boolean?) {
        // Returning early on null keeps the earlier model, so clicks still report the last bound
        // event.
        if (event == null) return
        viewModel = event

        container.setCardBackgroundColor(
            CommonUtils.getColor(if (isCurrent == true) R.color.g600 else R.color.g700)
        )

        setTeamName(event)
    }

    private fun setTeamName(event: LiveEventViewModel) {
        outrightEvent.text = event.getModel().eventName
    }
}
