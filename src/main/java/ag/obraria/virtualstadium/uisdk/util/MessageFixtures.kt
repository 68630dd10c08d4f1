/*
 * Supplies fixed Message values covering several message states. sampleMessage is the base;
 * eventMessage, deletedMessage, longContentMessage and quotedMessage are built from it with copy,
 * so they keep its id, user, timestamp and reactions and change only the fields they name.
 * betShareMessage is built separately and carries a shared bet, while createMessages assembles a
 * fresh mixed list on every call.
 */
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
 * Properties of this object are initialized in declaration order on first access, so reactions
 * must stay above sampleMessage and sampleMessage above every copy of it; moving a copy above its
 * source would make it read an uninitialized value.
 */
internal object MessageFixtures {
    /**
     * All three share messageId "nisi", matching sampleMessage.id. Each escape is the UTF-16 form of
     * its originalCode. The second has isMyReaction false.
     */
    val reactions = listOf(
        Reaction(
            messageId = "nisi",
            isMyReaction = true,
            type = ReactionType.Unicode(
                parsedCode = "\uD83D\uDC4D",
                originalCode = "U+1F44D"
            ),
            count = 1
        ),
        Reaction(
            messageId = "nisi",
            isMyReaction = false,
            type = ReactionType.Unicode(
                parsedCode = "\u26BD",
                originalCode = "U+26BD"
            ),
            count = 1
        ),
        Reaction(
            messageId = "nisi",
            isMyReaction = true,
            type = ReactionType.Unicode(
                parsedCode = "\uD83D\uDE0E",
                originalCode = "U+1F60E"
            ),
            count = 1
        )
    )

    /**
     * createdAt is a String with ten digits here. betShareMessage uses thirteen and
     * createMessages fourteen, so anything parsing it sees different magnitudes.
     */
    val sampleMessage = Message(
        content = "agam",
        id = "nisi",
        createdAt = "1165165165",
        user = User(
            id = "phasellus",
            displayName = "Sample User",
            avatarUrl = null
        ),
        isMy = false,
        event = null,
        status = MessageStatus.VALID,
        type = MessageType.UNKNOWN,
        reactions = reactions,
        metadataId = "metadataId"
    )

    /**
     * Only type and event change; the MessageEvent arguments are positional, so their order must
     * follow that constructor's parameter order. The three reactions and id "nisi" carry over from
     * sampleMessage.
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
     * Only status changes, so content "agam" and all three reactions are still present; whatever
     * renders a DELETED message decides for itself whether to show them.
     */
    val deletedMessage = sampleMessage.copy(
        status = MessageStatus.DELETED
    )

    /**
     * The content is a single word with no spaces, so text layout has no word boundary to wrap at
     * and must break inside the word or clip it. Like every copy above, it keeps id "nisi", so
     * these variants cannot sit together in a list keyed by message id.
     */
    val longContentMessage = sampleMessage.copy(
        content = "very looooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooong text"
    )

    /**
     * repliedMessage is set before the second copy, so the quoted message is the plain
     * sampleMessage, not this long one. Both keep id "nisi".
     */
    val quotedMessage = sampleMessage
        .copy(repliedMessage = sampleMessage)
        .copy(
            isMy = true,
            content = longContentMessage.content,
            reactions = reactions
        )

