/*
 * Keeps banner state for reminder view models: login and dismissal flags, an account path, a
 * countdown value and the warning list, which is exposed read-only through warningBanners. Logging
 * out clears both flags and empties the list.
 */
package common.views.limits.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gr.valdelor.sportsbook.models.NotificationViewDto

open class BaseBannerViewModel {
    var isLoggedIn = false
    var isBannerDismissed = false
    var myAccountPath: String = ""
    /**
     * -1 means no countdown has been set yet; LimitsReminderViewModel skips pause and resume while
     * it holds this value.
     */
    var timeIndication: Int = -1

    val _warningBanners: MutableLiveData<List<NotificationViewDto>> by lazy {
        MutableLiveData<List<NotificationViewDto>>()
    }
    val warningBanners: LiveData<List<NotificationViewDto>>
        get() = _warningBanners

    lateinit var mainMessage: String
    lateinit var actionMessage: String

    fun userLoggedOut() {
        isLoggedIn = false
        isBannerDismissed = false
        clearBanners()
    }

    fun clearBanners() {
        _warningBanners.value = emptyList()
    }

    open fun getNotificationView(daysToExpire: Int, mainText: String, actionText: String, type: Int)
    : List<NotificationViewDto> {
        return arrayListOf(NotificationViewDto(mainText, actionText, daysToExpire, true, type))
    }

}
