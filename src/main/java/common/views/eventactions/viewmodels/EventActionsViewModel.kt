/*
 * Drives an event actions view from event and user state. The constructor decides once whether the
 * event's sport offers push notifications, and populateView then tells the view which sections to
 * leave out. User actions go through PushNotificationsInterface, with the view's loader shown
 * while a fetch or a subscription change is pending. The menu methods cast the view to
 * EventActionsMenuViewInterface, so they throw ClassCastException for a view that does not
 * implement it.
 */
package common.views.eventactions.viewmodels

import common.helpers.RunnableWithObject
import common.helpers.SbCasinoUserHelper
import common.models.PushNotificationsForEventDto
import common.models.StatsUiModel
import common.views.eventactions.interfaces.EventActionsMenuViewInterface
import common.views.eventactions.interfaces.EventActionsViewInterface
import common.views.eventactions.interfaces.PushNotificationsInterface
import java.util.Locale

class EventActionsViewModel(private val viewInterface: EventActionsViewInterface,
                            private val pushNotificationsInterface: PushNotificationsInterface,
                            private val sportId: String,
                            var isLoggedIn: Boolean,
                            private val isLive: Boolean,
                            var isStarred: Boolean,
                            var isSubscribed: Boolean,
                            private val eventId: String,
                            isOutright: Boolean,
                            private var stats: StatsUiModel) {

    var hasNotifications: Boolean = false

    /**
     * hasNotifications becomes true only for a logged-in user on a non-outright event whose sport
     * matches a listed sport ignoring case, so "Football" matches "football"; a null list leaves
     * it false.
     */
    init {
        if (isLoggedIn && !isOutright) {
            pushNotificationsInterface.availableSportList?.forEach { sport ->
                if (sport.lowercase(Locale.getDefault()) == sportId.lowercase(Locale.getDefault())) {
                    hasNotifications = true
                }
            }
        }
    }

    fun populateView() {
        // Notifications are left out when the sport has none or the user is logged out, and
        // my-live is left out when the event is not live.
        viewInterface.populateData(!hasNotifications || !isLoggedIn, stats, !isLive, sportId, eventId)
    }

    fun setViewState() {
        viewInterface.changeNotificationsState(isSubscribed)
    }

    fun setChat(chatChannelId: String?) {
        val userHelper = SbCasinoUserHelper.getInstance()
        // Login state here comes from the SbCasinoUserHelper singleton, not from the isLoggedIn
        // field.
        if (userHelper.isLoggedIn()) {
            viewInterface.changeChatVisibilityState(chatChannelId)
        } else
            viewInterface.changeChatVisibilityState(null)
    }

    fun changeMyLiveState() {
        (viewInterface as EventActionsMenuViewInterface).changeMyLiveState(isStarred)
    }

    fun showMenu() {
        (viewInterface as EventActionsMenuViewInterface).showMenu()
    }

    fun notificationsClicked() {
        // Logged-out users get no response. When push is disabled the loader is never shown;
        // otherwise it stays up until handleNotifications receives the list.
        if (!isLoggedIn) return

        if (pushNotificationsInterface.isPushNotificationsDisabled()) {
            pushNotificationsInterface.navigateUserToEnableNotifications()
            return
        } else {
            viewInterface.setLoaderState(true)
            pushNotificationsInterface.fetchNotificationsForEvent(eventId) { notifications ->
                handleNotifications(notifications)
            }
        }
    }

    private fun handleNotifications(notifications: List<PushNotificationsForEventDto>) {
        viewInterface.setLoaderState(false)
        viewInterface.showNotificationsDialog(notifications)
    }

    fun changeSubscriptionState(ids: ArrayList<Int>, isChecked: Boolean) {
        // Success and failure share this callback, so the loader is hidden whatever the outcome.
        val callback = object : RunnableWithObject<Unit>() {
            override fun run(obj: Unit?) {
                pushNotificationsInterface.availableSportList

                viewInterface.setLoaderState(false)
            }
        }

        viewInterface.setLoaderState(true)
        if (isChecked) {
            // Exactly one id uses the single-id call; any other count, zero included, uses the
            // multiple-id call.
            if (ids.size == 1) {
                pushNotificationsInterface.subscribe(eventId, ids[0], callback, callback)
            } else {
                pushNotificationsInterface.subscribeMultiple(eventId, ids, callback, callback)
            }

            isSubscribed = true

        } else {
            if (ids.size == 1) {
                pushNotificationsInterface.unsubscribe(eventId, ids[0], callback, callback)
            } else {
                pushNotificationsInterface.unsubscribeMultiple(eventId, ids, callback, callback)
            }
        }
    }

    fun toggleLiveState() {
        isStarred = !isStarred
    }
}
