package io.melsator.sdk.main

import androidx.lifecycle.viewModelScope
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRViewEvent
import io.melsator.common.mvi.SLRViewModel
import io.melsator.common.session.PromoTooltipType
import io.melsator.sdk.model.notifications.Notification
import io.melsator.sdk.repository.notifications.NotificationRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * What the SDK's main screen shows: whether a user is signed in, the in-app notifications and the
 * promo tooltip to point out, if any.
 */
internal data class State(
    val userLoggedIn: Boolean = false,
    val notifications: List<Notification> = emptyList(),
    val promoTooltipType: PromoTooltipType? = null,
)

/**
 * The view model of the SDK's main screen. It registers with [MelsaTorProcessor] for as long as it
 * lives, and passes on the processor's events (errors) while it holds the subscription.
 */
internal class MelsaTorViewModel(
    private val processor: MelsaTorProcessor,
    private val notificationRepo: NotificationRepo,
    dispatcherProvider: SLRCoroutineDispatcherProvider,
) : SLRViewModel<State>(State(), dispatcherProvider), MelsaTorProcessorListener {

    private var isSubscribed = false

    /** The in-app notifications to show. */
    val notifications: Flow<List<Notification>> = stateSlice { notifications }

    init {
        processor.register(this)
        viewModelScope.launch {
            processor.isLoggedIn.collect { isLoggedIn ->
                updateState { copy(userLoggedIn = isLoggedIn) }
            }
        }
        viewModelScope.launch {
            notificationRepo.getNotifications().collect { notifications ->
                updateState { copy(notifications = notifications) }
            }
        }
    }

    override fun isSubscribed(): Boolean = isSubscribed

    override fun updateSubscription(isSubscribed: Boolean) {
        this.isSubscribed = isSubscribed
    }

    override fun onEvent(event: SLRViewEvent) {
        _viewEvents.trySend(event)
    }

    /** The notification was opened or dismissed; it goes. */
    fun removeNotification(notification: Notification) {
        viewModelScope.launch { notificationRepo.deleteNotification(notification) }
    }

    /** The app came to the foreground or left it; in-app notifications show only in the foreground. */
    fun appInForegroundChanged(isVisible: Boolean) = processor.appInForegroundChanged(isVisible, this)

    override fun onCleared() {
        processor.unregister(this)
        super.onCleared()
    }
}
