/*
 * Tints the background of a single fate indicator view with the color passed to onBind, for use as
 * a RecyclerView item.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.FateIndicatorViewBinding

class FateIndicatorViewHolder(private val binding: FateIndicatorViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(fateIndicatorColor: Int) {
        binding.viewFateIndicator.background.run {
            // mutate() gives this view its own drawable state, so the tint does not reach other
            // views built from the same resource.
            val drawable = DrawableCompat.wrap(this).mutate()
            DrawableCompat.setTint(drawable, fateIndicatorColor)
        }
    }

}
