/*
 * Turns a list of popular-league UI models into RecyclerView rows, diffing successive lists
 * through BaseDiffUtilsClass. getItemViewType maps each item to the row layout resource id.
 * onCreateViewHolder inflates that layout into a PopularLeagueViewHolder wired with the shared
 * image helper and click callback. onBindViewHolder then hands the item at the position to that
 * holder.
 */
package gr.valdelor.sportsbook.viewholders.hot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowPopularLeagueBinding
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeagueUIModel

class PopularLeaguesAdapter(
    private val imageUtils: ImageUtilsIf,
    private val onPopularLeagueClicked: (PopularLeagueUIModel) -> Unit,
) : ListAdapter<PopularLeagueUIModel, RecyclerView.ViewHolder>(BaseDiffUtilsClass()) {
    /**
     * The view type is a layout resource id, and any id other than the popular-league row throws,
     * so a new row kind needs a branch here and in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.row_popular_league -> {
                val binding = RowPopularLeagueBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                PopularLeagueViewHolder(
                    binding = binding,
                    imageUtils = imageUtils,
                    onPopularLeagueClicked = onPopularLeagueClicked,
                )
            }

            else -> {
                throw IllegalArgumentException("Invalid viewType: $viewType")
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        when (holder) {
            is PopularLeagueViewHolder -> holder.bind(getItem(position) as PopularLeagueUIModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PopularLeagueUIModel -> R.layout.row_popular_league
            else -> super.getItemViewType(position)
        }
    }
}
