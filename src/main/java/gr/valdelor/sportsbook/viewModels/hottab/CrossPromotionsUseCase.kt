/*
 * Fetches cross-promotion tabs through the network controller and maps each tab to a card model
 * inside one container. A non-success state or null data yields a container with an empty list, so
 * fetchCrossPromotions never returns a null container.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import arch.states.NetworkState
import gr.valdelor.sportsbook.controllers.NetworkServiceController
import gr.valdelor.sportsbook.models.hottab.HotTabCrossPromotionsDto
import javax.inject.Inject

class CrossPromotionsUseCase @Inject constructor(
    private val networkServiceController: NetworkServiceController
) {

    suspend fun fetchCrossPromotions(url: String, useCache: Boolean): CrossPromotionsContainerUIModel {
        return when (val networkState = networkServiceController.fetchHotTabCrossPromotions(url, useCache)) {
            is NetworkState.Success -> {
                networkState.data?.let {
                    createModel(it)
                } ?: CrossPromotionsContainerUIModel(emptyList())
            }
            else -> { CrossPromotionsContainerUIModel(emptyList()) }
        }
    }

    private fun createModel(responseDto: HotTabCrossPromotionsDto?): CrossPromotionsContainerUIModel {
        // The list stays null rather than empty when the DTO has no tabs, unlike the failure
        // paths.
        return CrossPromotionsContainerUIModel(responseDto?.getCrossPromotionTabs()?.map {
            CrossPromotionUIModel(
                it.getTitle(),
                it.getUrl(),
                it.icon
            )
        })
    }
}
