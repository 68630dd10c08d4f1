/*
 * Maps short string ids to drawable resources for the card and info icons.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

enum class DetailedInfoStatisticsIcon(
    val id: String,
    @DrawableRes
    val icon: Int
) {
    RED_CARD(id = "red", icon = R.drawable.ic_red_card_svg),
    YELLOW_CARD(id = "yell", icon = R.drawable.ic_yellow_card_svg),
    STAT_INFO(id = "info", icon = R.drawable.ic_info_fill_vector);

    companion object {
        /**
         * Returns null for an unknown id, and matching is case-sensitive, so "Red" finds nothing.
         */
        fun from(id: String) = idsToIcons[id]

        /**
         * The map is built on the first call to from. If two entries shared an id, the last one
         * would win.
         */
        private val idsToIcons by lazy {
            DetailedInfoStatisticsIcon.values().associateBy { it.id }
        }
    }
}
