package gr.valdelor.sportsbook.enums

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

/**
 * The live incidents shown on a bet leg, by the incident code of the live data, with their icon
 * (the same icons that SportsHelper.getIncidentDrawable gives these codes).
 */
enum class IncidentTypes(val value: String, @DrawableRes val icon: Int?) {
    GOAL("GOAL", R.drawable.ball2),
    YELLOW_CARD("YELL", R.drawable.ic_yellow_card_incident),
    RED_CARD("RED", R.drawable.ic_red_card_incident),
    CORNER("CRNR", R.drawable.corner),
    PENALTY("PENL", R.drawable.ic_penalty_incident),
    OFFSIDE("OFFS", R.drawable.ic_offside_incident),
    SUBSTITUTION("SUBS", R.drawable.exchange);

    companion object {
        private val map by lazy { IncidentTypesMapInitializer()() }

        /** Null for a missing or unknown code. */
        fun get(value: String?): IncidentTypes? = value?.let { map[it] }
    }
}
