/*
 * Builds one fixed chat message carrying a soccer goal event and a three-outcome market, pairs
 * them into an EventMarket, and hands it to EventMarketBanner. The label, progress and odds type
 * are passed in directly. Every callback is an empty lambda, so nothing here reacts to input.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.EventType
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.Odds
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.Outcome
import ag.obraria.virtualstadium.datasdk.model.Sport
import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.uisdk.model.EventMarket
import ag.obraria.virtualstadium.uisdk.model.Market
import androidx.compose.runtime.Composable

object EventMarketBannerLambda {

    @Composable
    fun BannerContent() {
        // Typed as an EVENT message with VALID status, so the banner receives an event-driven
        // message; the id, timestamp, content and metadata fields are left empty.
        val sampleMessage = Message(
            id = "",
            createdAt = "",
            user = User(
                id = "d",
                displayName = "test"
            ),
            isMy = false,
            content = "",
            event = MessageEvent(
                sport = Sport.SOCCER,
                matchId = 456789456L,
                type = EventType.GOAL,
                title = "Goooaaaal",
                message = "this is goal event"
            ),
            status = MessageStatus.VALID,
            type = MessageType.EVENT,
            metadataId = ""
        )
        // Each outcome carries an id, a label and decimal odds.
        val sampleMarket = Market(
            name = "market",
            outcomes = listOf(
                Outcome("1", "Team1 won", Odds(2.4f)),
                Outcome("2", "Draw", Odds(4.3f)),
                Outcome("3", "Team2 won", Odds(1.3f))
            ),
            onOutcomeClicked = { }
        )
        val sampleEventMarket = EventMarket(sampleMessage,sampleMarket)
        // The progress of 0.8f and the EU odds type are fixed values, and closeBanner does
        // nothing.
        EventMarketBanner(
            lastEventMarket = sampleEventMarket,
            label = "In 91% cases when Milan scored a goal before 15’, the match ended with Over 2.5 goals.",
            progress=0.8f,
            closeBanner = {},
            oddsType = OddsType.EU
        )
    }
}
