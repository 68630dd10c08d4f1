/*
 * Contract for the event actions view that a view model drives. populateData fills it with stats
 * and with flags for which sections to leave out, and later calls switch the notification, loader,
 * chat and SybeMex entry point states or show the notifications dialog. Observers of the view are
 * EventActionsViewListener instances, which receive the user's actions.
 */
package common.views.eventactions.interfaces

import android.view.View
import common.models.PushNotificationsForEventDto
import common.models.StatsUiModel
import common.views.common.BaseObservableViewInterface
import sybeMex.utils.SybeMexState

interface EventActionsViewInterface : BaseObservableViewInterface<EventActionsViewListener, Void?> {
    fun setupViews()
    fun populateData(shouldNotIncludeNotifications: Boolean,
                     stats: StatsUiModel,
                     shouldNotIncludeMyLive: Boolean,
                     sportId: String,
                     eventName: String,
                     chatChannelId: String? = null)
    /**
     * The default body does nothing, so implementers without a stats section need not override it.
     */
    fun populateStats(stats: StatsUiModel) {
    }

    fun changeNotificationsState(isSelected: Boolean)
    fun setLoaderState(isShowing: Boolean)
    fun changeChatVisibilityState(chatChannelId: String?)
    fun changeSybeMexEntryPointVisibilityState(shouldShowEntryPoint: Boolean)
    fun dismissDialog()
    fun showNotificationsDialog(notifications: List<PushNotificationsForEventDto>)

    var dialogVisibilityNotifier: ((Boolean) -> Unit)?

    val sybeMexSectionPosition: View?

    fun updateSybeMexState(sybeMexState: SybeMexState)
}
