/*
 * Holds one sports event as a plain value implementing EventIf, with each interface property
 * backed by a mutable constructor property.
 */
package gr.valdelor.sportsbook.models.danae

/**
 * As a data class, equals, hashCode, toString and copy use every property here, so changing a var
 * after storing an instance in a hash-based set or map changes its hash. Only incidents, roster,
 * notes, chatChannelId and statistics default to null and may be omitted; other nullable
 * properties, such as betradarMatchId, must still be passed.
 */
data class BaseEvent(
    override var id: Long,
    override var name: String?,
    override var ardSportId: Int,
    override var displayOrder: Int,
    override var isLive: Boolean,
    override var leagueId: Long,
    override var liveData: LiveData?,
    override var marketIdList: MutableList<Long>,
    override var participants: List<Participant>,
    override var sportId: String,
    override var startTime: Long,
    override var totalMarketsAvailable: Int,
    override var url: String?,
    override var version: Long,
    override var willGoLive: Boolean,
    override var isSuspended: Boolean,
    override var isStreamingAvailable: Boolean,
    override var isPitchAvailable: Boolean,
    override var isOutrightEvent: Boolean,
    override var zoneId: Long,
    override var isVirtual: Boolean,
    override var hasZeroRake: Boolean,
    override var isReversedLayout: Boolean,
    override var isEnded: Boolean,
    override var betradarMatchId: Int?,
    override var incidents: MutableList<Incident>? = null,
    override var roster: Roster? = null,
    override var notes: List<String>? = null,
    override var matchComboEnabled: Boolean?,
    override var matchComboAllowedMarketTypes: List<Int>?,
    override var chatChannelId: String? = null,
    override var statistics: EventStatistics? = null
) : EventIf
