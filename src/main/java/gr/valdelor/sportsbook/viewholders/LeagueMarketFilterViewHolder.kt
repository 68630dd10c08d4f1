/*
 * Renders one market filter tab in a list. A click reports the holder's adapter position to a
 * callback. Binding puts the tab name in bold and shows an underline only for the current tab,
 * then tints the text and the underline with the league theme color.
 */
package gr.valdelor.sportsbook.viewholders

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.RowMarketFilterAltBinding
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.viewModels.MarketFilterItemUIModel

class LeagueMarketFilterViewHolder(
    private val binding: RowMarketFilterAltBinding,
    onClickListener: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            // Clicks that arrive while the holder has no adapter position, such as during removal,
            // are ignored.
            if (position != RecyclerView.NO_POSITION) onClickListener.invoke(position)
        }
    }

    fun bindValues(marketFilterItemModel: MarketFilterItemUIModel?) {
        marketFilterItemModel ?: return

        val tabText = SpannableString(marketFilterItemModel.tabName)
        if (marketFilterItemModel.currentTab) {
            tabText.setSpan(StyleSpan(Typeface.BOLD), 0, tabText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.indicatorLine.visibility = View.VISIBLE
        } else {
            binding.indicatorLine.visibility = View.GONE
        }
        binding.tvFilter.text = tabText

        // The theme helper maps the model's theme to a color resource, which is resolved against
        // the view's context and shared by the text and the underline.
        val leagueThemingTextColor = ContextCompat.getColor(
            binding.root.context,
            with(SportsbookThemeHelper) { marketFilterItemModel.theme.getLeagueThemingTextColor() }
        )
        binding.tvFilter.setTextColor(leagueThemingTextColor)
        binding.indicatorLine.setBackgroundColor(leagueThemingTextColor)
    }
}
