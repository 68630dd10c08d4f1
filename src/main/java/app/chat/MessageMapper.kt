/*
 * Turns chat messages from the network into the app's Message model. toMessage picks the message
 * type, then calls extractBetPayload and parseMatchEvent. Each of these acts only on its own
 * message type and returns null otherwise. Match events are decoded from their JSON payload, typed
 * by mapEventType and summarised by describeEvent. The Json instance is resolved from Koin with
 * get(), so Koin must provide one before any payload is decoded.
 */
package app.chat

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.ChatSettings
import ag.obraria.virtualstadium.datasdk.model.EventType
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.Sport
import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.datasdk.network.models.EventDTO
import ag.obraria.virtualstadium.datasdk.network.models.MatchEventDataDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessageDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessageStatusDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO
import ag.obraria.virtualstadium.datasdk.network.models.TeamType
import io.github.aakira.napier.Napier
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object MessageMapper : KoinComponent {
    /**
     * Joins up to four parts with " | " and skips any that are absent, so an event with no data
     * gives an empty string. For time 12, home team "Red" and scorer "P", the result starts "12' |
     * Red (P)", followed by any scores.
     */
    fun describeEvent(dto: EventDTO): String {
        val parts = mutableListOf<String>()

        val whenPart = when (dto.sport) {
            Sport.SOCCER -> dto.time?.let { "$it'" }
            // Only basketball has a fallback: with no time it shows the seconds followed by a
            // double quote.
            Sport.BASKETBALL -> dto.time?.let { "$it'" } ?: "${dto.seconds}\""
            else -> dto.time?.let { "$it'" }
        }
        whenPart?.let { parts.add(it) }

        val team = when (dto.team) {
            TeamType.HOME -> dto.match.teams.home
            TeamType.AWAY -> dto.match.teams.away
            else -> null
        }
        // The scorer wins over the player when both are set. With no team but an actor, the part
        // is " (P)", keeping its leading space.
        val actor = dto.scorer ?: dto.player
        val who = listOfNotNull(team?.name, actor?.name?.let { " ($it)" }).joinToString("")
        if (who.isNotEmpty()) parts.add(who)

        dto.gameScore?.let { parts.add(it.toString()) }
        // parts.add returns true, so the elvis branch runs only when match.result is null, and
        // only then is setScore shown.
        dto.match.result?.let { parts.add(it.toString()) } ?: dto.setScore?.let { parts.add(it.toString()) }

        return parts.joinToString(" | ")
    }

    /**
     * Type ids are read per sport, so one id can map differently by sport. Any sport, id or
     * sub-value not listed gives UNKNOWN.
     */
    fun mapEventType(dto: EventDTO): EventType = when (dto.sport) {
        Sport.SOCCER -> when (dto.typeId) {
            30 -> EventType.GOAL
            40 -> EventType.YELLOW_CARD
            50 -> EventType.RED_CARD
            150 -> EventType.FREE_KICK
            152 -> EventType.THROW_IN
            153 -> EventType.OFFSIDE
            155 -> EventType.SHOT_ON_TARGET
            154 -> EventType.CORNER
            161 -> EventType.PENALTY_AWARDED
            1002 -> EventType.PENALTY_SHOOTOUT
            else -> EventType.UNKNOWN
        }
        Sport.BASKETBALL -> when (dto.typeId) {
            // Basketball id 30 is split by points: 1, 2 or 3. Any other points value gives
            // UNKNOWN.
            30 -> when (dto.points) {
                1 -> EventType.FREE_THROW
                2 -> EventType.TWO_PT_SCORED
                3 -> EventType.THREE_PT_SCORED
                else -> EventType.UNKNOWN
            }
            1732 -> EventType.PLAYER_DISQUALIFIED
            1035 -> EventType.TIMEOUT
            else -> EventType.UNKNOWN
        }
        Sport.TENNIS -> when (dto.typeId) {
            // Tennis id 1025 is split by pointflag, which must match these strings exactly, case
            // included.
            1025 -> when (dto.pointflag) {
                "Break" -> EventType.BREAK_POINT_WON
                "Game" -> EventType.GAME_WON
                "Set" -> EventType.SET_POINT_WON
                else -> EventType.UNKNOWN
            }
            else -> EventType.UNKNOWN
        }
        else -> EventType.UNKNOWN

    }

    /**
     * Returns null for a message that is not a match event or has no payload. It also returns
     * null, after logging, when decoding throws. toMessage then drops the whole message.
     */
    fun parseMatchEvent(dto: MessageDTO): MessageEvent? {
        return try {
            if (dto.metadata.parsedType == MessageTypeDTO.MATCH_EVENT && dto.payload != null) {
                // Every slash is removed before decoding, including any inside string values.
                val payload = dto.payload.replace("/", "")
                val json: Json = get()
                val matchEventDto = json.decodeFromString(MatchEventDataDTO.serializer(), payload)
                val eventDto = matchEventDto.event

                MessageEvent(
                    sport = eventDto.sport,
                    matchId = eventDto.match.id,
                    type = mapEventType(eventDto),
                    title = eventDto.name,
                    message = describeEvent(eventDto)
                )
            } else null
        } catch (e: Exception) {
            Napier.e("Parsing event failed: ${e.message}")
            null
        }
    }


    fun extractBetPayload(dto: MessageDTO): BetPayload? {
        return if (dto.metadata.parsedType == MessageTypeDTO.BET_SHARE && dto.payload != null) {
            val payload = dto.payload.replace("/", "")
            decodeBetPayload(payload)
        } else null
    }

    /**
     * Exceptions from resolving Json or from decoding are logged and become null.
     */
    fun decodeBetPayload(payload: String): BetPayload? =
        try {
            val json: Json = get()
            json.decodeFromString(BetPayload.serializer(), payload)
        } catch (e: Exception) {
            Napier.e("Parsing bet share payload failed: ${e.message}")
            null
        }

    /**
     * The plain form and the extension form have the same JVM signature, so a distinct JVM name
     * keeps them apart.
     */
    @JvmName("toMessageFromDto")
    fun toMessage(dto: MessageDTO, currentUserId: String, settings: ChatSettings): Message? = dto.toMessage(currentUserId, settings)

    fun MessageDTO.toMessage(currentUserId: String, settings: ChatSettings): Message? {
        val type = when (metadata.parsedType) {
            MessageTypeDTO.BET_SHARE -> ag.obraria.virtualstadium.datasdk.model.MessageType.BET_SHARE
            MessageTypeDTO.MATCH_EVENT -> ag.obraria.virtualstadium.datasdk.model.MessageType.EVENT
            // An unknown type counts as SYSTEM only when metadata.system is set.
            MessageTypeDTO.UNKNOWN -> if (metadata.system) ag.obraria.virtualstadium.datasdk.model.MessageType.SYSTEM else ag.obraria.virtualstadium.datasdk.model.MessageType.UNKNOWN
        }

        // Both decoders run for every message. Only a failed event drops the message; a bad bet
        // payload just leaves sharedBet null.
        val betPayload = extractBetPayload(this)
        val event = parseMatchEvent(this)
        if (type == ag.obraria.virtualstadium.datasdk.model.MessageType.EVENT && event == null) return null


        return Message(
            id = id,
            createdAt = createdAt,
            replyParentId = replyParent,
            user = user.let {
                User(
                    id = it.id,
                    displayName = it.displayName.ifEmpty { user.id },
                    avatarUrl = user.avatarUrl,
                    userType = user.userType
                )
            },
            isMy = currentUserId == user.id,
            content = content.orEmpty(),
            sharedBet = betPayload,
            showBetStake = betPayload?.stake != null || betPayload?.payout?.value != null,
            event = event,
            status = when (metadata.status) {
                MessageStatusDTO.VALID -> MessageStatus.VALID
                MessageStatusDTO.DELETED -> MessageStatus.DELETED
            },
            type = type,
            reactions = reactions.map { (key, value) ->
                Reaction(
                    messageId = id,
                    type = key.toReactionType(settings = settings),
                    count = value
                )
            },
            metadataId = metadata.metadataId,
            betShareCopyCount = this.betShareCopyCount,
        )
    }
}
