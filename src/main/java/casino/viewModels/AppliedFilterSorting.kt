/*
 * Applied filter that carries a sorting option; a null title becomes empty and a null option
 * becomes UNDEFINED.
 */
package casino.viewModels

import casino.enums.CasinoSortingOption

class AppliedFilterSorting(title: String? = "", private val _sortingOption: CasinoSortingOption? = CasinoSortingOption.UNDEFINED) : AppliedFilter(title ?: "") {
    val sortingOption get() = _sortingOption ?: CasinoSortingOption.UNDEFINED
}
