/*
 * Fetches hot-tab smart picks through the network controller and maps the response into a UI model
 * holding one tab container. A failed state or a success with null data yields a model with an
 * empty list rather than an error.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import arch.states.NetworkState
import gr.valdelor.sportsbook.controllers.NetworkServiceController
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto
import gr.valdelor.sportsbook.models.PromotionMarketTabContainerDto
import gr.valdelor.sportsbook.viewModels.PromotionMarketTabContainerViewModel
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUIModel
import javax.inject.Inject

class SmartPicksUseCase @Inject constructor(
    private val networkServiceController: NetworkServiceController
) {
    suspend fun fetchSmartPicks(url: String, useCache: Boolean): PromotionMarketsUIModel {
        return when (val smartPicks = networkServiceController.fetchHotTabSmartPicks(url, useCache)) {
            is NetworkState.Success -> smartPicks.data?.let { createModel(it) } ?: PromotionMarketsUIModel(listOf())
            else -> PromotionMarketsUIModel(listOf())
        }
    }

    /**
     * Only the tabs of the first sport are kept, and any other sports are dropped. With no sports,
     * the single container is still built but holds null tabs.
     */
    private fun createModel(responseDto: HotPromotionSportsContainerDto?): PromotionMarketsUIModel {
        return PromotionMarketsUIModel(
            listOf(
                PromotionMarketTabContainerViewModel(
                    PromotionMarketTabContainerDto(
                        null,
                        responseDto?.sports?.firstOrNull()?.tabs?.toMutableList()
                    ),
                    null,
                    true
                )
            )
        )
    }
}
