/*
 * Shows a fixed list of bet-slip groups as rows, one row per list entry. Each holder receives both
 * click callbacks once, when it is created, and keeps them through every rebind. Binding hands the
 * holder the group at its position, looked up with getOrNull.
 */
package gr.valdelor.sportsbook.adapters.betslip

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel
import gr.valdelor.sportsbook.viewholders.betslip.BetSlipGroupChangeViewHolder

class BetSlipGroupChangeAdapter(
    private val groups: List<BetSlipGroupViewModel>,
    private val onDefaultClick: (BetSlipGroupViewModel) -> Unit,
    private val onSelectedClick: (Unit) -> Unit
) : RecyclerView.Adapter<BetSlipGroupChangeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetSlipGroupChangeViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.row_betslip_group_change, parent, false)
        return BetSlipGroupChangeViewHolder(layout, onDefaultClick, onSelectedClick)
    }

    override fun onBindViewHolder(holder: BetSlipGroupChangeViewHolder, position: Int) {
        // getOrNull passes null instead of throwing if the position falls outside the list.
        holder.onBind(groups.getOrNull(position))
    }

    override fun getItemCount(): Int = groups.size
}
