/*
 * Shows one region in a dropdown league picker, with the region's flag, its name and one tappable
 * row per league. bindRegion stores the region and rebuilds every league row, so rows from an
 * earlier bind never carry over. Selected leagues get a highlighted background and bold text.
 * Tapping a league's title passes its id, its Latin league name and the region's Latin name to the
 * click callback.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import common.helpers.TextUtils
import common.helpers.extensions.hide
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.RegionDto
import gr.valdelor.sportsbook.viewModels.RegionViewModel

class DropdownLeaguePickerViewHolder(
    private val imageUtils: ImageUtilsIf,
    val view: View,
    private val leagueNameDropdownClickListener: (leagueId: String, leagueNameEn: String, regionNameEn: String) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val titleCb: AppCompatCheckBox = view.findViewById(R.id.cb_region_title)
    private val expandArrow: ImageView = view.findViewById(R.id.iv_region_toggle)
    private val countryFlag: ImageView = view.findViewById(R.id.iv_country_flag)
    private val leagueHolder: LinearLayout = view.findViewById(R.id.ll_league_holder)
    private val titleText: TextView = view.findViewById(R.id.tv_region_title)

    /**
     * A single inflater from the item view's context is reused to inflate each league row on every
     * bind.
     */
    private val mLayoutInflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Set on each bindRegion call, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var regionDto: RegionDto

    /**
     * The region checkbox and arrow are hidden once here, and no bind call shows them again.
     */
    init {
        titleCb.hide()
        expandArrow.hide()

        TextUtils.setTypeFace(titleText, TextUtils.CustomTypeFace.DEFAULT_NORMAL)
    }

    fun bindRegion(regionModel: RegionViewModel) {
        regionDto = regionModel.model
        regionModel.getFlagIconBuilder(regionDto.regionFlag)
            .build()
            .let { imageUtils.loadImage(countryFlag.context, countryFlag, it) }
        titleText.text = regionDto.regionName
        bindLeagues(leagueHolder, regionDto)
    }

    private fun bindLeagues(leaguesHolder: LinearLayout, regionDto: RegionDto) {
        // Needed because holders are recycled: without clearing, a second bind would append its
        // leagues below the previous region's rows.
        leaguesHolder.removeAllViews()

        regionDto.leagues.forEach { dto ->
            val row = mLayoutInflater.inflate(R.layout.row_league_picker_league, leaguesHolder, false) as FrameLayout
            val leagueCheckBox = row.findViewById<AppCompatCheckBox>(R.id.cb_league_title)
            val leagueTitle = row.findViewById<TextView>(R.id.tv_league_title)
            leagueCheckBox.hide()

            leagueTitle.text = dto.leagueName
            leaguesHolder.addView(row)

            // Rows are freshly inflated on every bind, so unselected rows keep the layout's
            // default background without an explicit reset.
            if (dto.selected) {
                row.background = AppCompatResources.getDrawable(view.context, R.drawable.bg_filter_dark_selected_league_dropdown)
                TextUtils.setTypeFace(leagueTitle, TextUtils.CustomTypeFace.DEFAULT_BOLD)
            } else {
                TextUtils.setTypeFace(leagueTitle, TextUtils.CustomTypeFace.DEFAULT_NORMAL)
            }

            // Only the title text is clickable, not the whole row; the lambda captures this row's
            // dto and the regionDto parameter.
            leagueTitle.setOnClickListener {
                leagueNameDropdownClickListener(dto.leagueId, dto.latinLeagueName, regionDto.latinRegionName)
            }
        }
    }
}
