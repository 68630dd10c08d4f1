/*
 * A show-all row like SelectionRowsShowAllViewHolder that uses the same ShowAllListener. The
 * corner-background flag also picks the container's drawable: bottom-rounded without a separator,
 * or centre style with the separator shown.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R

class SelectionRowsShowAllViewHolderV2(
    val view: View,
    val listener: SelectionRowsShowAllViewHolder.ShowAllListener,
    withCornerBg: Boolean
): RecyclerView.ViewHolder(view) {
    private val showMoreButton: AppCompatButton = view.findViewById(R.id.btn_show_all)
    private val separator: View = view.findViewById(R.id.view_seperator)
    private val container: View = view.findViewById(R.id.mcv_market)

    init {
        showMoreButton.setOnClickListener {
            listener.onShowAllClicked(bindingAdapterPosition)
        }

        // Both branches set the visibility and the background explicitly, so neither depends on
        // what the layout defines.
        if(withCornerBg) {
            separator.visibility = View.GONE
            container.setBackgroundResource(R.drawable.bg_market_bottom_rounded_stroke_light)
        } else {
            separator.visibility = View.VISIBLE
            container.setBackgroundResource(R.drawable.bg_market_center_round_stroke_light)
        }
    }
}
