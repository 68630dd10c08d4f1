/*
 * Binds a header row whose icon and title are chosen by a numeric market type and tinted with the
 * model's theme color. onBind records the type, then looks up the drawable and title pair, and
 * clears the row when the type has no pair.
 */
package gr.valdelor.sportsbook.viewholders.hot

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.constants.C
import gr.valdelor.sportsbook.viewholders.hot.model.CategorizedMarketTitleUIModel

class CategorizedMarketTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val image: ImageView
    val title: TextView
    /**
     * Starts at 0 and holds the last bound type, even when that type had no drawable and title
     * pair.
     */
    var type: Int = 0

    init {
        image = view.findViewById(R.id.iv_title)
        title = view.findViewById(R.id.tv_title)
    }

    fun onBind(uiModel: CategorizedMarketTitleUIModel) {
        type = uiModel.type
        setTitleAndImage(uiModel)
    }

    private fun setTitleAndImage(uiModel: CategorizedMarketTitleUIModel) {

        // For a type with no drawable and title pair, the reused row's image, title and
        // description are cleared before returning.
        val leagueType = C.LeagueType.getDrawableTitlePair(uiModel.type) ?: run {
            image.setImageDrawable(null)
            title.text = ""
            itemView.contentDescription = null
            return
        }
        val (resImage, resTitle) = leagueType

        // One resolved color tints the icon and colors the title. The title text also becomes the
        // row's accessibility description.
        val textColor = ContextCompat.getColor(image.context, uiModel.textColorTheme.textColor)
        image.setColorFilter(textColor)
        FS.Resources_setImageResource(image, resImage)
        title.setText(resTitle)
        title.setTextColor(textColor)
        itemView.contentDescription = title.text
    }
}
