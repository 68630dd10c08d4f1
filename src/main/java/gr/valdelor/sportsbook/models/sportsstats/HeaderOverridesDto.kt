/*
 * Holds a Gson-parsed override whose nullable name GroupItemDto reads.
 */
package gr.valdelor.sportsbook.models.sportsstats

data class HeaderOverridesDto(
    val name: String?
)
