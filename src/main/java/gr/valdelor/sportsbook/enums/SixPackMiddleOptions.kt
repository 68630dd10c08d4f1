/*
 * Holds nine display flags for the sixpack middle section per context, passed positionally in the
 * constructor's parameter order.
 */
package gr.valdelor.sportsbook.enums

enum class SixPackMiddleOptions(
    val showParticipants: Boolean,
    val showScore: Boolean,
    val showMarketCounter: Boolean,
    val showStream: Boolean,
    val showStats: Boolean,
    val showOpapId: Boolean,
    val showStartTime: Boolean,
    val hasFavIndicator: Boolean,
    val showJerseys: Boolean
) {
    /**
     * LIVE turns on every flag except showStats and showOpapId.
     */
    LIVE(true, true, true, true, false, false, true, true, true),
    LIVE_EVENT(true, false, false, false, false, false, false, false, false),
    PRE_EVENT(true, false, false, false, false, false, false, false, false),
    /**
     * By position, LEAGUE shows stats and showOpapId but not score, favourite indicator or
     * jerseys.
     */
    LEAGUE(true, false, true, true, true, true, true, false, false),
    /**
     * DEFAULT turns every flag off.
     */
    DEFAULT(false, false, false, false, false, false, false, false, false)
}
