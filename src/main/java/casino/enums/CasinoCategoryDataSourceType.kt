/*
 * Decodes integer codes into category data sources, falling back to DEFAULT for unknown codes.
 */
package casino.enums

enum class CasinoCategoryDataSourceType(val value: Int) {
    DEFAULT(0),
    PERSONALIZED_RECOMMENDATION(1),
    RECENTLY_PLAYED_GAMES(2),
    HOT_GAMES(4),
    COLD_GAMES(5),
    FAVOURITES(6);

    companion object {
        private val map = values().associateBy(CasinoCategoryDataSourceType::value)
        /**
         * Code 3 has no entry, so fromInt(3) returns DEFAULT.
         */
        fun fromInt(type: Int) = map[type] ?: DEFAULT
    }
}
