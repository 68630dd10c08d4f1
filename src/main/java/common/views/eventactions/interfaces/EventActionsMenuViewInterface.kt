/*
 * Extends the event actions view with a menu and toggle states for my-live, live notifications and
 * stats.
 */
package common.views.eventactions.interfaces

interface EventActionsMenuViewInterface : EventActionsViewInterface {
    fun showMenu()
    fun changeMyLiveState(isSelected: Boolean)
    fun setNotificationLiveState(isLive: Boolean)
    fun setStatsState(isLive: Boolean)
}
