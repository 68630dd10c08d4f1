/*
 * Mutable title data for a market row; type and bold must be passed in, while name defaults to
 * null.
 */
package gr.valdelor.sportsbook.models

data class MarketRowsTitleDto(
    var name: String? = null,

    var type: String,

    var bold: Boolean?,

    var mobileHidden: Boolean = false,
)
