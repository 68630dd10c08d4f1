/*
 * Shows regions in a dropdown picker, one row per region. Each row is built with a callback that
 * runs when a league in it is picked. The callback applies a filter by that league's id, sends an
 * analytics event with the region, sport id and league name if an analytics engine is present, and
 * then asks the listener to dismiss the dialog.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import common.helpers.AnalyticsEngine
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.analytics.LeagueFragmentAnalytics
import gr.valdelor.sportsbook.viewModels.RegionViewModel
import gr.valdelor.sportsbook.viewholders.events.DropdownLeaguePickerViewHolder

class DropdownLeaguePickerAdapter(
    private val regions: List<RegionViewModel>,
    private val analyticsEngine: AnalyticsEngine?,
    private val sportIdAnalytics: String,
    private val imageUtils: ImageUtilsIf,
    private val mOnLeagueNameFilterListener: LeagueAdapter.OnLeagueNameFilterListener,
    private val listener: DialogListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The host implements this so that picking a league can close the picker.
     */
    interface DialogListener {
        fun onItemClickedDismiss()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ll = LayoutInflater.from(parent.context).inflate(R.layout.row_league_picker_region, parent, false) as LinearLayout
        return DropdownLeaguePickerViewHolder(imageUtils, ll) { leagueId: String, leagueName: String, regionName: String ->
            mOnLeagueNameFilterListener.onLeagueNameDropdownFilterClicked(leagueId)
            // With a null analytics engine no event is sent, but the filter and the dismiss call
            // still run.
            analyticsEngine?.send(
                LeagueFragmentAnalytics.getLeagueSelectedFromDropdownActionAnalytics(
                    regionName,
                    sportIdAnalytics,
                    leagueName
                )
            )
            // Runs after the filter and analytics calls.
            listener.onItemClickedDismiss()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DropdownLeaguePickerViewHolder) {
            handleRegions(holder, position)
        }
    }

    private fun handleRegions(holder: DropdownLeaguePickerViewHolder, position: Int) {
        // getOrNull leaves the row unbound instead of throwing if the position is past the end of
        // the list.
        regions.getOrNull(position)?.let {
            holder.bindRegion(it)
        }
    }

    override fun getItemCount(): Int {
        return regions.size
    }
}
