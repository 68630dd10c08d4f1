/*
 * Copies a popular bet item's selection, title, description and primary image into properties
 * once, at construction.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerImageDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexPopularItemDto

@StabilityInferred(parameters = 0)
class PopularBetViewModel(popularBetDto: JalriDexPopularItemDto) {
    /**
     * Declared as a nullable var, but init always assigns a new non-null SelectionViewModel.
     */
    var selectionViewModel: SelectionViewModel?
    val title: String
    val description: String
    val image: TeamPlayerImageDto

    init {
        selectionViewModel = SelectionViewModel(popularBetDto.selection)
        title = popularBetDto.title
        description = popularBetDto.description
        image = popularBetDto.primaryImage
    }
}
