// Part of the watch-party servers' stand-in (see WatchPartyStandIn): its small data set, the
// partner's events, their questions, tweets and statistics, the players already ranked, and the
// organization's settings and advertising. Everything else is state kept in memory.
package watchparty

import com.melsator.interactive.common.QuestionType
import com.melsator.sdkSettings.common.SdkOverlayType
import com.melsator.sports.common.EventStatus
import com.melsator.sports.common.EventType

internal object WatchPartyData {

    class Event(
        val id: Long, val externalId: String, val type: EventType, val status: EventStatus,
        val league: String, val home: String, val away: String, val stream: String,
        /** Statistics by tab name (as the SDK's StatisticsTabType), rows of label, home, away. */
        val statistics: Map<String, List<Triple<String, String, String>>> = emptyMap(),
    )

    /** The events of the partner app, by the ids its backend gives them (external ids). */
    val events = listOf(
        Event(
            501, "3001", EventType.EVENT_TYPE_SOCCER, EventStatus.EVENT_STATUS_LIVE, "Super League", "Aris", "OFI", "Aris - OFI live",
            mapOf(
                "SCORES" to listOf(Triple("Goals", "1", "0"), Triple("Half time", "1", "0")),
                "SUMMARY" to listOf(Triple("Possession", "54%", "46%"), Triple("Shots", "9", "5"), Triple("Corners", "4", "2")),
                "TIMELINE" to listOf(Triple("23'", "Goal", ""), Triple("41'", "", "Yellow card")),
            )
        ),
        Event(
            502, "3101", EventType.EVENT_TYPE_BASKETBALL, EventStatus.EVENT_STATUS_LIVE, "EuroLeague", "Panathinaikos BC", "Fenerbahce", "Panathinaikos - Fenerbahce live",
            mapOf(
                "SCORES" to listOf(Triple("Q1", "21", "18"), Triple("Q2", "17", "22")),
                "BOX_SCORE" to listOf(Triple("Rebounds", "22", "19"), Triple("Assists", "11", "9")),
            )
        ),
        Event(503, "3002", EventType.EVENT_TYPE_SOCCER, EventStatus.EVENT_STATUS_LIVE, "Premier League", "Tottenham", "Newcastle", "Tottenham - Newcastle live"),
    )

    class Question(
        val id: String, val eventId: Long, val type: QuestionType, val subject: String,
        val answers: List<Pair<String, String>>, val correctAnswerId: String?, val points: Int,
        val body: String = "", val image: String = "", val account: String = "",
    )

    /**
     * Questions open on each event, oldest first (the app shows the newest one's notification);
     * trivia and predictions name their correct answer.
     */
    val questions = listOf(
        Question("q-501-factoid", 501, QuestionType.QUESTION_TYPE_FACTOID, "Home side unbeaten in 7", emptyList(), null, 0, body = "Aris have not lost at home in seven matches.", image = "https://www.vendor.example/img/unbeaten.png"),
        Question("q-501-tweet", 501, QuestionType.QUESTION_TYPE_TWEET, "Kick-off!", emptyList(), null, 0, body = "The match is under way.", account = "superleague"),
        Question("q-501-promo", 501, QuestionType.QUESTION_TYPE_PROMOTION, "Boosted odds on Aris - OFI", emptyList(), null, 0, image = "https://www.vendor.example/img/boost.png"),
        Question("q-501-trivia", 501, QuestionType.QUESTION_TYPE_TRIVIA, "When was Aris founded?", listOf("a1" to "1914", "a2" to "1926"), "a1", 10),
        Question("q-501-prediction", 501, QuestionType.QUESTION_TYPE_PREDICTION, "Will there be a second goal?", listOf("a1" to "Yes", "a2" to "No"), "a1", 20),
        Question("q-501-poll", 501, QuestionType.QUESTION_TYPE_POLL, "Who wins the match?", listOf("a1" to "Aris", "a2" to "Draw", "a3" to "OFI"), null, 5),
        Question("q-502-poll", 502, QuestionType.QUESTION_TYPE_POLL, "Who scores more threes?", listOf("a1" to "Panathinaikos BC", "a2" to "Fenerbahce"), null, 5),
        Question("q-502-trivia", 502, QuestionType.QUESTION_TYPE_TRIVIA, "How many EuroLeague titles has Panathinaikos won?", listOf("a1" to "7", "a2" to "4"), "a1", 10),
    )

    class Tweet(val id: String, val account: String, val text: String, val verified: Boolean)

    /** The accounts that the Twitter overlay follows, with their tweets, oldest first. */
    val tweets = listOf(
        Tweet("t-1", "superleague", "Matchday 12 starts tonight.", true),
        Tweet("t-2", "superleague", "The match is under way.", true),
        Tweet("t-3", "euroleague", "Panathinaikos and Fenerbahce tip off at 21:15.", false),
    )

    /** Players already on the events' leaderboards: name and points per event. */
    val players = listOf(
        Triple("Maria", 501L, 45), Triple("Nikos", 501L, 30), Triple("Eleni", 501L, 15),
        Triple("Kostas", 502L, 25), Triple("Anna", 502L, 10),
    )

    /** The overlays of the organization's menu, in order. */
    val overlays = listOf(
        SdkOverlayType.SDK_OVERLAY_TYPE_VOICE_CHAT to "Watch party",
        SdkOverlayType.SDK_OVERLAY_TYPE_GAMES to "Games",
        SdkOverlayType.SDK_OVERLAY_TYPE_HIGHLIGHTS to "Highlights",
        SdkOverlayType.SDK_OVERLAY_TYPE_TWITTER to "Twitter",
        SdkOverlayType.SDK_OVERLAY_TYPE_STATISTICS to "Statistics",
        SdkOverlayType.SDK_OVERLAY_TYPE_PUBLIC_CHAT to "Public chat",
        SdkOverlayType.SDK_OVERLAY_TYPE_PROFILE to "Profile",
    )

    const val ORGANIZATION = "Valdelor Sportsbook"
    const val GETSTREAM_KEY = "wp-public-chat"
    val publicChannels = listOf("super-league", "general")

    /** Banners and interstitial videos by overlay: (overlay, type number, frequency, file). */
    val advertising = listOf(
        AdvertisingEntry(SdkOverlayType.SDK_OVERLAY_TYPE_GAMES, "Games", 3, 1, "https://www.vendor.example/adv/games-banner.png"),
        AdvertisingEntry(SdkOverlayType.SDK_OVERLAY_TYPE_STATISTICS, "Statistics", 3, 1, "https://www.vendor.example/adv/stats-banner.png"),
    )

    class AdvertisingEntry(val overlay: SdkOverlayType, val name: String, val type: Int, val frequency: Int, val file: String)

    /** How many may be on one watch party's video call. */
    const val MAX_CALL_PARTICIPANTS = 8
}
