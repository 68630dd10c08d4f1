/*
 * Maps integer type codes from the data to named formatting kinds.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

enum class FormattedValueType(val value: Int) {
    UNDEFINED(0),
    TEXT(1),
    NUMERIC(2),
    CURRENCY(3),
    DATE_TIME(4),
    DATE(5),
    TIME(6),
    ODDS(7);

    companion object {
        private val map by lazy { FormattedValueType.values().associateBy(FormattedValueType::value) }
        /**
         * Null or unmatched codes fall back to UNDEFINED, so 3 gives CURRENCY and 9 gives
         * UNDEFINED.
         */
        fun fromInt(type: Int?) = map[type] ?: UNDEFINED
    }
}
