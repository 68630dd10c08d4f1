/*
 * Exposes one stream per client notification, sound and visibility setting, and turns user toggles
 * into repository writes. Settings reach the screen only through the session's settings listener,
 * collected at creation, which copies each emitted value into state; the slices read from that
 * state. Each setter records an interaction event before writing, so every toggle is counted.
 * Changing visibility also updates the contact repository and then, on the IO dispatcher, touches
 * the chat service. The two select methods only emit view events.
 */
package io.melsator.sdk.profile.settings

import androidx.lifecycle.viewModelScope
import io.melsator.common.data.tinode.TinodeService
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRViewModel
import io.melsator.common.session.Session
import io.melsator.sdk.model.sdksettings.VisibleStatus
import io.melsator.sdk.repository.analytics.AnalyticsRepo
import io.melsator.sdk.repository.sdksettings.SdkSettingsRepo
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

internal class ProfileSettingsViewModel(
    private var analyticsRepo: AnalyticsRepo,
    private val sdkSettingsRepo: SdkSettingsRepo,
    private val tinodeRepo: TinodeContactRepo,
    private val tinode: TinodeService,
    private val session: Session,
    private val coroutineDispatcherProvider: SLRCoroutineDispatcherProvider,
) : SLRViewModel<State>(
    initialState = State(),
    coroutineDispatcherProvider = coroutineDispatcherProvider
) {

    /**
     * Each slice yields null while state holds no clientSettings, so observers must treat null as
     * not yet known.
     */
    val messagesNotify: Flow<Boolean?> = stateSlice { clientSettings?.messagesNotify }

    val friendsNotify: Flow<Boolean?> = stateSlice { clientSettings?.friendsNotify }

    val callsSound: Flow<Boolean?> = stateSlice { clientSettings?.callsSound }

    val friendsSound: Flow<Boolean?> = stateSlice { clientSettings?.friendsSound }

    val messagesSound: Flow<Boolean?> = stateSlice { clientSettings?.messagesSound }

    val visibleStatus: Flow<VisibleStatus?> = stateSlice { clientSettings?.visibleStatus }

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime. Each emission replaces the whole settings object,
            // and the setters below never touch state, so displayed values change only when the
            // session reports them.
            session.clientSettingsChangeListener.collect { clientSettings ->
                updateState {
                    copy(clientSettings = clientSettings)
                }
            }
        }
    }

    /**
     * The returned Job is the launched coroutine, and the screen reacts to the sent event rather
     * than to any state change.
     */
    fun selectMessages() = viewModelScope.launch {
        _viewEvents.send(SelectMessagesEvent)
    }

    fun selectFriends() = viewModelScope.launch {
        _viewEvents.send(SelectFriendsEvent)
    }

    fun setMessagesNotify(notify: Boolean) = viewModelScope.launch {
        analyticsRepo.triggerInteractionEvent()
        sdkSettingsRepo.setMessagesNotifySound(notify)
    }

    fun setFriendsNotify(notify: Boolean) = viewModelScope.launch {
        analyticsRepo.triggerInteractionEvent()
        sdkSettingsRepo.setFriendsNotifySound(notify)
    }

    fun setCallsSound(callsSound: Boolean) = viewModelScope.launch {
        analyticsRepo.triggerInteractionEvent()
        sdkSettingsRepo.setCallsSound(callsSound)
    }

    fun setFriendsSound(friendsSound: Boolean) = viewModelScope.launch {
        analyticsRepo.triggerInteractionEvent()
        sdkSettingsRepo.setFriendsSound(friendsSound)
    }

    fun setMessagesSound(messagesSound: Boolean) = viewModelScope.launch {
        analyticsRepo.triggerInteractionEvent()
        sdkSettingsRepo.setMessagesSound(messagesSound)
    }

    fun setVisibleStatus(visibleStatus: VisibleStatus) = viewModelScope.launch {
        analyticsRepo.triggerInteractionEvent()
        sdkSettingsRepo.setVisibleStatus(visibleStatus)
        // Only VISIBLE passes true here; any other status passes false.
        tinodeRepo.setVisibleStatus(visibleStatus == VisibleStatus.VISIBLE)
        // Runs after both repository calls above, moved off the caller's dispatcher onto IO.
        withContext(coroutineDispatcherProvider.io) {
            // When visible, subscribe to the 'me' topic; otherwise reset contacts' presences
            when (visibleStatus) {
                VisibleStatus.VISIBLE -> tinode.subscribeToTopic("me", null)
                else -> tinodeRepo.resetTinodeContactPresences()
            }
        }
    }
}
