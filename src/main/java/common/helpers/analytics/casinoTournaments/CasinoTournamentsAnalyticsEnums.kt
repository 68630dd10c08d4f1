/*
 * Groups the fixed labels used for casino tournament analytics into nested enums: actions,
 * categories, screen names and parameter keys each carry their text in value, and ClickType has no
 * text. The code holds no state and calls nothing; it only supplies constants.
 */
package common.helpers.analytics.casinoTournaments

class CasinoTournamentsAnalyticsEnums {
    enum class Action(val value: String) {
        HOW_TO_PLAY("How To Play"),
        TERMS_CONDITIONS("Terms & Conditions"),
        PAST_TOURNAMENTS("My Past Tournaments"),
        TOURNAMENT_CLICK("Tournament Click"),
        DOWN_ARROW("Down Arrow"),
        UP_ARROW("Up Arrow"),
        PAST_TOURNAMENTS_PAGE("My Past Tournaments Page"),
        EXPLORE_ALL("Explore All"),
        JOIN("Join"),
        MINIMIZE("Minimize"),
        MAXIMIZE("Maximize"),
        MORE("More"),
        MULTIPLE_GAMES("Multiple Games"),
        OPEN("Open"),
        VIEW_ALL("View All"),
        CLOSE("Close Nested Page"),
        BACK("Back Button"),
        LEADERBOARD("Leaderboard"),
        ENTRY_POINT_CLICK("Entry Point Click"),
        PARTICIPATE("Participate")
    }

    /**
     * Category and Name list the same four surfaces in the same order, one as display text and one
     * as snake_case identifiers, but nothing in the code links a Category to its Name.
     */
    enum class Category(val value: String) {
        HOMEPAGE_CATEGORY("Casino Tournament Homepage"),
        EVENT_PAGE_CATEGORY("Casino Tournament Event Page"),
        WIDGET_CATEGORY("Casino Tournament Widget"),
        LOBBY_SECTION_CATEGORY("Casino Tournament Lobby")
    }

    /**
     * ClickType has no value property, so its only text is the constant name: MORE.name is "MORE",
     * unlike Action.MORE.value, which is "More".
     */
    enum class ClickType {
        MORE,
        JOIN
    }

    enum class Name(val value: String) {
        HOMEPAGE_NAME("casino_tournament_homepage"),
        EVENT_PAGE_NAME("casino_tournament_event_page"),
        WIDGET_NAME("casino_tournament_widget"),
        LOBBY_SECTION_NAME("casino_tournament_lobby")
    }

    /**
     * Values do not always echo constant names, e.g. TOURNAMENT_PLAYERS_NUMBER holds
     * "TournamentPlayer", so match on value.
     */
    enum class Keys(val value: String) {
        TOURNAMENT_STATUS("TournamentStatus"),
        TOURNAMENT_TYPE("TournamentType"),
        TOURNAMENT_CLICK("TournamentClick"),
        TOURNAMENT_DURATION("TournamentDuration"),
        TOURNAMENT_TIME("TournamentTime"),
        TOURNAMENT_MIN_BET("TournamentMinBet"),
        TOURNAMENT_PLAYERS_NUMBER("TournamentPlayer"),
        TOURNAMENT_PLAYER_RANK("TournamentRank"),
        TOURNAMENT_PRIZE("TournamentPrize"),
        TOURNAMENT_GAME("TournamentGame"),
        TOURNAMENT_GAMES_NUMBER("TournamentMultipleGames")
    }
}
