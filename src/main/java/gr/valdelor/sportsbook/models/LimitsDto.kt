/*
 * Mutable holder of six nullable string values named like the LimitFlagsDto flags.
 */
package gr.valdelor.sportsbook.models

data class LimitsDto(
    var time80: String? = null,
    var time100: String? = null,
    var loss80: String? = null,
    var loss100: String? = null,
    var deposit80: String? = null,
    var deposit100: String? = null,
)
