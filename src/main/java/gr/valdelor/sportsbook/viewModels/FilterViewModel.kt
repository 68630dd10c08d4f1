/*
 * Keeps the market tab list, replaced whole by setPreeventFilters, and picks as selected the first
 * tab flagged currentTab, or null if none.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.models.Tutorial

class FilterViewModel {
    var filters = listOf<MarketTabDto>()

    fun setPreeventFilters(eventFilters: List<MarketTabDto>) {
        filters = eventFilters
    }

    /**
     * An out-of-range position throws; a tab with null tutorials gives an empty list.
     */
    fun List<MarketTabDto>.transformToTutorial(position: Int): List<Tutorial> {
        return this[position].tutorials?.map { tutorialDto ->
            Tutorial(tutorialDto.id, tutorialDto.title, tutorialDto.articleId, tutorialDto.articleUrl, tutorialDto.enforced, tutorialDto.leagueIds)
        } ?: emptyList()
    }

    fun getSelected() = filters.firstOrNull { it.currentTab }
}
