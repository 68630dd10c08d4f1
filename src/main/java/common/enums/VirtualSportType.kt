/*
 * Declares a string-backed sport type enum that has no constants.
 */
package common.enums

enum class VirtualSportType(val sportType: String) {
}
