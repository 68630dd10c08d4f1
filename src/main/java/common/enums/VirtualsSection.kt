/*
 * Maps a section position to the virtuals section and title string it stands for.
 */
package common.enums

import gr.valdelor.sportsbook.R

enum class VirtualsSection(val sectionDefaultPosition: Int, val sectionStringId: Int) {
    VIRTUAL_SPORTS(0, R.string.virtuals___virtuals_sports_title),
    INSTANT_GAMES(1, R.string.virtuals___instant_sports_title);

    companion object {
        /**
         * Positions other than 0 or 1 fall back to VIRTUAL_SPORTS.
         */
        fun extractSelectedSection(sectionIndicator: Int) =
            values().firstOrNull { sectionIndicator == it.sectionDefaultPosition } ?: VIRTUAL_SPORTS
    }
}
