/*
 * Presenter for a league bottom sheet. As soon as it is constructed, it requests the league's
 * events and either fills the view with them or closes the dialog. Loading is switched on before
 * the request and off on every outcome, and a failed request also closes the dialog. Only the
 * first league block's events become event view models.
 */
package gr.valdelor.sportsbook.presenters

import com.android.volley.VolleyError
import common.helpers.H
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.interfaces.LeagueBottomSheetDialogContract
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.viewModels.EventViewModel

class LeagueBottomSheetDialogPresenter @AssistedInject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    @Assisted("sId") private val sportId: String,
    @Assisted("lId") private val leagueId: String,
    @Assisted("v") private var view: LeagueBottomSheetDialogContract.View
) : LeagueBottomSheetDialogContract, LeagueBottomSheetDialogContract.Presenter {


    @AssistedFactory
    interface LeagueBottomSheetDialogPresenterFactory {
        fun create(@Assisted("sId") sportId: String,
                   @Assisted("lId") leagueId: String,
                   @Assisted("v") view: LeagueBottomSheetDialogContract.View): LeagueBottomSheetDialogPresenter
    }

    /**
     * Runs during construction, so the view must be ready to receive calls when the factory
     * creates the presenter. If either id fails H.hasString, the dialog closes with no request.
     */
    init {
        if (H.hasString(sportId) && H.hasString(leagueId))
            requestRelatedEventsInLeague(sportId, leagueId)
        else
            view.closeDialog()
    }

    private fun requestRelatedEventsInLeague(sportId: String, leagueId: String) {
        view.setLoading(true)
        // The success and failure handlers are passed as function references.
        networkServiceController.fetchLeagueWithoutTab(
            sportId, leagueId, true, ::onLeagueDataFetched, ::onFailureToFetchLeague)
    }


    private fun onLeagueDataFetched(leagueDetails: LeagueIdDto) {
        val leagueBlocks = leagueDetails.leagueBlocks
        // With no blocks, loading stops but the dialog stays open with nothing shown.
        if (leagueBlocks.isNullOrEmpty()) {
            view.setLoading(false)
            return
        }
        // An empty or null event list leaves the view unpopulated, but loading is still cleared.
        val relatedEvents = transformToEventViewModel(leagueDetails).orEmpty()
                if (relatedEvents.isNotEmpty())
                    view.populateData(relatedEvents)
            view.setLoading(false)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onFailureToFetchLeague(ignoredVolleyError: VolleyError) {
        view.setLoading(false)
        view.closeDialog()
    }

    /**
     * Uses only the block at index 0. The result is null when there are no blocks or that block
     * has null events.
     */
    private fun transformToEventViewModel(leagueDetails: LeagueIdDto): List<EventViewModel>? =
            leagueDetails.leagueBlocks?.getOrNull(0)
                ?.events?.map { EventViewModel(it) }
}
