/*
 * Maps integer status codes to participant outcomes in a knockout stage.
 */
package gr.valdelor.sportsbook.models.sportsstats.knockouts

enum class ParticipantStatus(val value: Int) {
    UNDEFINED(-1),
    PROMOTED(0),
    ELIMINATED(1);

    companion object {
        private val map by lazy { values().associateBy(ParticipantStatus::value) }
        /**
         * An unknown code, such as 7, returns UNDEFINED instead of null.
         */
        fun fromInt(status: Int) = map[status] ?: UNDEFINED
    }
}
