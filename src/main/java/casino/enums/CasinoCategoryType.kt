/*
 * Decodes integer category-type codes 1 to 13 into named kinds; fromInt returns DEFAULT, which is
 * also code 1, for any code outside that range.
 */
package casino.enums

enum class CasinoCategoryType(val value: Int) {
    DEFAULT(1),
    THEMED(2),
    LIVE_DEALER(3),
    TOP_10(4),
    RECENTLY_PLAYED(5),
    PROVIDERS(6),
    MORE_CATEGORIES(7),
    PROVIDER_JACKPOTS(8),
    HOT_GAMES(9),
    COLD_GAMES(10),
    VIDEO_THEMED(11),
    TWO_X_TWO(12),
    FAVOURITES(13);

    companion object {
        private val map = values().associateBy(CasinoCategoryType::value)
        fun fromInt(type: Int) = map[type] ?: DEFAULT
    }
}
