/*
 * Shows replay rows in a RecyclerView and passes the tapped model to onReplayClick. Changing
 * either the list or the selected id redraws the whole list.
 */
package common.views.video.replays

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.ReplayItemBinding

class ReplayAdapter(private val onReplayClick: (ReplayItemUiModel) -> Unit) :
    RecyclerView.Adapter<ReplayViewHolder>() {
    /**
     * Any assignment calls notifyDataSetChanged, even assigning the same list, so every visible
     * row is rebound.
     */
    var replays = emptyList<ReplayItemUiModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Sets isSelected in place on each item whose id equals the new value and clears it on all
     * others. An empty id therefore clears every selection unless an item's id is also empty.
     */
    var selectedReplayId: String = ""
        set(value) {
            field = value

            replays.forEach {
                it.isSelected = (it.id == value)
            }
            // Set the updated replay list to trigger notify
            replays = replays
        }

    override fun getItemCount(): Int = replays.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplayViewHolder {
        val binding = ReplayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ReplayViewHolder(binding) {
            // getOrNull ignores positions outside the list, such as NO_POSITION (-1), instead of
            // throwing.
            replays.getOrNull(it)?.let(onReplayClick)
        }
    }

    override fun onBindViewHolder(holder: ReplayViewHolder, position: Int) {
        holder.bind(replays[position])
    }
}
