/*
 * Shows bets as settled-bet rows built with the injected date, configuration and tax helpers.
 * refreshShareBets replaces the whole list and rebinds every row.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.TaxHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.BetViewModel
import gr.valdelor.sportsbook.viewholders.bets.SettledBetsHolder
import javax.inject.Inject

class ShareBetAdapter @Inject constructor(
    private val dateFormatHelper: DateFormatHelper,
    private val localConfiguration: LocalConfiguration,
    private val taxHelper: TaxHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until refreshShareBets is called, so no rows show at first.
     */
    private var betList: List<BetViewModel> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each row uses this holder and the settled-bets layout, and reads the server
        // configuration when the holder is created.
        return SettledBetsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bets_settled_container, parent, false),
            null,
            true,
            dateFormatHelper,
            localConfiguration.serverConfiguration,
            taxHelper = taxHelper
        )
    }

    override fun getItemCount(): Int = betList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is SettledBetsHolder) {
            holder.bindData(betList[position])
        }
    }

    fun refreshShareBets(betsList: List<BetViewModel>) {
        // Copies the caller's list so later changes to it do not alter the rows.
        // notifyDataSetChanged then redraws everything without diffing.
        betList = betsList.toList()
        notifyDataSetChanged()
    }
}