    /**
     * The five leg odds multiply to the combined figure: 1.5 × 2.05 × 1.45 × 3.0 × 1.05 =
     * 14.0450625, shown as "14.05". The payout follows from the unrounded product: 20.50 ×
     * 14.0450625 ≈ 287.92, whereas 20.50 × 14.05 would give 288.03. Only combinedOdds sets
     * displayValue; each outcome sets only decimalValue. The single Bet holds all five markets,
     * each with one outcome, and metadataId contains non-ASCII letters.
     */
    val betShareMessage = Message(
        id = "KKEySfCFOvWl38WXX5wjEPbIaDeqOyZO_NpxjyYPOSU",
        createdAt = "1703063181616",
        user = User(
            id = "demo_sharer",
            displayName = "Demo Sharer",
            avatarUrl = null
        ),
        isMy = false,
        content = "this is content",
        sharedBet = BetPayload(
            id = "sr:bet-share-event:987654321",
            betType = BetType.SAME_GAME_MULTI,
            currency = "USD",
            combinedOdds = Odds(
                decimalValue = 14.05f,
                displayValue = "14.05"
            ),
            stake = Stake(value = "20.50"),
            payout = Payout(value = "287.92"),
            cashout = CashOut(value = "221.83"),
            bets = listOf(
                Bet(
                    id = "sr:bet:122212",
                    event = BetEvent(
                        id = "sr:event:98765",
                        tags = listOf("Goal"),
                        teams = listOf(
                            Team(
                                id = "sr:team:113",
                                name = "Miami heat"
                            ),
                            Team(
                                id = "sr:team:311",
                                name = "Denver Nuggets"
                            )
                        )
                    ),
                    markets = listOf(
                        BetMarket(
                            id = "sr:market:4321",
                            name = "Total | Full Time",
                            outcomes = listOf(
                                Outcome(
                                    id = "sr:outcome:67898",
                                    name = "Over 170.5",
                                    odds = Odds(decimalValue = 1.5f)
                                )
                            )
                        ),
                        BetMarket(
                            id = "sr:market:1243",
                            name = "Handicap | Full Time",
                            outcomes = listOf(
                                Outcome(
                                    id = "sr:outcome:77965",
                                    name = "Denver Nuggets -8.5",
                                    odds = Odds(decimalValue = 2.05f)
                                )
                            )
                        ),
                        BetMarket(
                            id = "sr:market:2134",
                            name = "Moneyline | Full Time",
                            outcomes = listOf(
                                Outcome(
                                    id = "sr:outcome:645389",
                                    name = "Denver Nuggets",
                                    odds = Odds(decimalValue = 1.45f)
                                )
                            )
                        ),
                        BetMarket(
                            id = "sr:market:4432",
                            name = "Will There Be Overtime",
                            outcomes = listOf(
                                Outcome(
                                    id = "sr:outcome:98765",
                                    name = "Yes",
                                    odds = Odds(decimalValue = 3.0f)
                                )
                            )
                        ),
                        BetMarket(
                            id = "sr:market:2233",
                            name = "Miami heat Period Total | 1st Quarter",
                            outcomes = listOf(
                                Outcome(
                                    id = "sr:outcome:98765",
                                    name = "Under 21.5",
                                    odds = Odds(decimalValue = 1.05f)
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
     * Returns eight messages built from scratch on each call, so callers get a new list and never
     * share instances with the constants above. Every message has empty reactions, isMy false and
     * the same content and timestamp, so rows differ only by id, type, status and user.
     */
    fun createMessages(): List<Message> {
        // A mutable list is filled here and handed back as a read-only List.
        val message = mutableListOf<Message>()
        // The index runs from 0 to 4, giving string ids "0" through "4".
        repeat(5) {
            val id = it.toString()
            // These five are identical except for id: VALID, UNKNOWN type, no event, user "dicit".
            message.add(
                Message(
                    content = "reprehendunt",
                    id = id,
                    createdAt = "12312319797797",
                    user = User(
                        id = "dicit",
                        displayName = "Demo User",
                        avatarUrl = null
                    ),
                    isMy = false,
                    event = null,
                    status = MessageStatus.VALID,
                    type = MessageType.UNKNOWN,
                    reactions = emptyList(),
                    metadataId = "metadataId"
                )
            )
        }
        // This entry has type EVENT while its event field stays null, so it yields an EVENT-typed
        // row without event details.
        message.add(
            Message(
                content = "reprehendunt",
                createdAt = "12312319797797",
                user = User(
                    id = "dicit",
                    displayName = "Demo User",
                    avatarUrl = null
                ),
                isMy = false,
                event = null,
                status = MessageStatus.VALID,
                type = MessageType.EVENT,
                reactions = emptyList(),
                metadataId = "metadataId",
                id = "2d21d1d21"
            )
        )
        // First of two DELETED entries; it keeps user "dicit", the same user as the rows above.
        message.add(
            Message(
                content = "reprehendunt",
                id = "10ioc2m1md",
                createdAt = "12312319797797",
                user = User(
                    id = "dicit",
                    displayName = "Demo User",
                    avatarUrl = null
                ),
                isMy = false,
                event = null,
                status = MessageStatus.DELETED,
                type = MessageType.UNKNOWN,
                reactions = emptyList(),
                metadataId = "metadataId"
            )
        )
        // The user id evaluates to "user0", so this DELETED message comes from a different user id
        // than the others, though the display name is the same "Demo User".
        message.add(
            Message(
                content = "reprehendunt",
                id = "1d12d12",
                createdAt = "12312319797797",
                user = User(
                    id = "user" + 0,
                    displayName = "Demo User",
                    avatarUrl = null
                ),
                isMy = false,
                event = null,
                status = MessageStatus.DELETED,
                type = MessageType.UNKNOWN,
                reactions = emptyList(),
                metadataId = "metadataId"
            )
        )
        // Order is ids "0" to "4", then "2d21d1d21" (EVENT), "10ioc2m1md" and "1d12d12" (both
        // DELETED).
        return message
    }

}
