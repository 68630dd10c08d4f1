/*
 * Wraps a bet mentor row, binding its layout and forwarding taps on the row to a callback.
 */
package gr.valdelor.sportsbook.viewholders.betmentor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RowBetMentorBinding

class BetMentorViewHolder(view: View, private val onBetMentorClickedCallback: () -> Unit) : RecyclerView.ViewHolder(view) {
    val binding: RowBetMentorBinding = RowBetMentorBinding.bind(view)

    fun bind() {
        // Setting the listener again replaces the earlier one, so binding more than once still
        // gives one callback per tap.
        itemView.setOnClickListener { onBetMentorClickedCallback() }
    }
}
