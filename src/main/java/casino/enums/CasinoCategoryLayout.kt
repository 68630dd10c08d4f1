/*
 * Decodes layout codes 1, 3 and 5; any other code, such as 2, returns CAROUSEL.
 */
package casino.enums

enum class CasinoCategoryLayout(val value: Int) {

    CAROUSEL(1),
    STATIC(3),
    STATIC_WITH_FEATURED_GAME(5);

    companion object {
        private val map = values().associateBy(CasinoCategoryLayout::value)
        fun fromInt(type: Int) = map[type] ?: CAROUSEL
    }
}
