/*
 * Holds one tournament entry in the game-offers entry point list, reading timing, opt-in and
 * rewards from the wrapped UctEvent. DiffUtil matches items by tournament id and compares content
 * with data-class equality. determineTournamentState writes its result into the mutable
 * tournamentState, so calling it can change later content comparisons.
 */
package casino.widgets.game_offers_entry_point.list_items

import casino.enums.TournamentState
import casino.models.CasinoTournamentOptInStatusDto
import casino.models.CasinoTournamentPlayerInfoDto
import casino.viewModels.UctEvent

import common.mappers.rewards.RewardMapper
import common.models.rewards.Reward

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus

data class GameEntryPointTournamentItem(
    val id: String = "",
    val position: Int = -1,
    val priorityIndex: Int = Int.MAX_VALUE,
    var animateOptin: Boolean = false,
    var optInStatus: CasinoTournamentOptInStatusDto? = null,
    var userStatus: CasinoTournamentPlayerInfoDto? = null,
    val casinoTournament: UctEvent = UctEvent(),
    var tournamentState: TournamentState = TournamentState.UNDEFINED,
    val optInButtonInfo: OptInButtonInfo = OptInButtonInfo(OptInButtonStatus.NOT_OPTED_IN)
) : BaseGameEntryPointItem {


    override val expirationDate: Long get() = casinoTournament.endTimeMillis

    override val isOptedIn: Boolean get() = isUserOptedIn()

    override val priority: Int get() = priorityIndex

    /**
     * Equality includes the var fields tournamentState, animateOptin, optInStatus and userStatus,
     * so changing any of them marks the content as changed.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean =
        obj is GameEntryPointTournamentItem && obj == this

    override fun equalsItem(obj: DiffUtilModel): Boolean =
        obj is GameEntryPointTournamentItem && obj.casinoTournament.id == this.casinoTournament.id

    /**
     * Reads the event's opt-in status, not this item's optInStatus field, and a missing status
     * counts as not opted in.
     */
    fun isUserOptedIn(): Boolean = casinoTournament.optInStatus?.hasOptedIn ?: false

    /**
     * With start 1000 and end 2000, a time of 500 gives UPCOMING, 1500 gives LIVE, and 2000 gives
     * ENDED because the end must be strictly later than now.
     */
    fun determineTournamentState(): TournamentState {
        // The clock is read once so both comparisons use the same instant.
        val currentTimeMillis = System.currentTimeMillis()
        val isUpcoming = casinoTournament.startTimeMillis > currentTimeMillis
        val isLive = !isUpcoming && casinoTournament.endTimeMillis > currentTimeMillis

        tournamentState = when {
            isUpcoming -> TournamentState.UPCOMING
            isLive -> TournamentState.LIVE
            else -> TournamentState.ENDED
        }

        return tournamentState
    }

    fun getRewardFromPrizePool(): Reward = RewardMapper.from(casinoTournament.prizePool)

    /**
     * Uses the event's userStatus, not this item's userStatus field.
     */
    fun getRewardFromUserInfo(): Reward = RewardMapper.from(casinoTournament.userStatus)
}
