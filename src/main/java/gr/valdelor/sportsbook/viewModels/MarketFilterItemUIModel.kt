/*
 * Holds the display data for one market filter tab, and lets a list that diffs its items through
 * DiffUtilModel compare two tabs.
 */
package gr.valdelor.sportsbook.viewModels

import common.constants.EnumsCommon
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.sportsstats.StatsType

data class MarketFilterItemUIModel(
    val tabName: String?,
    val currentTab: Boolean,
    val type: String?,
    val id: Int?,
    val phaseUrl: String?,
    val phaseType: StatsType = StatsType.UNDEFINED,
    val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT
    ,
) : DiffUtilModel {
    override fun equalsContent(obj: DiffUtilModel): Boolean {



        if (obj is MarketFilterItemUIModel) {
            return obj == this
        }
        return false
    }

    /**
     * Uses full data-class equality, as equalsContent does, so two tabs match only when every
     * field is equal, currentTab and theme included.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        if (obj is MarketFilterItemUIModel) {
            return obj == this
        }
        return false
    }
}
