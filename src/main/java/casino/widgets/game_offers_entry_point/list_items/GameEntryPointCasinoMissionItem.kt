/*
 * Wraps a casino mission model as a list item, exposing its opt-in flag and ending date through
 * BaseGameEntryPointItem and its priority through priorityIndex. Diffing treats two items as the
 * same row when their mission ids match, and as unchanged only when every constructor property is
 * equal.
 */
package casino.widgets.game_offers_entry_point.list_items

import casino.enums.CasinoMissionState
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionModel
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus

data class GameEntryPointCasinoMissionItem(
    val id: String = "",
    var position: Int = -1,
    val priorityIndex: Int = Int.MAX_VALUE,
    var animateOptin: Boolean = false,
    val casinoMissionModel: CasinoMissionModel = CasinoMissionModel(),
    var casinoMissionState: CasinoMissionState = CasinoMissionState.UNDEFINED,
    val optInButtonInfo: OptInButtonInfo = OptInButtonInfo(OptInButtonStatus.NOT_OPTED_IN)
): BaseGameEntryPointItem {

    override val priority: Int
        get() = priorityIndex

    override val isOptedIn: Boolean
        get() = casinoMissionModel.isOptedIn()

    override val expirationDate: Long
        get() = casinoMissionModel.endingDate

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return if (obj is GameEntryPointCasinoMissionItem) {
            obj == this
        } else false
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return if (obj is GameEntryPointCasinoMissionItem) {
            obj.casinoMissionModel.missionId == casinoMissionModel.missionId
        } else false
    }

    /**
     * Also stores the result in casinoMissionState. A mission starting in the future is UPCOMING,
     * one already started but ending later is LIVE, and anything else, including one ending
     * exactly now, is ENDED.
     */
    fun determineMissionState(): CasinoMissionState {
        val currentTime = System.currentTimeMillis()
        val upcoming = casinoMissionModel.startingDate > currentTime
        val live = !upcoming && casinoMissionModel.endingDate > currentTime

        casinoMissionState = when {
            upcoming -> CasinoMissionState.UPCOMING
            live -> CasinoMissionState.LIVE
            else -> CasinoMissionState.ENDED
        }

        return casinoMissionState
    }
}
