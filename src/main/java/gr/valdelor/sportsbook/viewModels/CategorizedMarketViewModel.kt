/*
 * Builds the event rows for the selected tab of a categorized market list. Each time the tab
 * changes, the events of the matching NavItemDto are wrapped in EventViewModels. Each wrapper gets
 * a day header flag, push-notification subscription state and a six-pack layout built from the
 * tab's headers and layout. updateNotificationData can refresh the subscription flags later
 * without rebuilding the rows.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.DateFormatHelper
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.NavItemDto

class CategorizedMarketViewModel(
    type: Int,
    navItems: List<NavItemDto>?,
    private val pushNotificationHelper: PushNotificationHelper,
    private val dateFormatHelper: DateFormatHelper,
    ): CategorizedTabsViewModel(type, navItems) {

    var events: List<EventViewModel> = emptyList()

    /**
     * The tabIndex setter does not run for its initial value of 0, so the first tab's events are
     * loaded here explicitly; the constructor helpers are already assigned when this block runs.
     */
    init {
        setEventsForTab(tabIndex)
    }

    /**
     * Only refreshes the subscription flags of the current rows; logged-out users leave them
     * unchanged.
     */
    fun updateNotificationData() {
        if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
            events.forEach { event -> setNotificationDataForEvent(event) }
        }
    }

    /**
     * Taken from the first event only, and an empty string when the tab has no events.
     */
    val sportId: String
        get() {
            return if (events.isEmpty()) {
                ""
            } else {
                events[0].getSportId()
            }
        }

    /**
     * An index past the end of navItems returns early and keeps the previous events, while a tab
     * whose events are null gives an empty list.
     */
    override fun setEventsForTab(tabIndex: Int) {
        val item = navItems.getOrNull(tabIndex) ?: return
        events = item.events?.mapIndexed { index, event ->
            EventViewModel(event).apply {
                this.type = this@CategorizedMarketViewModel.type
                this.isShouldShowHeader = true
                // A date header is shown only when the day differs from the previous event
                if (index > 0) {
                    this.isShouldShowHeader = dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(item.events[index - 1].startTime) != dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(this.model.startTime)
                }
                // A new HeaderViewModel is built for every event from the tab's shared headers and
                // layout, and its sportLayout becomes the row's layoutType.
                val headerViewModel = HeaderViewModel(item.headers, item.layout)
                setNotificationDataForEvent(this)
                this.sixpackViewModel = SixpackViewModel(headerViewModel,this, SixPackHeaderOptions.LEAGUE, SixPackMiddleOptions.LEAGUE, SixPackFooterOptions.LEAGUE)
                this.layoutType = headerViewModel.sportLayout
            }
        }.orEmpty()
    }

    /**
     * Both the model flag and the view-model flag are set, and only for logged-in users, sports
     * with notifications and non-outright events; in any other case the existing values stay
     * unchanged.
     */
    private fun setNotificationDataForEvent(event: EventViewModel) {
        if (SbCasinoUserHelper.getInstance().isLoggedIn() && pushNotificationHelper.hasSportNotifications(event.model.sportId) && !event.model.isOutrightEvent) {
            event.model.isSubscribed = pushNotificationHelper.isCustomerSubscribedToEvent(event.model.eventId)
            event.isSubscribed = pushNotificationHelper.isCustomerSubscribedToEvent(event.model.eventId)
        }
    }
}
