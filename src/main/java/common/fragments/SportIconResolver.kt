/*
 * Maps a sport id to its drawable icon, falling back to a default sport icon when the lookup
 * returns null.
 */
package common.fragments

import gr.valdelor.sportsbook.R
import telroTec.model.TelroTecSportType

object SportIconResolver : (String) -> Int {
    override fun invoke(sportId: String): Int {
        return TelroTecSportType.get(sportId)?.icon ?: R.drawable.ic_virtual_stadium_default_sport
    }
}
