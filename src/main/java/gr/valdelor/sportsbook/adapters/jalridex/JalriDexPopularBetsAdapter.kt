/*
 * Renders each JalriDexPopularItemDto as a row inflated from RowJalriDexPopularBetBinding, with
 * every row forced to the same width. Theme, the optional selection callback, the analytics engine
 * and the view factory go to each view holder when it is created. At bind time the item is wrapped
 * in a PopularBetViewModel. The list is set only by the constructor, and nothing here replaces it
 * or notifies changes.
 */
package gr.valdelor.sportsbook.adapters.jalridex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import gr.valdelor.sportsbook.databinding.RowJalriDexPopularBetBinding
import gr.valdelor.sportsbook.models.jalriDex.JalriDexPopularItemDto
import gr.valdelor.sportsbook.viewModels.PopularBetViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import jalriDex.viewholders.JalriDexPopularBetViewHolder

class JalriDexPopularBetsAdapter(
    private var popularBets: List<JalriDexPopularItemDto>,
    private val theme: EnumsCommon.Theme,
    private val viewHolderWidth: Int,
    private val callback: ((View, SelectionViewModel?) -> Unit)?,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory
) : RecyclerView.Adapter<JalriDexPopularBetViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): JalriDexPopularBetViewHolder {
        // A null callback is passed through unchanged; the holder receives it as is.
        val holder: JalriDexPopularBetViewHolder = JalriDexPopularBetViewHolder(
            RowJalriDexPopularBetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            theme,
            callback,
            analyticsEngine,
            viewFactory
        )
        return holder
    }

    override fun getItemCount(): Int {
        return popularBets.size
    }

    override fun onBindViewHolder(
        holder: JalriDexPopularBetViewHolder,
        position: Int
    ) {
        // Overrides whatever width the inflated layout declares, so every row gets viewHolderWidth
        // pixels. The layout params exist because inflate was given the parent.
        holder.itemView.layoutParams.width = viewHolderWidth
        // Wraps every bet and then keeps only the one at position. With 5 bets, binding position 2
        // creates 5 view models and binds the third.
        val viewModels: MutableList<PopularBetViewModel> =
            ArrayList(popularBets.size)
        for (popularBet in popularBets) {
            viewModels.add(PopularBetViewModel(popularBet))
        }
        holder.bind(viewModels[position])
    }
}
