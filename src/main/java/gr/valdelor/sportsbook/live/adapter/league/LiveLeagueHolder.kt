/*
 * Binds a league header row in the live list. It builds the league title, shows the
 * expand/collapse arrow and the NFL logo depending on the data, and loads the region flag
 * asynchronously. bind() stores the row's sorting mode in sortPref, and the click handler set up
 * in init reads it later, so a click only toggles the arrow and reports to the listener in mode 4.
 * Flag loading goes through flagManager with this holder as the callback: onFlagSuccess shows the
 * fetched image, and onFlagFail shows a default drawable, both circle-cropped.
 */
package gr.valdelor.sportsbook.live.adapter.league

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import arch.adapters.BaseViewHolder

import common.helpers.FlagManager
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.interfaces.FlagListener

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData
import gr.valdelor.sportsbook.live.adapter.helpers.LeagueHelper
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem

class LiveLeagueHolder(
    view: View,
    private val imageUtils: ImageUtilsIf,
    sortingPreference: Int,
    private val listener: LiveLeagueHolder.OnLiveLeagueListener,
    private val flagManager: FlagManager,
) : BaseViewHolder<ViewHoldersData>(view), FlagListener {
    /**
     * Starts from the constructor value but is overwritten on every bind, so the click handler
     * uses the mode of the item currently bound.
     */
    private var sortPref = sortingPreference

    private val league: TextView = view.findViewById(R.id.tv_league)
    private val ivCountryFlag: ImageView = view.findViewById(R.id.iv_country_flag)
    private val ivNFLlogo: ImageView = view.findViewById(R.id.iv_nfl_logo)
    private val expandCollapse: ImageView = view.findViewById(R.id.iv_expand_collapse)

    init {
        view.setOnClickListener {
            // A holder with no adapter position has no item to report, so the click is ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            // Only sorting mode 4 supports expanding/collapsing leagues
            if (sortPref != 4) {
                return@setOnClickListener
            }

            // The arrow flips at once, before the listener runs. false marks this as a
            // single-league click rather than one triggered for all leagues.
            expandCollapse.isSelected = !expandCollapse.isSelected
            listener.onLeagueViewClicked(bindingAdapterPosition, false)
        }
    }

    override fun bind(model: ViewHoldersData) {
        val data = model.leagueData

        val isVirtual = data?.isVirtual == true
        league.text = LeagueHelper.concatLeagueTexts(data?.regionName, data?.leagueDescription, " - ", isVirtual)

        // Missing data falls back to mode 4, which shows the arrow and enables clicks.
        sortPref = data?.sorting ?: 4
        expandCollapse.visibility = if (sortPref == 4) View.VISIBLE else View.GONE

        // With no data, an empty id is passed instead of null.
        val isNFL = SportsHelper.instance.isNFL(data?.leagueId ?: "")
        ivNFLlogo.visibility = if (isNFL) View.VISIBLE else View.GONE

        // Missing data shows the league as expanded.
        expandCollapse.isSelected = data?.isExpanded ?: true

        // The flag is not set here. It arrives later through onFlagSuccess or onFlagFail.
        flagManager.getFlagUrl(data?.regionId ?: "", this)
    }

    override fun onFlagSuccess(flagUrl: String) {
        imageUtils.loadImage(
            ivCountryFlag.context,
            ivCountryFlag,
            ImageUtilsInput.Builder(flagUrl).setTransformation(ImageUtilsIf.Transformation.CircleCrop).build()
        )
    }

    override fun onFlagFail() {
        imageUtils.loadImage(
            ivCountryFlag.context,
            ivCountryFlag,
            ImageUtilsInput.Builder(R.drawable.ic_flag_default).setTransformation(ImageUtilsIf.Transformation.CircleCrop)
                .build()
        )
    }

    interface OnLiveLeagueListener {
        fun onLeagueViewClicked(position: Int, areAllLeaguesTriggered: Boolean)
    }

    data class LiveLeagueData(
        val regionName: String?,
        val regionId: String,
        val leagueDescription: String?,
        val leagueId: String,
        val sportId: String,
        val isVirtual: Boolean,
        val isExpanded: Boolean,
        val sorting: Int,
        val item: ListItem
    )
}
