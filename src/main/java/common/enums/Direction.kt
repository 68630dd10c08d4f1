/*
 * Two-value orientation enum, horizontal or vertical, with no further data.
 */
package common.enums

enum class Direction {
    HORIZONTAL, VERTICAL
}
