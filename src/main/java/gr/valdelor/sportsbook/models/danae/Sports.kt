/*
 * Mutable holder of sport ids in a list, Sport objects keyed by id, and a list of Long values per
 * id.
 */
package gr.valdelor.sportsbook.models.danae

data class Sports(
    var allIds: MutableList<String>, var byId: MutableMap<String, Sport>, var byIdLeagueIdList: MutableMap<String, MutableList<Long>>
)
