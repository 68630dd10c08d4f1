package io.melsator.sdk.repository.customsettings

import io.melsator.sdk.SLRCustomNotification
import io.melsator.sdk.SLRCustomOverlay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** What the host app adds to the SDK at run time: its own overlays and notifications. */
interface CustomSettingsRepo {
    val overlays: StateFlow<List<SLRCustomOverlay>>
    val notifications: Flow<SLRCustomNotification>

    fun addOverlays(overlay: Array<SLRCustomOverlay>)

    fun sendNotification(notification: SLRCustomNotification)
}
