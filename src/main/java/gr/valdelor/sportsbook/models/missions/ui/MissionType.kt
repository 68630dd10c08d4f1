package gr.valdelor.sportsbook.models.missions.ui

enum class MissionType(val value: Int) {
    PLACEMENT(1),
    SETTLEMENT(2);

    companion object {
        /**
         * Built on first lookup; a duplicated value would keep only the last entry.
         */
        private val map: Map<Int, MissionType> by lazy {
            values().associateBy { it.value }
        }

        /**
         * Transform integer [type] into the corresponding enum value.
         * If no such enum value exists, return [SETTLEMENT].
         */
        fun fromInt(type: Int?) = map[type] ?: SETTLEMENT
    }
}
