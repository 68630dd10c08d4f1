/*
 * A row with a show-all button that passes its current adapter position to a ShowAllListener. The
 * separator is hidden when the row uses the corner background.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R

class SelectionRowsShowAllViewHolder(
    val view: View,
    val listener: ShowAllListener,
    withCornerBg: Boolean
): RecyclerView.ViewHolder(view) {
    private val showMoreButton: AppCompatButton = view.findViewById(R.id.btn_show_all)
    private val separator: View = view.findViewById(R.id.view_seperator)

    init {
        showMoreButton.setOnClickListener {
            // The position is read at click time. It may be NO_POSITION (-1) if the holder is no
            // longer bound.
            listener.onShowAllClicked(bindingAdapterPosition)
        }

        if(withCornerBg) separator.visibility = View.GONE
    }

    interface ShowAllListener {
        fun onShowAllClicked(bindingAdapterPosition: Int)
    }
}
