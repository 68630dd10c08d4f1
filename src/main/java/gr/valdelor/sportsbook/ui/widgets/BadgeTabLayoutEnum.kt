/*
 * Tab kinds, each carrying a string resource id as its tag, except SPORTS and ENTRY_POINT_LEAGUE,
 * which carry -1.
 */
package gr.valdelor.sportsbook.ui.widgets

import gr.valdelor.sportsbook.R

enum class BadgeTabLayoutEnum(val tag: Int) {
    ALL(R.string.tab___all),
    HIGHLIGHTS(R.string.tab___highlights),
    MY_LIVE(R.string.tab___my_live),
    STREAMS(R.string.tab___streams),
    SPORTS(INVALID_TAG_RES),
    HOT(R.string.tab___hot),
    ENTRY_POINT_LEAGUE(INVALID_TAG_RES),
}

private const val INVALID_TAG_RES = -1
