/*
 * Shows a list of popular leagues given at construction, each row with a flag, a title and an
 * optional checkbox. The list is held as a read-only val and never replaced here, so positions map
 * straight into it. onBindViewHolder reads the selection state from each LeagueViewModel and
 * leaves flag loading to LeaguePickerAdapterViewModel. It reports taps on the row container to
 * clickListener, and the adapter itself never changes the selection.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import common.helpers.TextUtils
import common.helpers.extensions.setTextStyle
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.LeaguePickerAdapterViewModel
import gr.valdelor.sportsbook.viewModels.LeagueViewModel

class LeaguePickerPopularAdapter(
    private val shouldShowCheckboxes: Boolean,

    private val itemList: List<LeagueViewModel>,

    private val leaguePickerAdapterViewModel: LeaguePickerAdapterViewModel,

    val imageUtils: ImageUtilsIf,

    private val clickListener: (LeagueViewModel) -> Unit
) : RecyclerView.Adapter<LeaguePickerPopularAdapter.ViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.row_league_picker_league_popular, parent, false).let { ViewHolder(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentLeague =  itemList[position]
        val flag = currentLeague.mLeagueDto.regionFlag

        // Set on every bind because a recycled holder keeps whatever visibility it had before.
        holder.countryFlagImageView.visibility = View.VISIBLE
        leaguePickerAdapterViewModel.setFlagIcon(holder.countryFlagImageView, flag, imageUtils)

        holder.leagueTitleTextView.text = currentLeague.displayName
        // Selected leagues show in bold and others in normal weight, whether or not checkboxes are
        // visible.
        holder.leagueTitleTextView.setTextStyle(when(currentLeague.isSelected){
            true -> TextUtils.TextStyle.BOLD
            false -> TextUtils.TextStyle.NORMAL
        })

        holder.leagueCheckBox.apply {
            visibility = when (shouldShowCheckboxes) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            // Set on every bind so a recycled holder does not keep the previous league's checked
            // state.
            isChecked = currentLeague.isSelected
        }

        // # Listeners
        holder.popularLeagueContainer.setOnClickListener {
            // The lambda captures this bind's league, so a rebound holder reports its new league
            // rather than the old one.
            clickListener(currentLeague)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Looks up the row views once per holder, so binds reuse them instead of searching again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val leagueCheckBox: AppCompatCheckBox = itemView.findViewById(R.id.cb_league_title)
        val leagueTitleTextView: TextView = itemView.findViewById(R.id.tv_league_title)
        val popularLeagueContainer: RelativeLayout = itemView.findViewById(R.id.popular_league_container)
        val countryFlagImageView: ImageView = itemView.findViewById(R.id.iv_country_flag)
    }
}
