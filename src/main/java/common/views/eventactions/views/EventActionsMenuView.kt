/*
 * Presents an event's actions (My Live, stats and notifications) as a popup menu attached to an
 * anchor view. `initializeMenu` must run first: it creates and inflates the `PopupMenu`, installs
 * the click listener and picks the three items by position, which every other method relies on.
 * `populateData` then shows or hides the item groups and stores the stats model that the stats
 * click reads later. The state methods swap item icons and titles, and `showMenu` displays the
 * menu with icons forced on.
 */
package common.views.eventactions.views

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import common.helpers.AnalyticsEngine
import common.helpers.CustomProgressDialog
import common.helpers.H
import common.helpers.LocalConfiguration
import common.models.StatsUiModel
import common.views.eventactions.interfaces.EventActionsMenuViewInterface
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PushNotificationVisibilityHandler
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface

class EventActionsMenuView(
    anchorView: View,
    themeInterface: SportsbookThemeInterface,
    analyticsEngine: AnalyticsEngine,
    localConfiguration: LocalConfiguration
) : EventActionsView(anchorView, themeInterface, analyticsEngine, false, null, localConfiguration), EventActionsMenuViewInterface {

    private lateinit var popupMenu: PopupMenu
    private lateinit var contextWrapper: ContextWrapper

    private lateinit var notificationsMenuItem: MenuItem
    private lateinit var myLiveMenuItem: MenuItem
    private lateinit var statsMenuItem: MenuItem
    private lateinit var stats: StatsUiModel

    /**
     * Stays 0 until `setNotificationLiveState` runs, so that call should come before
     * `changeNotificationsState` marks the item as unselected.
     */
    private var notSelectedNotificationResourceId: Int = 0

    override fun populateData(shouldNotIncludeNotifications: Boolean, stats: StatsUiModel, shouldNotIncludeMyLive: Boolean, sportId: String, eventName: String, chatChannelId: String?) {
        // When the handler returns false, the notifications group keeps whatever visibility the
        // inflated menu resource gave it.
        val shouldShowView = PushNotificationVisibilityHandler.shouldShowView()
        if (shouldShowView) {
            popupMenu.menu.setGroupVisible(R.id.group_notifications, !shouldNotIncludeNotifications)
        }

        // The stats entry appears only when there is a URL to open, so an empty URL hides it.
        popupMenu.menu.setGroupVisible(R.id.group_stats, stats.url.isNotEmpty())
        popupMenu.menu.setGroupVisible(R.id.group_favorite, !shouldNotIncludeMyLive)

        // Stored for the click listener, which reads `stats.url` when the stats item is tapped.
        this.stats = stats
    }

    override fun changeNotificationsState(isSelected: Boolean) {
        notificationsMenuItem.setIcon(if (isSelected) R.drawable.ic_notification_gold else notSelectedNotificationResourceId)
    }

    override fun changeChatVisibilityState(chatChannelId: String?) {
        // Not implemented.
    }

    override fun changeMyLiveState(isSelected: Boolean) {
        // With an empty menu there is no My Live item to update, so the call returns without
        // changing anything.
        if (popupMenu.menu.size() == 0) return
        myLiveMenuItem.setIcon(if (isSelected) R.drawable.ic_star_selected else R.drawable.ic_star_unselected)
        myLiveMenuItem.setTitle(H.getString(if (isSelected) R.string.live_event___remove_from_my_live else R.string.live_event___add_to_my_live))
    }

    override fun setNotificationLiveState(isLive: Boolean) {
        notSelectedNotificationResourceId = if (isLive) R.drawable.ic_notification_white else R.drawable.ic_notification_black
    }

    override fun setStatsState(isLive: Boolean) {
        statsMenuItem.setIcon(R.drawable.live_stats_fill)
        // The icon is set first, and then its drawable is tinted white for a live event or slate
        // otherwise.
        statsMenuItem.icon?.setTint(H.getColor(if (isLive) R.color.white else R.color.slate))
    }

    @SuppressLint("RestrictedApi")
    override fun showMenu() {
        val menuBuilder = popupMenu.menu as MenuBuilder
        // `MenuPopupHelper` is used instead of `popupMenu.show()` because it allows icons to be
        // forced visible.
        val menuHelper = MenuPopupHelper(contextWrapper, menuBuilder, view)
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
    }

    fun initializeMenu(contextWrapper: ContextWrapper, resource: Int) {
        popupMenu = PopupMenu(contextWrapper, view)
        popupMenu.inflate(resource)

        val context = (view.context)
        progressDialog = CustomProgressDialog(context)

        this@EventActionsMenuView.contextWrapper = contextWrapper

        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_notifications -> mCommonListeners.forEach { it.launchNotifications() }
                // This needs `populateData` to have run first, because until then the lateinit
                // `stats` is unset.
                R.id.menu_stats -> mCommonListeners.forEach { it.navigateToStats(stats.url) }
            }
            // Returns false for every item, so the click is reported as not handled, including for
            // the My Live item, which has no branch here.
            return@setOnMenuItemClickListener false
        }

        // Items are taken by index, so the menu resource must list My Live first, stats second and
        // notifications third.
        notificationsMenuItem = popupMenu.menu.getItem(2)
        myLiveMenuItem = popupMenu.menu.getItem(0)
        statsMenuItem = popupMenu.menu.getItem(1)
    }
}
