package gr.valdelor.sportsbook.models.danae

/**
 * Plain holder; every field is var, so instances can be changed after parsing.
 */
data class Sports(
    var allIds: List<String>, var byId: Map<String, Sport>, var byIdLeagueIdList: Map<String, List<Long>>
)
