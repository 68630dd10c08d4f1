/*
 * Shows a mission's "how to play" HTML text in a single text view.
 */
package casino.viewholders

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.CasinoMissionItem
import gr.valdelor.sportsbook.databinding.ItemCasinoMissionHowToPlayBinding

class CasinoMissionHowToPlayViewHolder(private val binding: ItemCasinoMissionHowToPlayBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(model: CasinoMissionItem.CasinoMissionHowToPlayHtmlItem) {
        // Legacy mode turns the HTML markup into styled text each time the holder is bound.
        binding.htmlNotes.text = HtmlCompat.fromHtml(model.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
