/*
 * Describes the sixpack card container for each context: an optional background color resource,
 * horizontal and bottom margins, and elevation.
 */
package gr.valdelor.sportsbook.enums

import common.helpers.H

import gr.valdelor.sportsbook.R

/**
 * The H.getDimension arguments are evaluated once, when this enum class is first initialized, and
 * are not re-read afterwards.
 */
enum class SixpackContainerOptions(
    val backgroundColor: Int?,
    val horizontalMarginDp: Float,
    val bottomMarginDp: Float,
    val elevation: Float
) {
    LIVE_OVERVIEW(
        R.color.steel,
        H.getDimension(R.dimen.generic_margin),
        H.getDimension(R.dimen.generic_margin_large),
        H.getDimension(R.dimen.card_elevation_no)
    ),
    LIVE_EVENT_DETAILS(
        null,
        H.getDimension(R.dimen.generic_margin_large),
        0f,
        H.getDimension(R.dimen.card_elevation_no)
    ),
    PRE_EVENT(
        null,
        H.getDimension(R.dimen.generic_margin_large),
        0f,
        H.getDimension(R.dimen.card_elevation_no)
    ),
    LEAGUE(
        null,
        H.getDimension(R.dimen.generic_margin_large),
        H.getDimension(R.dimen.generic_margin_large),
        H.getDimension(R.dimen.cardview_default_elevation)
    ),
    /**
     * DEFAULT uses literal zeros and no background color, so it makes no dimension lookup.
     */
    DEFAULT(
        null,
        0f,
        0f,
        0f
    )
}
