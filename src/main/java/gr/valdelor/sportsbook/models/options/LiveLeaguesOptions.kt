package gr.valdelor.sportsbook.models.options

/**
 * The body that saves the user's favourite live leagues: their ids.
 */
class LiveLeaguesOptions(val leagueIds: List<String?>?)
