/*
 * Binds one last-result badge. It shows the DTO's label, then tints both the label background and
 * a bottom line with a color chosen from the result key. The bottom line is shown only for the
 * item flagged as current.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.databinding.LastResultIndicatorViewBinding
import gr.valdelor.sportsbook.viewModels.sportsstats.LastResultItemUIModel

class LastResultViewHolder(private val binding: LastResultIndicatorViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(lastResult: LastResultItemUIModel) {
        // A missing DTO returns before any view is touched.
        val dto = lastResult.lastResultDto ?: return
        binding.tvLastResult.text = dto.getLabel()

        // When there is no result, the label is still set, but neither background is tinted and
        // the line's visibility stays unchanged.
        val resultKey = dto.result?.name ?: return

        binding.tvLastResult.background.run {
            setBackgroundColor(this, lastResult, resultKey)
        }

        binding.vLineBottom.background.run {
            setBackgroundColor(this, lastResult, resultKey)
        }

        // The line is tinted before this check, so it gets its color even while hidden.
        binding.vLineBottom.isVisible = lastResult.isCurrentItem

    }

    private fun setBackgroundColor(background: Drawable, lastResultModel: LastResultItemUIModel, colorValue: String) {
        val drawable = DrawableCompat.wrap(background).mutate()
        // The UI model chooses the color from the enum name passed in as colorValue; both views
        // get the same tint.
        DrawableCompat.setTint(drawable, H.getColor(lastResultModel.getResultColor(colorValue)))
    }

}
