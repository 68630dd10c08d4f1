package gr.valdelor.sportsbook.viewModels.hottab

import arch.states.NetworkState
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.controllers.NetworkServiceController
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import gr.valdelor.sportsbook.viewModels.EventViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetCompetitionWinnerUseCase @Inject constructor(
    private val networkServiceController: NetworkServiceController,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * performs network call to get winner of a competition
     * maps dtos to a list containing a single [EventViewModel]
     * @param url is the url to request from
     * @param useCache specifies if the cached version of the data should be used, or it should request from api
     * @return a list containing full information about the requested match
     */
    suspend fun fetchCompetitionWinners(url: String, useCache: Boolean): List<EventViewModel> {
        // The request and the mapping both run on the io dispatcher.
        return withContext(dispatcherProvider.ioDispatcher) {
            val response = networkServiceController.fetchHotTabEventList(url, useCache)
            when (response) {
                is NetworkState.Success -> {
                    response.data?.let {
                        createModel(it)
                    } ?: emptyList()
                }
                else -> { emptyList()
                }
            }
        }
    }

    /**
     * creates mapped list from the hot tab event list response
     * @param responseDto the hot tab event list response
     * @return mapped list containing a single [EventViewModel] or empty list
     */
    private fun createModel(responseDto: HotTabEventListDto?): List<EventViewModel> {
        // Only the first event is used and the rest are dropped; null or empty events give an
        // empty list.
        responseDto?.getEvents()?.firstOrNull()?.let { eventDto: EventDto ->
            val eventViewModel = EventViewModel(eventDto)
            // The event and its first market start expanded, so the winner market shows open. An
            // event with no markets stays expanded with nothing inside.
            eventViewModel.isExpanded = true
            eventViewModel.marketViewModels.firstOrNull()?.let {
                it.isExpanded = true
            }
            // let is inline, so this returns from createModel itself, and the fallback below is
            // skipped.
            return listOf(eventViewModel)
        }
        return emptyList()
    }
}
