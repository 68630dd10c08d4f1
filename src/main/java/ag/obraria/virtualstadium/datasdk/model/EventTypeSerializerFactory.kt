/*
 * Supplies the kotlinx.serialization enum serializer for EventType as a callable object. The
 * file-level suppressions and opt-in are what allow it to call the library's internal
 * createMarkedEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/** Builds the enum serializer for [EventType], mapping constants to their serial names. */
object EventTypeSerializerFactory : () -> KSerializer<EventType> {
    /**
     * Each call builds a new serializer instance rather than returning a cached one.
     */
    override fun invoke(): KSerializer<EventType> {
        // Names pair with EventType.values() by position, so the enum's declaration order must
        // match this array: the first constant encodes as "match_about_to_start". A null name
        // leaves that constant under its own Kotlin name, and the all-null annotations array
        // attaches no extra annotations.
        return createMarkedEnumSerializer<EventType>("ag.obraria.virtualstadium.datasdk.model.EventType", EventType.values(), arrayOf("match_about_to_start", "score_changed_possible", "score_changed", "score_changed_cancelled", "yellow_card_possible", "yellow_card", "yellow_card_cancelled", "yellowred_card", "red_card_possible", "red_card", "red_card_cancelled", "match_started", "match_ended", "period_start", "period_score", "player_substitution", "corner", "offside", "shot_on_target", "throw_in", "timeout", null, null, null, null, null, null, null, null, null, null, null, null), arrayOf(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
    }
}
