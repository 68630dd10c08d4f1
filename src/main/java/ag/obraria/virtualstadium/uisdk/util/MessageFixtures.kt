package ag.obraria.virtualstadium.uisdk.util

import ag.obraria.virtualstadium.datasdk.model.Bet
import ag.obraria.virtualstadium.datasdk.model.BetEvent
import ag.obraria.virtualstadium.datasdk.model.BetMarket
import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.BetType
import ag.obraria.virtualstadium.datasdk.model.CashOut
import ag.obraria.virtualstadium.datasdk.model.EventType
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.Odds
import ag.obraria.virtualstadium.datasdk.model.Outcome
import ag.obraria.virtualstadium.datasdk.model.Payout
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.model.Sport
import ag.obraria.virtualstadium.datasdk.model.Stake
import ag.obraria.virtualstadium.datasdk.model.Team
import ag.obraria.virtualstadium.datasdk.model.User

/**
 * Built once, on first access. Every property below is a shared, immutable sample.
 */
internal object MessageFixtures {
    /**
     * All three share chatId "nisi", matching sampleMessage.id. Each escape is the UTF-16 form of
     * its unicodeString. The second has isAdd false.
     */
    val reactions = listOf(
        Reaction(
            chatId = "nisi",
            isAdd = true,
            reactionType = ReactionType.Unicode(
                unicode = "\uD83D\uDC4D",
                unicodeString = "U+1F44D"
            ),
            reactionCount = 1
        ),
        Reaction(
            chatId = "nisi",
            isAdd = false,
            reactionType = ReactionType.Unicode(
                unicode = "\u26BD",
                unicodeString = "U+26BD"
            ),
            reactionCount = 1
        ),
        Reaction(
            chatId = "nisi",
            isAdd = true,
            reactionType = ReactionType.Unicode(
                unicode = "\uD83D\uDE0E",
                unicodeString = "U+1F60E"
            ),
            reactionCount = 1
        )
    )

    /**
     * createdAtEpoch is a String with ten digits here. betShareMessage uses thirteen and
     * createMessages fourteen, so anything parsing it sees different magnitudes.
     */
    val sampleMessage = Message(
        content = "agam",
        id = "nisi",
        createdAtEpoch = "1165165165",
        user = User(
            user_id = "phasellus",
            name = "Sample User",
            image = null
        ),
        my = false,
        event = null,
        status = MessageStatus.VALID,
        type = MessageType.UNKNOWN,
        reactions = reactions,
        metadataId = "metadataId"
    )

    /**
     * copy keeps id "nisi", the user and the reactions. Only type and the non-null event change.
     */
    val eventMessage = sampleMessage.copy(
        type = MessageType.EVENT,
        event = MessageEvent(
            Sport.AMERICAN_FOOTBALL,
            123,
            EventType.MATCH_ABOUT_TO_START,
            "Team v Team",
            "Match is about to start"
        )
    )

    /**
     * Only status changes. The content "agam" is still present on the deleted copy.
     */
    val deletedMessage = sampleMessage.copy(
        status = MessageStatus.DELETED
    )

    /**
     * The middle word has no spaces, so line wrapping cannot break inside it.
     */
    val longContentMessage = sampleMessage.copy(
        content = "very looooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooong text"
    )

    /**
     * quotedMessage is set before the second copy, so the quoted message is the plain
     * sampleMessage, not this long one. Both keep id "nisi".
     */
    val quotedMessage = sampleMessage
        .copy(quotedMessage = sampleMessage)
        .copy(
            my = true,
            content = longContentMessage.content,
            reactions = reactions
        )

