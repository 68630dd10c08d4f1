/*
 * Renders the title row of a league block and relays its two interactions. Tapping the row reports
 * the adapter position to clickListener. Toggling the extra-markets switch flips the flag on the
 * bound LeagueBlockViewModel. onBind must run before any click, because both listeners rely on the
 * lateinit model. A leagueType of 7 selects a different title view, adds margins around the switch
 * and is passed to the title lookup.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.viewModels.LeagueBlockViewModel

class LeagueTitleViewHolder(
    view: View,
    val theme: EnumsCommon.Theme,
    private val leagueType: Int = 0,
    showTitleHolder: Boolean = true,
    private val showMoreMarketsTogglePressedListener: (Int, Boolean) -> Unit,
    private val clickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(view),
    SportsbookThemeInterface by SportsbookThemeHelper(theme) {
    /**
     * Assigned in onBind and read by the switch handler set in init, so a tap before the first
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var leagueBlockViewModel: LeagueBlockViewModel
    private val container: ViewGroup = view.findViewById(R.id.rl_league_title_holder)
    /**
     * For leagueType 7 the layout must contain the special-competition title id, otherwise the
     * null result fails this non-null declaration.
     */
    private val leagueTitle: TextView = view.findViewById(
        if (leagueType == 7) {
            R.id.tv_special_competition_container_title
        } else {
            R.id.tv_league_title
        }
    )
    /**
     * Nullable, so layouts without this image still work; onBind skips it when it is absent.
     */
    private val titleImage: ImageView? = view.findViewById(R.id.img_title)
    private val expandArrow: ImageView = view.findViewById(R.id.iv_expand_arrow)
    private val marketSwitch: SwitchCompat = view.findViewById(R.id.switch_expand_markets)
    private val marketSwitchHolder: ViewGroup = view.findViewById(R.id.ll__expand_markets_holder)
    private val extraMarketsSwitchTitle: TextView = view.findViewById(R.id.tv_extra_markets_title)

    init {
        marketSwitch.setOnClickListener {
            // The flag always flips, but the listener fires only for expanded blocks, so a
            // collapsed block keeps the new value without notifying anyone.
            leagueBlockViewModel.isShowExtraMarketsEnabled = !leagueBlockViewModel.isShowExtraMarketsEnabled
            if (leagueBlockViewModel.isExpanded) {
                showMoreMarketsTogglePressedListener(
                    bindingAdapterPosition,
                    leagueBlockViewModel.isShowExtraMarketsEnabled
                )
            }
        }
        // When the holder is hidden, no click listener is set, so the row cannot be tapped.
        if (showTitleHolder) {
            container.setOnClickListener { clickListener(bindingAdapterPosition) }
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }

        // Special competition blocks get a margin around the extra markets switch
        val isFFEnabled = leagueType == 7
        val layoutParams = marketSwitchHolder.layoutParams as ViewGroup.MarginLayoutParams
        val margin =
            if (isFFEnabled) H.getDimension(R.dimen.generic_margin).toInt() else 0
        // The bottom margin is always 0. For any leagueType other than 7, all four margins are
        // reset to 0.
        layoutParams.setMargins(margin, margin, margin, 0)
        marketSwitchHolder.layoutParams = layoutParams

        extraMarketsSwitchTitle.setTextColor(
            H.getColor(getExtraMarketsSwitchTextColorId())
        )
    }

    fun onBind(data: LeagueBlockViewModel) {
        leagueBlockViewModel = data
        val isFFEnabled = leagueType == 7
        val finalTitle = leagueBlockViewModel.getFinalTitle(isFFEnabled)
        // The title is hidden unless H.hasString accepts it, but the text is still assigned below.
        leagueTitle.visibility = if (H.hasString(finalTitle)) View.VISIBLE else View.GONE
        // Shown only for expanded regular blocks whose layout type is not 4. For example, an
        // expanded regular block with layout type 4 hides the switch.
        marketSwitchHolder.visibility = if (
            leagueBlockViewModel.isExpanded &&
            leagueBlockViewModel.isRegular &&
            leagueBlockViewModel.leagueLayoutType != 4
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        leagueTitle.text = finalTitle
        container.isSelected = leagueBlockViewModel.isExpanded
        marketSwitch.isChecked = leagueBlockViewModel.isShowExtraMarketsEnabled
        // setOnClickListener in init made the container clickable, so this line re-sets
        // clickability on every bind. Non-expandable blocks also lose the arrow.
        if (leagueBlockViewModel.isExpandable) {
            container.isClickable = true
            expandArrow.show()
        } else {
            container.isClickable = false
            expandArrow.hide()
        }
        titleImage?.let {
            // A positive titleImageId is used as a drawable resource. Zero or a negative value
            // hides the image.
            if (data.titleImageId > 0) {
                it.show()
                it.setImageResource(data.titleImageId)
            } else {
                it.hide()
            }
        }
    }
}
