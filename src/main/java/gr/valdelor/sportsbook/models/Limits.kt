/*
 * The six limit kinds produced by toLimits, one per LimitFlagsDto flag.
 */
package gr.valdelor.sportsbook.models

enum class Limits {
    TIME80,
    TIME100,
    LOSS80,
    LOSS100,
    DEPOSIT80,
    DEPOSIT100
}
