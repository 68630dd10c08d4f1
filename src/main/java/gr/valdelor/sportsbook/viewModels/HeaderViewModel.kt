/*
 * Flattens header DTOs into one list of column names and a set of market-type lists, both in input
 * order.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.HeadersDto

class HeaderViewModel(headersList: List<HeadersDto> = ArrayList(), layoutType: Int = 0) {

    val headers: MutableList<String> = ArrayList()
    /**
     * Duplicate market-type lists are dropped, keeping first-seen order.
     */
    val marketTypes = LinkedHashSet<List<String>>()
    var sportLayout: Int = layoutType

    init {
        headersList.forEach { header ->
            marketTypes.add(header.marketTypes)
            headers.addAll(header.columnsDto.map { it.name })
        }
    }
}
