/*
 * Wraps the raw fields i and d as a read-write sportId and a read-only sportName.
 */
package common.models.sportsbook

class SportsTreeDto {
    var d: String? = null
    var i: String? = null

    var sportId: String?
        get() = i
        set(value) {
            i = value
        }

    val sportName: String?
        get() = d
}
