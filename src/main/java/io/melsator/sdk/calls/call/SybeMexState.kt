package io.melsator.sdk.calls.call

import io.melsator.sdk.SLRAppHost

/** Where a watch party stands: starting, live, or ended (for everyone when isSybeMexEnded). */
sealed interface Status {
    data object Loading : Status

    data object Live : Status

    data class Ended(val isSybeMexEnded: Boolean) : Status
}

/** What the watch-party screen shows: the call's participants, the local controls and tooltips. */
data class SybeMexState(
    val status: Status = Status.Loading,
    val title: String? = null,
    val self: SybeMexParticipant? = null,
    val local: SybeMexParticipant? = null,
    val others: List<SybeMexParticipant> = emptyList(),
    val activeSpeakerId: String? = null,
    val isMuted: Boolean = false,
    val isVideoOn: Boolean = false,
    val camerasEnabled: Boolean = false,
    val microphoneEnabled: Boolean = false,
    val isFullscreen: Boolean = false,
    val isOwner: Boolean = false,
    val portraitTooltip: SLRAppHost.Tooltip.SybeMex.Portrait? = null,
    val landscapeTooltip: SLRAppHost.Tooltip.SybeMex.Landscape? = null,
) {
    /**
     * Replaces the remote participant with userId by update's result; a participant not yet in
     * others is added, built by update from one that has only that id.
     */
    fun updateParticipants(
        userId: String,
        update: (SybeMexParticipant) -> SybeMexParticipant,
    ): SybeMexState {
        val index = others.indexOfFirst { it.userId == userId }
        val updated = others.toMutableList()
        if (index != -1) {
            updated[index] = update(updated[index])
        } else {
            updated.add(update(SybeMexParticipant(topicId = userId)))
        }
        return copy(others = updated)
    }
}
