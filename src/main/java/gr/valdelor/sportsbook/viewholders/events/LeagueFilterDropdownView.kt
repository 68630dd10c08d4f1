/*
 * Fills a title strip for one selected league with its name, a circle-cropped region flag and an
 * optional dropdown arrow. When more than one league is selected, the whole view is hidden
 * instead. The click listener that opens the dropdown is attached once at construction, and only
 * when hideDropdown is false. The arrow is shown only when there is dropdown data and hideDropdown
 * is false. One theme text colour is used for both the name and the arrow tint.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import common.constants.EnumsCommon
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.models.SelectedLeagueDto

class LeagueFilterDropdownView(
    val view: View,
    private val imageUtils: ImageUtilsIf,
    private val hideDropdown: Boolean = true,
    private val leagueNameFilterClickListener: () -> Unit
) {

    private val leagueNameTextView: TextView = view.findViewById(R.id.tv_league_title)
    private val regionFlag: ImageView = view.findViewById(R.id.iv_country_flag)
    private val bottomDrawerBtn: ImageView = view.findViewById(R.id.iv_dropdown_arrow)
    private val leagueTitleHolder: ViewGroup = view.findViewById(R.id.cl_league_title_dropdown_holder)

    init {
        // With hideDropdown true, no click listener is attached and setUpLeagueDropdownFilter also
        // keeps the arrow hidden.
        if (!hideDropdown) {
            leagueTitleHolder.setSafeOnClickListener {
                leagueNameFilterClickListener()
            }
        }
    }

    fun setUpLeagueDropdownFilter(
        multipleLeagues: ArrayList<SelectedLeagueDto>,
        hasDropdownData: Boolean,
        theme: EnumsCommon.Theme
    ) {
        // E.g. two leagues hide the view; an empty list returns on the getOrNull below without
        // touching visibility, so the view keeps its previous state.
        if (multipleLeagues.size > 1) {
            view.visibility = View.GONE
            return
        } else {
            val singleLeague = multipleLeagues.getOrNull(0) ?: return
            view.visibility = View.VISIBLE

            // Width 0 with weight 1 lets the name take the row space left beside the flag and
            // arrow, which requires a LinearLayout parent.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            val textColor = ContextCompat.getColor(view.context, with(SportsbookThemeHelper) { theme.getLeagueThemingTextColor() })
            leagueNameTextView.layoutParams = params
            leagueNameTextView.text = singleLeague.getName()
            leagueNameTextView.setTextColor(textColor)
            setFlagIcon(regionFlag, singleLeague.getRegionFlag())

            // E.g. hasDropdownData true with hideDropdown false shows the arrow; if either
            // condition fails, it is gone.
            bottomDrawerBtn.visibility = if (hasDropdownData && !hideDropdown) View.VISIBLE else View.GONE
            ImageViewCompat.setImageTintList(bottomDrawerBtn, ColorStateList.valueOf(textColor))
        }
    }

    private fun setFlagIcon(flagIcon: ImageView, flagUrl: String?) {
        // A null or empty URL loads the default flag drawable instead; both sources get the same
        // circle crop.
        val input = if (flagUrl.isNullOrEmpty())
            ImageUtilsInput.Builder(R.drawable.ic_flag_default) else ImageUtilsInput.Builder(flagUrl)

        input.setTransformation(ImageUtilsIf.Transformation.CircleCrop)
        imageUtils.loadImage(
            flagIcon.context, flagIcon,
            input.build()
        )
    }
}
