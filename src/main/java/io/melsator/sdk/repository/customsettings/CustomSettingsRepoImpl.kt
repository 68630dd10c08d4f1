/*
 * Keeps the host app's overlays as state that new collectors see at once, and hands its
 * notifications one by one to a collector through a bounded channel.
 */
package io.melsator.sdk.repository.customsettings

import io.melsator.sdk.SLRCustomNotification
import io.melsator.sdk.SLRCustomOverlay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class CustomSettingsRepoImpl : CustomSettingsRepo {
    private val _overlays = MutableStateFlow<List<SLRCustomOverlay>>(emptyList())
    override val overlays: StateFlow<List<SLRCustomOverlay>> = _overlays.asStateFlow()

    /** Notifications sent before the SDK screen collects them wait in the buffer. */
    private val _notifications = Channel<SLRCustomNotification>(
        capacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * receiveAsFlow gives each notification to only one collector; with several collectors they
     * are split, not copied.
     */
    override val notifications: Flow<SLRCustomNotification> = _notifications.receiveAsFlow()

    /** An overlay with an id that was added before replaces the earlier one. */
    override fun addOverlays(overlay: Array<SLRCustomOverlay>) {
        _overlays.update { current ->
            val ids = overlay.map { it.id }.toSet()
            // Example: current [a, b] plus added [b2, c] with b2 sharing b's id gives [a, b2, c];
            // replaced entries move to the end.
            current.filterNot { it.id in ids } + overlay
        }
    }

    override fun sendNotification(notification: SLRCustomNotification) {
        // Never suspends: with 16 waiting, the oldest is dropped to make room.
        _notifications.trySend(notification)
    }
}
