/*
 * Keeps a category id and each market group filter's type, copied at construction, and starts
 * expanded.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.models.events.MarketGroupFilter

class FilterCategory(_id: Int, _marketGroupFilters: List<MarketGroupFilter>) {

    val id: Int = _id

    val types: List<String> = _marketGroupFilters.map { it.type }

    var isExpanded = true
}
