/*
 * Describes each loyalty screen by its navigation destination id, together with flags for whether
 * the title, the how-to-play button and the back button are shown, and whether the sheet header
 * takes the campaign theme colour. get turns a navigation id into a page. getSheetHeaderColorTint
 * picks the header tint from the page's flag, the scroll position and a theme colour hex.
 */
package loyalty.domain.model

import common.helpers.H

import gr.valdelor.sportsbook.R

enum class LoyaltyPage constructor(
    val navDestinationId: Int,
    val titleVisible: Boolean,
    val howToPlayButtonVisible: Boolean,
    val backButtonVisible: Boolean,
    val themedSheetHeader: Boolean
) {
    /**
     * Its -1 id matches only when get is called with -1.
     */
    UNDEFINED(
        navDestinationId = -1,
        titleVisible = false,
        howToPlayButtonVisible = false,
        backButtonVisible = false,
        themedSheetHeader = false
    ),
    HOW_TO_PLAY(
        navDestinationId = R.id.fragmentLoyaltyHowToPlay,
        titleVisible = false,
        howToPlayButtonVisible = false,
        backButtonVisible = true,
        themedSheetHeader = false
    ),
    TIMELINE(
        navDestinationId = R.id.fragmentLoyaltyTimeLine,
        titleVisible = false,
        howToPlayButtonVisible = true,
        backButtonVisible = false,
        themedSheetHeader = true
    ),
    COMPLETED_PHASE(
        navDestinationId = R.id.fragmentLoyaltyCompletedPhase,
        titleVisible = true,
        howToPlayButtonVisible = false,
        backButtonVisible = true,
        themedSheetHeader = false
    );

    companion object {
        /**
         * A null id or an id no page has falls back to TIMELINE, never to UNDEFINED.
         */
        fun get(navigationId: Int?): LoyaltyPage {
            return values().find { page ->
                page.navDestinationId == navigationId
            } ?: TIMELINE
        }
    }

    fun getSheetHeaderColorTint(scrolledToTop: Boolean, themeColorHex: String?, defaultSheetHeaderColor: Int): Int {
        return when {
            // TIMELINE is the only page with themedSheetHeader true, so every other page gets the
            // default. TIMELINE scrolled away from the top also gets the default, as it does when
            // the hex is null or empty.
            themedSheetHeader && scrolledToTop && !themeColorHex.isNullOrEmpty() -> {
                H.getColor(themeColorHex)
            }
            else -> {
                defaultSheetHeaderColor
            }
        }
    }

}
