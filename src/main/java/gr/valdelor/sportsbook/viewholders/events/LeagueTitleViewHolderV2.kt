/*
 * Binds the header row of a league block in a RecyclerView list from a LeagueBlockViewModel. The
 * constructor fixes the choices that depend on leagueType: which view holds the title, the margins
 * of the switch holder and whether the divider may show. onBind then sets visibility and state
 * from the model's expanded, regular and extra-markets flags. A switch click flips the model's
 * extra-markets flag itself, and a header click reports only the adapter position.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.google.android.material.divider.MaterialDivider
import common.constants.EnumsCommon
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.viewModels.LeagueBlockViewModel
import io.melsator.common.extensions.visibleIf

/**
 * showTitleHolder is read only at construction: when false the header container is GONE and never
 * gets a click listener.
 */
class LeagueTitleViewHolderV2 constructor(
    view: View,
    val theme: EnumsCommon.Theme,
    private val leagueType: Int = 0,
    showTitleHolder: Boolean = true,
    private val showMoreMarketsTogglePressedListener: (Int, Boolean) -> Unit,
    private val clickListener: (Int) -> Unit,
) : RecyclerView.ViewHolder(view), SportsbookThemeInterface by SportsbookThemeHelper(theme) {

    private val container = view.findViewById<ViewGroup>(R.id.rl_league_title_holder)
    // League type 7 shows its title in the special competition container
    private val leagueTitle: TextView = view.findViewById(
        if (leagueType == 7) R.id.tv_special_competition_container_title else R.id.tv_league_title
    )
    /**
     * Nullable because the layout may lack img_title, in which case onBind skips the image step.
     */
    private val titleImage: ImageView? = view.findViewById(R.id.img_title)
    private val expandArrow: ImageView = view.findViewById(R.id.iv_expand_arrow)
    private val marketSwitch: SwitchCompat =
        view.findViewById(R.id.switch_expand_markets)
    private val marketSwitchHolder: ViewGroup =
        view.findViewById(R.id.ll__expand_markets_holder)
    private val extraMarketsSwitchTitle: TextView =
        view.findViewById(R.id.tv_extra_markets_title)
    val mdSpecialDivider: MaterialDivider = view.findViewById(R.id.md_special_divider)

    /**
     * Assigned only in onBind, so a switch click before the first bind would throw on this
     * lateinit access.
     */
    private lateinit var leagueBlockViewModel: LeagueBlockViewModel

    private var shouldShowDivider: Boolean

    init {
        // The model's flag is flipped even while the block is collapsed, but the listener hears of
        // it only when expanded; the stored value is shown on the next bind.
        marketSwitch.setOnClickListener {
            leagueBlockViewModel.isShowExtraMarketsEnabled.let {
                leagueBlockViewModel.isShowExtraMarketsEnabled = !it
                if (leagueBlockViewModel.isExpanded) {
                    showMoreMarketsTogglePressedListener.invoke(
                        bindingAdapterPosition,
                        !it
                    )
                }
            }
        }
        if (showTitleHolder) {
            container.setOnClickListener { clickListener.invoke(bindingAdapterPosition) }
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
        (marketSwitchHolder.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // For type 7 the left, top and right margins are set to the generic margin, otherwise
            // all margins are 0; the bottom is always 0.
            val amount =
                if (leagueType == 7) H.getDimension(R.dimen.generic_margin)
                    .toInt() else 0
            setMargins(amount, amount, amount, 0)
            // Reassigning layoutParams makes the view apply the changed margins.
            marketSwitchHolder.layoutParams = this
        }

        extraMarketsSwitchTitle.setTextColor(
            H.getColor(getExtraMarketsSwitchTextColorId())
        )

        // Only league types 2 and 1 show the divider
        shouldShowDivider = leagueType == 2
                || leagueType == 1
    }

    fun onBind(data: LeagueBlockViewModel) {
        this.leagueBlockViewModel = data
        with(leagueBlockViewModel) {
            val finalTitle = getFinalTitle(leagueType == 7)
            val hasTitle = H.hasString(finalTitle)

            // A title with no text is hidden rather than left as an empty gap.
            leagueTitle.visibility = if (hasTitle) View.VISIBLE else View.GONE

            // The market switch is hidden for league layout type 4
            marketSwitchHolder.visibility = if (isExpanded
                && isRegular
                && leagueBlockViewModel.leagueLayoutType != 4
            ) View.VISIBLE
            else View.GONE

            leagueTitle.text = finalTitle
            // The selected state follows isExpanded.
            container.isSelected = leagueBlockViewModel.isExpanded
            // Setting isChecked in code does not fire the click listener, so rebinding never flips
            // the model's flag.
            marketSwitch.isChecked = leagueBlockViewModel.isShowExtraMarketsEnabled
            // When not expandable, the header ignores taps and hides the arrow; otherwise it is
            // clickable and shows it.
            if (leagueBlockViewModel.isExpandable) {
                container.isClickable = true
                expandArrow.show()
            } else {
                container.isClickable = false
                expandArrow.hide()
            }

            // The divider needs both a divider-enabled league type and an expanded block.
            mdSpecialDivider.visibleIf(shouldShowDivider && isExpanded)
        }
        titleImage?.let {
            with(data) {
                // An id of 0 or below means no image; hiding it explicitly stops a recycled holder
                // from keeping the previous image.
                if (titleImageId > 0) {
                    it.show()
                    FS.Resources_setImageResource(it, titleImageId)
                } else {
                    it.hide()
                }
            }
        }
    }
}
