/*
 * Push notification service used by EventActionsViewModel. It lists the sports that support
 * notifications and subscribes or unsubscribes an event id to one or several notification ids. It
 * also fetches an event's notification options and reports whether the device has notifications
 * disabled.
 */
package common.views.eventactions.interfaces

import common.helpers.RunnableWithObject
import common.models.PushNotificationsForEventDto

interface PushNotificationsInterface {
    /**
     * May be null; EventActionsViewModel then treats the sport as having no notifications.
     */
    val availableSportList: List<String>?

    fun hasSportNotifications(sportId: String?): Boolean
    /**
     * Each call takes optional success and failure callbacks; EventActionsViewModel passes the
     * same callback for both.
     */
    fun subscribe(id: String, notificationId: Int, onSuccess: RunnableWithObject<Unit>?, onFailure: RunnableWithObject<Unit>?)
    fun subscribeMultiple(id: String, notificationIds: ArrayList<Int>, onSuccess: RunnableWithObject<Unit>?, onFailure: RunnableWithObject<Unit>?)
    fun unsubscribe(id: String, notificationId: Int, onSuccess: RunnableWithObject<Unit>?, onFailure: RunnableWithObject<Unit>?)
    fun unsubscribeMultiple(id: String, notificationIds: ArrayList<Int>, onSuccess: RunnableWithObject<Unit>?, onFailure: RunnableWithObject<Unit>?)
    /**
     * Takes only a success callback: a failed fetch calls it with an empty list.
     */
    fun fetchNotificationsForEvent(eventId: String, onSuccess: (ArrayList<PushNotificationsForEventDto>) -> Unit)
    fun navigateUserToEnableNotifications(): Boolean
    fun isPushNotificationsDisabled(): Boolean

}
