/*
 * Binds one fate legend entry by setting its description text and tinting its circle indicator
 * with a color looked up from the legend DTO and the dark mode flag.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.FateLegendItemViewBinding
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.LeagueStandingsColorMapper

class FateLegendItemViewHolder(private val binding: FateLegendItemViewBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {


    fun onBind(
            legendItem: FateLegendItemUIModel,
            isDarkMode: Boolean
    ) {
        // If the DTO is null, the text is set to null and the TextView shows empty text.
        binding.tvLegendDescription.text = legendItem.fateLegendItemDto?.getDescription()

        // The circle's own background drawable is tinted, not replaced, so its shape stays as
        // defined in the layout.
        binding.vCircleIndicator.background.run {
            setBackgroundColor(
                    this,
                    LeagueStandingsColorMapper.getFateLegendItemColor(
                            legendItem.fateLegendItemDto,
                            isDarkMode
                    )
            )
        }
    }

    private fun setBackgroundColor(background: Drawable, colorValue: Int?) {
        val drawable = DrawableCompat.wrap(background).mutate()
        // A null color skips tinting, so the circle keeps whatever tint it already had.
        colorValue?.let { color -> DrawableCompat.setTint(drawable, color) }
    }

}
