/*
 * Row holder that passes taps on its surprise-me button to the listener.
 */
package casino.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RowCasinoPlaySomethingBinding

class PlaySomethingViewHolder(itemView: View, private val listener : PlaySomethingViewHolderListener) : RecyclerView.ViewHolder(itemView) {
    /**
     * Binds to the itemView it is given, so that view must be inflated from the play-something row
     * layout.
     */
    private val binding: RowCasinoPlaySomethingBinding = RowCasinoPlaySomethingBinding.bind(itemView)

    init {
        with (binding.playSomethingButtonContainer.buttonSurpriseMe) {
            setOnClickListener { listener.onPlaySomethingClicked() }
        }
    }

    interface PlaySomethingViewHolderListener {
        fun onPlaySomethingClicked()
    }
}
