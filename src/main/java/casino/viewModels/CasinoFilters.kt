/*
 * Holds a parcelable set of casino filters: the provider list, the available sorting options and
 * the applied sorting option. The backing fields are nullable, and the public getters replace null
 * with an empty list or UNDEFINED. The copy overloads never mutate this instance; they build new
 * filters from fresh lists.
 */
package casino.viewModels

import android.os.Parcelable
import casino.enums.CasinoSortingOption
import kotlinx.android.parcel.Parcelize

@Parcelize
open class CasinoFilters(
    private var _providers: List<CasinoProvider>? = emptyList(),
    private var _sortingOptions: List<CasinoSortingOption>? = emptyList(),
    private val _appliedSortingOption: CasinoSortingOption? = CasinoSortingOption.UNDEFINED
) : Parcelable {
    /**
     * With only sorting options given, providers stay null and the first option becomes the
     * applied one; an empty list yields UNDEFINED.
     */
    constructor(sortingOptions: List<CasinoSortingOption>) : this(
        _providers = null,
        _sortingOptions = sortingOptions,
        _appliedSortingOption = sortingOptions.firstOrNull() ?: CasinoSortingOption.UNDEFINED
    )

    constructor(providers: List<CasinoProvider>, sortingOptions: List<CasinoSortingOption>) : this(
        _providers = providers,
        _sortingOptions = sortingOptions,
        _appliedSortingOption = sortingOptions.firstOrNull() ?: CasinoSortingOption.UNDEFINED
    )

    val providers: List<CasinoProvider> get() = _providers.orEmpty()
    val sortingOptions: List<CasinoSortingOption> get() = _sortingOptions.orEmpty()
    val appliedSortingOption: CasinoSortingOption get() = _appliedSortingOption ?: CasinoSortingOption.UNDEFINED

    // Providers are copied one by one so the new filters do not share provider instances
    fun copy(): CasinoFilters =
        CasinoFilters(
            _providers = _providers?.map { it.copy() },
            _sortingOptions = _sortingOptions?.toList(),
            _appliedSortingOption = appliedSortingOption
        )

    /**
     * A null option resets the applied option to UNDEFINED rather than keeping the current one.
     */
    fun copy(sortingOption: CasinoSortingOption?): CasinoFilters =
        CasinoFilters(
            _providers = _providers?.map { it.copy() },
            _sortingOptions = _sortingOptions?.toList(),
            _appliedSortingOption = sortingOption ?: CasinoSortingOption.UNDEFINED
        )

    /**
     * The given provider list is used as passed, unlike the other copies, which call copy() on
     * each provider.
     */
    fun copy(providers: List<CasinoProvider>): CasinoFilters =
        CasinoFilters(
            _providers = providers,
            _sortingOptions = _sortingOptions?.toList(),
            _appliedSortingOption = appliedSortingOption
        )
}
