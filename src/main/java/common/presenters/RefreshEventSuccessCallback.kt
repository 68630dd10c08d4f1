package common.presenters

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto

// Forwards successfully fetched events to the view model.
internal class RefreshEventSuccessCallback(private val receiver: VirtualSportsViewModel) :
    Function1<List<VirtualEventDto>, Unit> {
    /**
     * Passes the list on unchanged, so an empty list still counts as a success.
     */
    override fun invoke(events: List<VirtualEventDto>) {
        receiver.onEventFetchedSuccess(events)
    }
}
