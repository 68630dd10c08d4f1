package gr.valdelor.sportsbook.viewModels.hottab

import arch.states.NetworkState
import common.helpers.DateFormatHelper
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.controllers.NetworkServiceController
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import gr.valdelor.sportsbook.viewModels.EventViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Number of distinct start dates kept, counted by the short date string.
 */
private const val MATCH_DAYS_TO_SHOW = 2

class GetMatchesUseCase @Inject constructor(
	private val networkServiceController: NetworkServiceController,
	private val dateFormatHelper: DateFormatHelper,
	private val dispatcherProvider: DispatcherProvider,
) {

	suspend fun fetchMatches(url: String, useCache: Boolean): MatchesContainerUIModel =
		withContext(dispatcherProvider.ioDispatcher) {
			// This call takes (url, useCache), while the standings fetch takes them the other way
			// round.
			val unknownState = networkServiceController.fetchHotTabEventList(url, useCache)
			if (unknownState is NetworkState.Success) {
				unknownState.data?.let { data ->
					return@withContext createModel(data, MATCH_DAYS_TO_SHOW)
				}
			}
			// A failed request and a success with null data both give an empty list, not an error.
			MatchesContainerUIModel(eventViewModelList = emptyList())
		}

	fun createModel(responseDto: HotTabEventListDto?, matchDaysToShow: Int): MatchesContainerUIModel {
		val modelList: List<EventViewModel> = filterEventsForMatchDaysToShow(responseDto, matchDaysToShow)
		setShouldShowHeaders(modelList)
		return MatchesContainerUIModel(modelList)
	}

	private fun filterEventsForMatchDaysToShow(responseDto: HotTabEventListDto?, matchDaysToShow: Int): ArrayList<EventViewModel> {
		val eventViewModelList = ArrayList<EventViewModel>()
		if (responseDto == null) return eventViewModelList

		val matchesResponseList: ArrayList<EventDto> = filterUniqueDatesEvents(responseDto.getEvents(), matchDaysToShow)
		matchesResponseList.forEach {
			eventViewModelList.add(EventViewModel(it))
		}

		return eventViewModelList
	}

	// method to take events that differ in dates
	// we only want the events of the first "matchDaysToShow" (e.g. 2) days
	// we assume the list passed is sorted ascending by date
	private fun filterUniqueDatesEvents(eventList: List<EventDto>, matchDaysToShow: Int): ArrayList<EventDto> {
		val uniqueDateList = arrayListOf<EventDto>()

		// initiate day and counter
		var dayTracker: String? = null
		var matchDayCount = 0

		// we loop through all the events
		eventList.forEach {
			// Events are grouped by their short date string, so two events that give the same
			// string count as one day.
			val localizedShortDate: String = dateFormatHelper.getShortDate(it.startTime)

			if (localizedShortDate != dayTracker) {
				// if new date, count it; if the count exceeds matchDaysToShow, return
				matchDayCount++
				if (matchDayCount > matchDaysToShow) {
					// Stops at the first event of the day after the last one allowed. With 2 and
					// days A, A, B, C, B, only A, A, B is kept. A value of 0 keeps nothing.
					return uniqueDateList
				}
				// otherwise keep it and continue looping events until the next date
				dayTracker = localizedShortDate
			}
			uniqueDateList.add(it)
		}
		return uniqueDateList
	}

	private fun setShouldShowHeaders(models: List<EventViewModel>) {
		// loop through models and set their headers
		models.firstOrNull()?.isShouldShowHeader = true

		var counter = 0
		while (counter < models.size) {
			// Every model is marked regular, including the first.
			models[counter].isRegular = true

			if (counter == 0) {
				// skip first since we hardcode shouldShowHeader = true
				counter++
				continue
			}

			// Headers compare the full date string, not the short one used for filtering.
			val currentDateString: String? = models[counter].model?.let { dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(it.startTime) }

			// get previous model, but first check it's not null
			val previousModel: EventViewModel? = models.getOrNull(counter - 1)
			val previousDateString: String? = previousModel?.model?.let { dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(it.startTime) }
			// A header goes above each model whose date differs from the one before. Two models
			// without a model object both give null, so no header goes between them.
			models[counter].isShouldShowHeader = currentDateString != previousDateString

			counter++
		}
	}
}
