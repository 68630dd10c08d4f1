/*
 * Names the two screen orientations, portrait and landscape, with no attached data.
 */
package casino.enums

enum class Orientation {
    PORTRAIT,
    LANDSCAPE
}
