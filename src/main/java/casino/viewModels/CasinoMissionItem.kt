/*
 * Models casino mission screen rows as a closed set of header, how-to-play and terms items, tagged
 * with types 0, 1 and 2.
 */
package casino.viewModels

import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionProgressBarModel

sealed class CasinoMissionItem(val type: Int = -1) {
    data class CasinoMissionHeaderItem(
        val imgUrl: String = "",
        val title: String = "",
        val subtitle: String = "",
        val openClosesText: String = "",
        var progressBarModel: CasinoMissionProgressBarModel = CasinoMissionProgressBarModel()
    ) : CasinoMissionItem(0)

    data class CasinoMissionHowToPlayHtmlItem(
        val text: String = ""
    ) : CasinoMissionItem(1)

    /**
     * isExpanded is mutable, so the terms row can toggle its open state in place.
     */
    data class CasinoMissionTNCHtmlItem(
        val text: String = "",
        var isExpanded: Boolean = false
    ) : CasinoMissionItem(2)
}
