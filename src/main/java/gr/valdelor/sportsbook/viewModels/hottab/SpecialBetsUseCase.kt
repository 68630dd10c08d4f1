/*
 * Fetches hot-tab special bets through the network controller and maps the response into a
 * container of card models. fetchSpecialBets turns a non-success state or null data into an empty
 * list, so callers get no error. createModel builds one SpecialBetUIModel per card and wraps each
 * market selection in a SelectionViewModel.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import arch.states.NetworkState
import gr.valdelor.sportsbook.controllers.NetworkServiceController
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import javax.inject.Inject

class SpecialBetsUseCase @Inject constructor(
    private val networkServiceController: NetworkServiceController
) {

    suspend fun fetchSpecialBets(url: String, useCache: Boolean): SpecialBetsContainerUIModel {
        return when (val responseState = networkServiceController.fetchHotTabSpecialBets(url, useCache)) {
            is NetworkState.Success -> responseState.data?.let { createModel(it) }
                ?: SpecialBetsContainerUIModel(emptyList())
            else -> SpecialBetsContainerUIModel(emptyList())
        }
    }

    private fun createModel(responseDto: HotTabSpecialBetsDto?): SpecialBetsContainerUIModel {
        // A null response or a null card list yields a container holding null, not an empty list.
        val specialBetsList = responseDto?.getSpecialBetsCards()?.map { specialBetDto ->
            val marketDto = specialBetDto.market
            val selectionViewModels = marketDto?.getSelections()?.map { selectionDto ->
                SelectionViewModel(
                    SelectionDto(
                        selectionId = selectionDto.getId(),
                        betRef = selectionDto.getBetRef(),
                        suspended = selectionDto.getIsSuspended() || marketDto.getSuspended(),
                        price = selectionDto.getPrice(),
                        selectionName = selectionDto.getName(),
                        marketName = marketDto.getName()
                    )
                )
            } ?: emptyList()

            SpecialBetUIModel(
                eventId = specialBetDto.getEventId(),
                title = specialBetDto.getTitle(),
                marketName = marketDto?.getName(),
                selectionName = marketDto?.getSelections()?.firstOrNull()?.getName(),
                selections = selectionViewModels,
                cardImageDto = specialBetDto.cardImage
            )
        }

        return SpecialBetsContainerUIModel(specialBetsList)
    }
}
