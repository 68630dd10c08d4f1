/*
 * Wraps one region DTO and builds a LeagueViewModel per league. Leagues whose ids are in the
 * preselected list are selected, and only leagues passing the initial text filter are kept. The
 * region tracks whether any league was preselected, derives its own selection from the kept
 * leagues, and narrows the visible leagues through setFilter. It also builds a circle-cropped flag
 * image request.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.H
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.models.BaseModelDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.LeaguePickerModelIf
import gr.valdelor.sportsbook.models.LeagueDto
import gr.valdelor.sportsbook.models.RegionDto
import java.util.Locale

class RegionViewModel(
        private var mRegionDto: RegionDto,
        private val mPreselectedLeagues: List<String>?,
        private var textFilter: String,
        var regionGroupViewModel: RegionGroupViewModel? = null
) : BaseViewModel(), LeaguePickerModelIf {

    private var hasPreselectedLeague: Boolean = false
    var isSelected: Boolean = false
    private var leagueViewModels: MutableList<LeagueViewModel> = mutableListOf()
    var filteredLeagueViewModels = listOf<LeagueViewModel>()
    var regionGroupName: String
    var isExpanded: Boolean = false

    init {
        // Read once at construction; empty when there is no parent group or its group name is
        // null.
        regionGroupName = regionGroupViewModel?.getModel()?.groupName ?: ""
        isExpanded = mRegionDto.isExpandedByDefault

        // A null league list leaves the region without leagues, so the parent group drops it.
        mRegionDto.leagues?.forEach { initLeagueViewModel(it, textFilter) }
    }

    override fun getLeagueViewModels(): List<LeagueViewModel> {
        return leagueViewModels
    }

    fun setFilter(filter: String) {
        textFilter = filter
        // Matches league names only, unlike the initial filter, and works on leagues already
        // narrowed at construction; an empty filter keeps all of them. E.g. "pri" keeps "Primera"
        // but not "Premier League".
        filteredLeagueViewModels = leagueViewModels.filter { it.mLeagueDto.leagueName.startsWith(textFilter, ignoreCase = true) }
    }

    fun hasPreselectedLeague(): Boolean {
        return hasPreselectedLeague
    }

    /**
     * Passes the state to every kept league; deselecting does not collapse the region.
     */
    override fun setSelectedState(newState: Boolean) {
        isSelected = newState
        leagueViewModels.forEach { it.setSelectedState(isSelected) }

        if (isSelected) {
            isExpanded = true
        }
    }

    private fun initLeagueViewModel(league: LeagueDto, filterText: String) {
        val leagueViewModel = LeagueViewModel(league, false, this)
        // Preselection runs before the filter check, so a preselected league still expands the
        // region and sets hasPreselectedLeague even if the filter then leaves it out.
        if (mPreselectedLeagues?.contains(league.leagueId) == true) {
            isExpanded = true
            hasPreselectedLeague = true
            leagueViewModel.setSelectedState(true)
        }

        // When filterText passes H.hasString, a league is kept if its name or the region name
        // starts with the text, compared in lowercase under the default locale. E.g. "eng" under
        // region "England" keeps every league.
        if (H.hasString(filterText)) {
            if (H.hasString(filterText) &&
                    (league.leagueName.lowercase(Locale.getDefault()).startsWith(filterText.lowercase(Locale.getDefault())) ||
                    mRegionDto.regionName.lowercase(Locale.getDefault()).startsWith(filterText.lowercase(Locale.getDefault())))) {
                leagueViewModels.add(leagueViewModel)
            }
        } else {
            leagueViewModels.add(leagueViewModel)
        }
        // The region is selected only when it has leagues and all of them are selected
        isSelected = leagueViewModels.isNotEmpty() && leagueViewModels.all { it.isSelected }
    }

    override fun getModel(): RegionDto {
        return mRegionDto
    }

    override fun setModel(baseModelDto: BaseModelDto) {
        mRegionDto = baseModelDto as RegionDto
    }

    fun getFlagIconBuilder(flagUrl: String?): ImageUtilsInput.Builder {
        // A null or empty URL falls back to the default flag drawable; both paths get the circle
        // crop.
        val builder = if (flagUrl == null || flagUrl.isEmpty()) {
            ImageUtilsInput.Builder(R.drawable.ic_flag_default)
        } else {
            ImageUtilsInput.Builder(flagUrl)
        }
        builder.setTransformation(ImageUtilsIf.Transformation.CircleCrop)
        return builder
    }
}
