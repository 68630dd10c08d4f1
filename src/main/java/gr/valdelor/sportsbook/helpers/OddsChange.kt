/*
 * Converts an odds-change setting between its numeric id, its display name and the enum value, and
 * any unknown id or name resolves to NONE.
 */
package gr.valdelor.sportsbook.helpers

enum class OddsChange(val oddsChangeSettingId: Int, val oddsChangeSettingName: String) {
    NONE(0, "None"),
    HIGHER(1, "Higher"),
    ALL(2, "All"),
    ;

    companion object {
        private val idMap = values().associateBy(OddsChange::oddsChangeSettingId)
        private val nameMap = values().associateBy(OddsChange::oddsChangeSettingName)

        fun from(id: Int) = idMap[id] ?: NONE
        /**
         * The name lookup is case-sensitive, so "higher" returns NONE.
         */
        fun from(name: String) = nameMap[name] ?: NONE
    }
}
