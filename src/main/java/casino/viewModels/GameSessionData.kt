/*
 * Parcelable record of a game session: its duration, unhandled sessions, handled summaries, and
 * whether any game was played.
 */
package casino.viewModels

import android.os.Parcelable
import casino.models.GameSession
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GameSessionData(
        val duration: Long,
        val unhandledGameSessions: List<GameSession>,
        val handledGameSummaries: List<GameSessionSummary>,
        val userPlayedAtLeastOneGameDuringGameSession: Boolean
) : Parcelable
