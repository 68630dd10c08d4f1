/*
 * Wraps a region group DTO and builds one RegionViewModel per region, passing each the preselected
 * league ids, the text filter and itself as parent. Only regions that end up with at least one
 * league are kept, while the leagues of every region are gathered into one flat list. The group
 * expands when any region holds a preselected league. setFilter and setSelectedState pass their
 * change down to the kept regions.
 */
package gr.valdelor.sportsbook.viewModels

import common.models.BaseModelDto
import gr.valdelor.sportsbook.interfaces.LeaguePickerModelIf
import gr.valdelor.sportsbook.models.RegionGroupDto

class RegionGroupViewModel(private var mRegionGroupDto: RegionGroupDto, preselectedLeagues: List<String>?, private var textFilter: String) : BaseViewModel(), LeaguePickerModelIf {
    val regionViewModels: MutableList<RegionViewModel> = mutableListOf()
    var isSelected: Boolean = false
    var isExpanded: Boolean = mRegionGroupDto.isExpanded
    private var leagueViewModels: MutableList<LeagueViewModel> = mutableListOf()
    /**
     * Stays empty until setFilter is first called, since init does not fill it.
     */
    var filteredRegionViewModels = listOf<RegionViewModel>()

    init {
        mRegionGroupDto.regions.forEach {
            val regionViewModel = RegionViewModel(it, preselectedLeagues, textFilter, this)
            if (regionViewModel.hasPreselectedLeague()) {
                isExpanded = true
            }
            // A region whose leagues were all left out, whether none were given or none matched
            // the initial filter, is built but never stored here, so later filtering cannot bring
            // it back.
            if (regionViewModel.getLeagueViewModels().isNotEmpty()) {
                regionViewModels.add(regionViewModel)
            }
            leagueViewModels.addAll(regionViewModel.getLeagueViewModels())
        }
    }

    fun setFilter(text: String) {
        textFilter = text
        regionViewModels.forEach { it.setFilter(text) }
        // Regions must be filtered first so their filteredLeagueViewModels are current. A region
        // is shown when any of its leagues matches or its own name starts with the text; e.g.
        // "ger" keeps "Germany" even with no matching league.
        filteredRegionViewModels = regionViewModels.filter {
            it.filteredLeagueViewModels.isNotEmpty() || it.getModel().regionName.startsWith(textFilter, ignoreCase = true)
        }
    }

    override fun getLeagueViewModels(): List<LeagueViewModel> {
        return leagueViewModels
    }

    override fun getModel(): RegionGroupDto {
        return mRegionGroupDto
    }

    override fun setModel(baseModelDto: BaseModelDto) {
        mRegionGroupDto = baseModelDto as RegionGroupDto
    }

    override fun setSelectedState(newState: Boolean) {
        isSelected = newState
        regionViewModels.forEach { it.setSelectedState(isSelected) }

        // Deselecting leaves the expanded state unchanged.
        if (isSelected) {
            isExpanded = true
        }
    }

}
