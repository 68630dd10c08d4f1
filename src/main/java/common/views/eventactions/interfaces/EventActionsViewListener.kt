/*
 * Callbacks the event actions view raises for user actions, including subscription changes given
 * as notification ids with their checked state.
 */
package common.views.eventactions.interfaces

interface EventActionsViewListener {
    fun launchChat(channelId: String?, sportId: String?, eventName: String?)
    fun launchTelroTec(sportId: String?, eventName: String?)
    fun launchNotifications()
    fun launchSybeMex()
    fun navigateToStats(url: String)
    fun initSybeMexTutorial()
    fun updateRecycler(hasSubs: Boolean)
    fun updateSubscriptionState(notificationIds: ArrayList<Int>, isChecked: Boolean)

}
