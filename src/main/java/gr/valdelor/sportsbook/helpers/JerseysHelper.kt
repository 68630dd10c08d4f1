/*
 * Maps a sport id to the two jersey drawables for that sport, a body layer and a stroke layer.
 * fromSportId looks the id up in a map built once from all entries.
 */
package gr.valdelor.sportsbook.helpers

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

enum class JerseysHelper(
    @DrawableRes val sportId: String,
    val jerseyBody: Int,
    val jerseyStroke: Int
) {
    FOOT(
        "FOOT",
        R.drawable.ic_jersey_soccer_inner,
        R.drawable.ic_jersey_soccer_stroke
    ),
    BASKET(
        "BASK",
        R.drawable.ic_jersey_basketball_inner,
        R.drawable.ic_jersey_basketball_stroke
    ),
    BASE_BALL(
        "BASE",
        R.drawable.ic_jersey_baseball_inner,
        R.drawable.ic_jersey_baseball_stroke
    ),
    AMERICAN_FOOTBALL(
        "AMFO",
        R.drawable.ic_jersey_american_football_inner,
        R.drawable.ic_jersey_american_football_stroke
    ),
    ICE_HOCKEY(
        "ICEH",
        R.drawable.ic_jersey_ice_hockey_inner,
        R.drawable.ic_jersey_ice_hockey_stroke
    );


    companion object {
        private val map = values().associateBy(JerseysHelper::sportId)
        /**
         * Returns null for an unknown id; for example, "BASK" gives BASKET, while any id not
         * listed gives null.
         */
        fun fromSportId(sportId: String) = map[sportId]
    }
}
