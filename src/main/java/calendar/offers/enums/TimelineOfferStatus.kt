/*
 * Enumerates offer outcomes, each tied to an integer code.
 */
package calendar.offers.enums

enum class TimelineOfferStatus(private val status: Int) {
    NONE(0),

    LOST(1),

    WON(2),

    IN_PROGRESS(3),

    UNDEFINED(-1);

    companion object {
        private val map = entries.associateBy { it.status }

        /**
         * Null or unmatched codes, such as 7, yield UNDEFINED.
         */
        fun create(status: Int?): TimelineOfferStatus = map[status] ?: UNDEFINED
    }
}
