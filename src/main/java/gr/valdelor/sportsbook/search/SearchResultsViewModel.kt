/*
 * Holds a V1 search response: its results list, plus a sport picker built from its sports
 * metadata, with the picker's other arguments left at their defaults.
 */
package gr.valdelor.sportsbook.search

import gr.valdelor.sportsbook.models.SearchResultDto
import gr.valdelor.sportsbook.models.SearchResultsDto

data class SearchResultsViewModel(
    val results: List<SearchResultDto>,
    val sportPickerUIModel: SportPickerUIModel
) {

    constructor(searchResultsDto: SearchResultsDto) : this(
        results = searchResultsDto.results,
        sportPickerUIModel = SportPickerUIModel(
            sportsMetaDto = searchResultsDto.sportsMeta
        )
    )
}
