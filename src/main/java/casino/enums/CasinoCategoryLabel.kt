/*
 * Decodes an integer into a category label; unknown codes yield NO_LABEL, and value stays private.
 */
package casino.enums

enum class CasinoCategoryLabel(private val value: Int) {
    NO_LABEL(0),
    NEW(1);

    companion object {
        private val map = values().associateBy(CasinoCategoryLabel::value)
        fun fromInt(type: Int) = map[type] ?: NO_LABEL
    }
}
