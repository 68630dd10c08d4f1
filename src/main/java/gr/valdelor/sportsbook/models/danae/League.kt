/*
 * League with display order, name and a nullable, reassignable list of event ids.
 */
package gr.valdelor.sportsbook.models.danae

data class League(
        var displayOrder: Int,
        var eventIdList: List<Long>?,
        val id: Long,
        var name: String
)