    /**
     * Combined odds are the product of the five leg odds: 1.5 × 2.05 × 1.45 × 3.0 × 1.05 ≈ 14.045,
     * shown as "14.05". The payout follows as 20.50 × 14.045 ≈ 287.92.
     */
    val betShareMessage = Message(
        id = "KKEySfCFOvWl38WXX5wjEPbIaDeqOyZO_NpxjyYPOSU",
        createdAtEpoch = "1703063181616",
        lastModifiedAtEpoch = null,
        user = User(
            user_id = "demo_sharer",
            name = "Demo Sharer",
            image = null
        ),
        my = false,
        content = "this is content",
        betPayload = BetPayload(
            eventId = "sr:bet-share-event:987654321",
            betType = BetType.SAME_GAME_MULTI,
            currency = "USD",
            odds = Odds(
                value = 14.05f,
                prettyValue = "14.05"
            ),
            stake = Stake(value = "20.50"),
            payout = Payout(value = "287.92"),
            cashOut = CashOut(value = "221.83"),
            bets = listOf(
                Bet(
                    id = "sr:bet:122212",
                    event = BetEvent(
                        eventId = "sr:event:98765",
                        scoreboard = "Goal",
                        participants = listOf(
                            Team(
                                teamId = "sr:team:113",
                                participantName = "Miami heat"
                            ),
                            Team(
                                teamId = "sr:team:311",
                                participantName = "Denver Nuggets"
                            )
                        )
                    ),
                    markets = listOf(
                        BetMarket(
                            marketId = "sr:market:4321",
                            marketName = "Total | Full Time",
                            outcomes = listOf(
                                Outcome(
                                    outcomeId = "sr:outcome:67898",
                                    outcomeName = "Over 170.5",
                                    odds = Odds(value = 1.5f)
                                )
                            )
                        ),
                        BetMarket(
                            marketId = "sr:market:1243",
                            marketName = "Handicap | Full Time",
                            outcomes = listOf(
                                Outcome(
                                    outcomeId = "sr:outcome:77965",
                                    outcomeName = "Denver Nuggets -8.5",
                                    odds = Odds(value = 2.05f)
                                )
                            )
                        ),
                        BetMarket(
                            marketId = "sr:market:2134",
                            marketName = "Moneyline | Full Time",
                            outcomes = listOf(
                                Outcome(
                                    outcomeId = "sr:outcome:645389",
                                    outcomeName = "Denver Nuggets",
                                    odds = Odds(value = 1.45f)
                                )
                            )
                        ),
                        BetMarket(
                            marketId = "sr:market:4432",
                            marketName = "Will There Be Overtime",
                            outcomes = listOf(
                                Outcome(
                                    outcomeId = "sr:outcome:98765",
                                    outcomeName = "Yes",
                                    odds = Odds(value = 3.0f)
                                )
                            )
                        ),
                        BetMarket(
                            marketId = "sr:market:2233",
                            marketName = "Miami heat Period Total | 1st Quarter",
                            outcomes = listOf(
                                Outcome(
                                    outcomeId = "sr:outcome:98765",
                                    outcomeName = "Under 21.5",
                                    odds = Odds(value = 1.05f)
                                )
                            )
                        )
                    )
                )
            )
        ),
        status = MessageStatus.VALID,
        type = MessageType.BET_SHARE,
        reactions = emptyList(),
        metadataId = "asdfghjklčćž"
    )

    /**
     * Builds a new list of eight messages on each call: five plain ones, one EVENT and two
     * DELETED.
     */
    fun createMessages(): List<Message> {
        val message = mutableListOf<Message>()
        // The repeat index gives the ids "0" to "4".
        repeat(5) {
            val id = it.toString()
            message.add(
                Message(
                    content = "reprehendunt",
                    id = id,
                    createdAtEpoch = "12312319797797",
                    user = User(
                        user_id = "dicit",
                        name = "Demo User",
                        image = null
                    ),
                    my = false,
                    event = null,
                    status = MessageStatus.VALID,
                    type = MessageType.UNKNOWN,
                    reactions = emptyList(),
                    metadataId = "metadataId"
                )
            )
        }
        // Typed EVENT but with event = null, so it carries no MessageEvent payload.
        message.add(
            Message(
                content = "reprehendunt",
                createdAtEpoch = "12312319797797",
                user = User(
                    user_id = "dicit",
                    name = "Demo User",
                    image = null
                ),
                my = false,
                event = null,
                status = MessageStatus.VALID,
                type = MessageType.EVENT,
                reactions = emptyList(),
                metadataId = "metadataId",
                id = "2d21d1d21"
            )
        )
        // Deleted, yet it still holds its content.
        message.add(
            Message(
                content = "reprehendunt",
                id = "10ioc2m1md",
                createdAtEpoch = "12312319797797",
                user = User(
                    user_id = "dicit",
                    name = "Demo User",
                    image = null
                ),
                my = false,
                event = null,
                status = MessageStatus.DELETED,
                type = MessageType.UNKNOWN,
                reactions = emptyList(),
                metadataId = "metadataId"
            )
        )
        // "user" + 0 yields "user0", the only sender here other than "dicit". All eight ids are
        // distinct.
        message.add(
            Message(
                content = "reprehendunt",
                id = "1d12d12",
                createdAtEpoch = "12312319797797",
                user = User(
                    user_id = "user" + 0,
                    name = "Demo User",
                    image = null
                ),
                my = false,
                event = null,
                status = MessageStatus.DELETED,
                type = MessageType.UNKNOWN,
                reactions = emptyList(),
                metadataId = "metadataId"
            )
        )
        return message
    }

}
