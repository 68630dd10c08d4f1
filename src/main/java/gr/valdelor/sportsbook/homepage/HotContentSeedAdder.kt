/*
 * Appends one hot-content item, built with the value 10, to the given mutable list.
 */
package gr.valdelor.sportsbook.homepage

import gr.valdelor.sportsbook.adapters.HotContentAdapter

private val HotContentSeedAdder: (MutableList<HotContentAdapter.ListItemExtended>) -> Unit = { listItemList ->
    listItemList.add(
        HotContentAdapter.ListItemExtended(10)
    )
}
