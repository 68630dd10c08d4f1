/*
 * Defines fixed sets of sorting options for different casino screens, each as a subclass of a
 * sealed class whose constructor takes the list. The injectable no-argument constructors let a
 * dependency-injection graph supply a particular set. ALPHABETICAL ends every list.
 */
package casino.enums

import javax.inject.Inject

sealed class CasinoSortingOptions(val sortingOptionsList: List<CasinoSortingOption>) {

    /**
     * SearchFilters carries this same list as a separate copy, so changing one does not change the
     * other.
     */
    class CategoryFilters @Inject constructor() : CasinoSortingOptions(listOf(
        CasinoSortingOption.POPULARITY,
        CasinoSortingOption.ALPHABETICAL
    ))

    class JackpotsCategoryFilters @Inject constructor() : CasinoSortingOptions(listOf(
        CasinoSortingOption.POPULARITY,
        CasinoSortingOption.JACKPOT_AMOUNT,
        CasinoSortingOption.ALPHABETICAL
    ))

    class HotGamesCategoryFilters @Inject constructor() : CasinoSortingOptions(listOf(
        CasinoSortingOption.HOTTEST,
        CasinoSortingOption.ALPHABETICAL
    ))

    class ColdGamesCategoryFilters @Inject constructor() : CasinoSortingOptions(listOf(
        CasinoSortingOption.COLDEST,
        CasinoSortingOption.ALPHABETICAL
    ))

    class FavouritesFilters @Inject constructor() : CasinoSortingOptions(listOf(
        CasinoSortingOption.DATE_ADDED,
        CasinoSortingOption.ALPHABETICAL
    ))

    class SearchFilters @Inject constructor() : CasinoSortingOptions(listOf(
        CasinoSortingOption.POPULARITY,
        CasinoSortingOption.ALPHABETICAL
    ))

    /**
     * Only this set offers NEWEST and OLDEST.
     */
    class RecentSearches @Inject constructor() : CasinoSortingOptions(listOf(
        CasinoSortingOption.NEWEST,
        CasinoSortingOption.OLDEST,
        CasinoSortingOption.ALPHABETICAL
    ))
}
