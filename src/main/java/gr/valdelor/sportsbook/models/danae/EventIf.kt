/*
 * Declares the mutable properties an event model exposes, from identity and timing to status
 * flags, markets, participants and nullable live data, incidents and statistics.
 */
package gr.valdelor.sportsbook.models.danae

interface EventIf {
    var id: Long

    var leagueId: Long
    var name: String?
    var displayOrder: Int

    var startTime: Long
    var isLive: Boolean
    var isOutrightEvent: Boolean
    var isStreamingAvailable: Boolean
    var isReversedLayout: Boolean

    /**
     * sportId is a String here, unlike the Long sport ids in the message DTO.
     */
    var sportId: String
    var ardSportId: Int

    var betradarMatchId: Int?
    var hasZeroRake: Boolean

    var isPitchAvailable: Boolean
    var isSuspended: Boolean
    var isEnded: Boolean

    /**
     * Only marketIdList and incidents are mutable lists.
     */
    var marketIdList: MutableList<Long>
    var notes: List<String>?

    var participants: List<Participant>
    var version: Long

    var totalMarketsAvailable: Int

    var chatChannelId: String?
    var zoneId: Long

    var url: String?

    var matchComboEnabled: Boolean?

    var matchComboAllowedMarketTypes: List<Int>?
    var willGoLive: Boolean
    var isVirtual: Boolean
    var roster: Roster?
    var liveData: LiveData?
    var incidents: MutableList<Incident>?
    var statistics: EventStatistics?
}
