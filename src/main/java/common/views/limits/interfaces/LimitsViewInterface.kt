/*
 * Observable view contract for limits banners with LimitsViewListener observers; it shows a
 * notification list, dismisses one entry by position and takes account paths.
 */
package common.views.limits.interfaces

import common.views.common.BaseObservableViewInterface
import gr.valdelor.sportsbook.models.NotificationViewDto

interface LimitsViewInterface : BaseObservableViewInterface<LimitsViewListener, Nothing> {
    fun notifyMyAccountListener(path: String)
    fun removeUnmodifiedBanner()
    fun showLimitsView(notifications: List<NotificationViewDto>, isFromPause: Boolean)
    fun dismissLimitsView(position: Int)
}
