/*
 * Declares what a calendar screen's view model offers its callers: shared calendar info, fetching
 * and expanding stages, opting in to the event and its offers, login, and opening terms,
 * how-to-play, articles and offer redirects.
 */
package calendar

import calendar.common.enums.CalendarPostLoginAction
import calendar.common.models.CalendarCommonInfo
import calendar.offers.models.TimelineOffer
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

interface CalendarActivityViewModelIf {
    val commonInfo: CalendarCommonInfo
    fun updateCalendarStageExpansionState(stageId: String)
    fun fetchCalendarEvent(postLoginAction: CalendarPostLoginAction)
    fun fetchCalendarStage(stageId: String)
    fun optInCalendarEvent()
    fun optInToEventAndToOffer(offer: TimelineOffer, participateType: Int, offerUrl: String)
    fun optInCalendarOffer(offer: TimelineOffer, participateType: Int, url: String)
    fun openTermsAndConditions()
    fun openHowToPlay()
    fun openArticle(url: String?)
    /**
     * Callers that pass no action get CalendarPostLoginAction.None, so no follow-up action is
     * requested after login.
     */
    fun openLogin(postLoginAction: CalendarPostLoginAction = CalendarPostLoginAction.None)
    fun updateStagePopupSeen(type: Int)
    fun redirectToOffer(action: UnifiedOfferActionDto?)
}
