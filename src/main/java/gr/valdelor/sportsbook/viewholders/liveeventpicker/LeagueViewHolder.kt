/*
 * Binds one league row of the live event picker list. It shows the league name and a
 * circle-cropped flag image loaded through the injected image loader, and falls back to a bundled
 * default flag when no flag address is given.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.LiveEventPickerAdapter

class LeagueViewHolder(itemView: View, val imageUtils: ImageUtilsIf) :
    RecyclerView.ViewHolder(itemView) {
    private var league: TextView = itemView.findViewById(R.id.tv_league)
    private var leagueFlag: ImageView = itemView.findViewById(R.id.iv_league_flag)

    fun bindData(item: LiveEventPickerAdapter.ListItem?, regionFlag: String?) {
        // A missing name, or the literal text "null", shows as empty, so a recycled row never
        // keeps the previous league's name.
        league.text =
            if (H.hasString(item?.mLeagueName) && item?.mLeagueName != "null") item?.mLeagueName else ""
        
        // The flag view is made visible in both branches, and only the image source differs, so a
        // row always shows some flag.
        if (!regionFlag.isNullOrBlank()) {
            leagueFlag.visibility = View.VISIBLE
            imageUtils.loadImage(itemView.context, leagueFlag,
                ImageUtilsInput.Builder(regionFlag)
                    .setTransformation(ImageUtilsIf.Transformation.CircleCrop)
                    .build())
        } else {
            leagueFlag.visibility = View.VISIBLE
            imageUtils.loadImage(itemView.context, leagueFlag, 
                ImageUtilsInput.Builder(R.drawable.ic_flag_default)
                    .setTransformation(ImageUtilsIf.Transformation.CircleCrop)
                    .build())
        }
    }
}
