/*
 * Defines the contract between the overlay and its backing state. Organization settings, watch
 * parties, connectivity, contacts and login status are exposed as flows. Arriving contacts are
 * exposed as a SharedFlow rather than a plain Flow. Listeners are added with register and removed
 * with unregister, and a listener is also passed into appInForegroundChanged.
 */
package io.melsator.sdk.main

import io.melsator.sdk.model.calls.SybeMex
import io.melsator.sdk.model.sdksettings.OrganizationSettings
import io.melsator.sdk.model.tinodecontact.TinodeContact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

internal interface MelsaTorProcessor {
    val orgSettings: Flow<OrganizationSettings?>
    val activeWatchParties: Flow<List<SybeMex>?>
    val hasNetworkConnection: Flow<Boolean>
    val tinodeContactsOnline: Flow<List<TinodeContact>>
    val arrivingContacts: SharedFlow<TinodeContact>
    val newContactsOnline: Flow<Set<String>>
    val isLoggedIn: Flow<Boolean>

    fun showError(message: String?, showGenericError: Boolean = true)
    fun onPermissionGranted(permission: String)
    fun appInForegroundChanged(isVisible: Boolean, listener: MelsaTorProcessorListener)
    fun register(listener: MelsaTorProcessorListener)
    fun unregister(listener: MelsaTorProcessorListener)
}
