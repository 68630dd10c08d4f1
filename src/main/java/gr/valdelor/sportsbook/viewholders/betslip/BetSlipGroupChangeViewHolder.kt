/*
 * Binds one bet slip group row: the name is shown and, when tapped, one of two callbacks runs. The
 * view model supplies the background, text color and end drawable, and it decides which callback
 * fires. A null model leaves the row exactly as its previous binding left it.
 */
package gr.valdelor.sportsbook.viewholders.betslip

import android.view.View
import android.widget.TextView
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel

class BetSlipGroupChangeViewHolder(
    itemView: View,
    private val onDefaultClick: (BetSlipGroupViewModel) -> Unit,
    private val onSelectedClick: (Unit) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val groupNameContainer = itemView.findViewById<ViewGroup>(R.id.betslip_group_name_container)
    private val groupNameTextView = itemView.findViewById<TextView>(R.id.betslip_group_name)

    fun onBind(viewModel: BetSlipGroupViewModel?) {
        if (viewModel == null) {
            return
        }

        groupNameTextView.text = viewModel.name

        // getBackground is handed a resolver that fills the TypedValue from the current theme,
        // with references followed, and it returns the resource id to draw.
        groupNameContainer.setBackgroundResource(
            viewModel.getBackground { attr, typedValue ->
                itemView.context.theme.resolveAttribute(
                    attr, typedValue, true
                )
            }
        )

        groupNameTextView.setTextColor(ContextCompat.getColor(itemView.context, viewModel.textColor))

        // The view model chooses between the default and the selected callback, and the result is
        // invoked with Unit.
        groupNameContainer.setOnClickListener {
            viewModel.getOnClickListener(onDefaultClick, onSelectedClick).invoke(Unit)
        }

        // Only the end slot gets a drawable; zeros clear the start, top and bottom slots.
        groupNameTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            viewModel.drawableEnd,
            0
        )
    }

}
