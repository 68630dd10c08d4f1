/*
 * Maps integer codes to launch origins, returning UNDEFINED for any unknown code.
 */
package casino.enums

enum class GameLaunchOrigin(val value: Int) {
    UNDEFINED(-1),
    SEARCH(1);

    companion object {
        private val map = values().associateBy(GameLaunchOrigin::value)
        fun fromInt(type: Int) = map[type] ?: UNDEFINED
    }
}
