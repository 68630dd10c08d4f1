/*
 * Integer codes for the virtuals categories, with NONE as 0.
 */
package stories.utils

enum class VirtualsType(val type: Int) {
    NONE(0),
    VIRTUALS_SPORTS(1),
    VIRTUAL_INSTANT_GAMES(2)
}
