/*
 * Wraps one sport's data into selectable view models and keeps a capped multi-selection of leagues
 * in step across three places: the region group tree, the popular leagues list and the flat
 * selectedLeagues list. The constructor builds the tree, indexes every regional league by id in
 * leagues, applies preselections and then the text filter. Each selection call first asks
 * selectedListIsUpdated whether the cap refuses it, then changes league state, then recomputes
 * region, group and popular flags from the leagues below them. One league id can appear in several
 * regions, so a popular-league change fans out to every league sharing that id.
 */
package gr.valdelor.sportsbook.viewModels

import common.models.BaseModelDto
import gr.valdelor.sportsbook.models.SportsIdDto

class SportIdViewModel(
    private var mSportsIdDto: SportsIdDto,
    preselectedLeagues: List<String>?,
    private var filterText: String = ""
) : BaseViewModel() {
    var isSelected = false
    var isExpanded = false
    var popularLeagues: MutableList<LeagueViewModel> = mutableListOf()

    /**
     * Only region groups that ended up with at least one region are kept here.
     */
    private var regionGroups: MutableList<RegionGroupViewModel> = mutableListOf()
    var additionalSports: MutableList<AdditionalSportViewModel> = mutableListOf()
    /**
     * Maps a league id to every regional league view model carrying it.
     */
    val leagues: MutableMap<String, MutableSet<LeagueViewModel>> = mutableMapOf()
    val selectedLeagues: MutableList<LeagueViewModel> = mutableListOf()
    var filteredRegionGroupViewModels: List<RegionGroupViewModel> = emptyList()
    /**
     * An id is added once for a popular match and once per matching regional league, so it can
     * repeat.
     */
    var handledPreselectedLeagues = mutableListOf<String>()

    init {
        // Region groups are built before the preselection loop below, which reads the leagues map
        // filled here.
        mSportsIdDto.regionGroups?.forEach { regionGroup ->
            val regionGroupViewModel = RegionGroupViewModel(regionGroup, preselectedLeagues, filterText)
            if (regionGroupViewModel.regionViewModels.isNotEmpty()) {
                regionGroups.add(regionGroupViewModel)
                regionGroupViewModel.regionViewModels.forEach { region ->
                    region.getLeagueViewModels().forEach { league ->
                        addLeagueToMap(league)
                    }
                }
            }
        }

        mSportsIdDto.topLeagues?.forEach {
            val leagueViewModel = LeagueViewModel(it, true)
            // A matching top league starts selected but is not put into selectedLeagues, which
            // holds only regional leagues.
            if (preselectedLeagues?.contains(it.leagueId) == true) {
                leagueViewModel.setSelectedState(true)
                handledPreselectedLeagues.add(it.leagueId)
            }
            popularLeagues.add(leagueViewModel)
        }

        mSportsIdDto.additionalSports?.forEach {
            additionalSports.add(AdditionalSportViewModel(it))
        }

        // Each preselected id adds every regional league sharing it; an id with no regional league
        // adds nothing.
        preselectedLeagues
            ?.takeIf { it.isNotEmpty() }
            ?.forEach { preselectedLeagueId ->
                leagues[preselectedLeagueId]?.forEach {
                    selectedLeagues.add(it)
                    handledPreselectedLeagues.add(preselectedLeagueId)
                }
            }

        // Runs the filter once so filteredRegionGroupViewModels reflects the constructor's
        // filterText before any later call.
        setTextFilter(filterText)
    }

    /**
     * Each group filters itself first; a group is kept only if its filtered region list is
     * non-null and non-empty.
     */
    fun setTextFilter(text: String) {
        regionGroups.forEach { it.setFilter(text) }

        filteredRegionGroupViewModels = regionGroups
            .filter { regionGroupViewModel ->
                regionGroupViewModel.let { it.filteredRegionViewModels?.isNotEmpty() ?: false }
            }
    }

    override fun getModel() = mSportsIdDto

    override fun setModel(baseModelDto: BaseModelDto) {
        mSportsIdDto = baseModelDto as SportsIdDto
    }

    /**
     * Returns an empty set, not null, for an id no regional league carries.
     */
    fun getLeaguesWithSameId(leagueId: String) = leagues[leagueId] ?: emptySet()

    private fun getPopularLeagueWithSameId(leagueId: String): LeagueViewModel? {
        popularLeagues.forEach { leagueViewModel ->
            if (leagueViewModel.mLeagueDto.leagueId == leagueId) {
                return leagueViewModel
            }
        }
        return null
    }

    fun clearAll() {
        if (popularLeagues.isNotEmpty()) {
            popularLeagues.forEach {
                it.setSelectedState(false)
            }
        }
        regionGroups.forEach {
            it.setSelectedState(false)
        }
        selectedLeagues.clear()
    }

    fun isLeagueSelected(league: LeagueViewModel) = selectedLeagues.contains(league)

    /**
     * A popular league is selected only when every regional league with its id is; if two regions
     * carry id A and only one is selected, the popular A is set off. Ids lacking either side are
     * left alone.
     */
    private fun setPopularLeagueState(leagueId: String) {
        val leaguesWithSameId = getLeaguesWithSameId(leagueId)
        val popularLeagueWithSameId = getPopularLeagueWithSameId(leagueId)
        if (leaguesWithSameId.isNotEmpty() && popularLeagueWithSameId != null) {
            popularLeagueWithSameId.setSelectedState(leaguesWithSameId.all { it.isSelected })
        }
    }

    /**
     * The cap is checked once against only the same-id leagues not yet selected: with 8 selected,
     * max 10 and three unselected matches, 11 > 10, so nothing changes and false is returned.
     * Deselecting is never refused.
     */
    fun setLeaguesStateAccordingToPopularState(league: LeagueViewModel,
                                               newState: Boolean,
                                               maxSelectedSize: Int): Boolean {
        val leagueId = league.model.leagueId
        val leaguesWithSameId = getLeaguesWithSameId(leagueId)
        val leaguesWithSameIdThatAreNotAlreadySelected = leaguesWithSameId.filter { !it.isSelected }

        val selectedListIsUpdated = selectedListIsUpdated(
            newState = newState,
            previouslySelectedLeaguesSize = selectedLeagues.size,
            newSelectedLeaguesSize = leaguesWithSameIdThatAreNotAlreadySelected.size,
            maxSelectedSize = maxSelectedSize)

        if (selectedListIsUpdated) {
            return false
        }

        league.setSelectedState(newState)
        if (leaguesWithSameId.isNotEmpty()) {
            leaguesWithSameId.forEach {
                // When selecting, leagues already in selectedLeagues are skipped so the list gets
                // no second entry for them.
                if (newState && selectedLeagues.contains(it)) {
                    return@forEach
                }
                // Uses the single-league path so each league's region, group and popular flags are
                // recomputed.
                setLeagueSelectedState(it, newState, true, maxSelectedSize)
            }
        }

        return true
    }

    /**
     * Selecting needs one free slot under the cap; deselecting always passes. Returns false only
     * when the cap refuses.
     */
    fun setLeagueSelectedState(league: LeagueViewModel,
                               state: Boolean,
                               checkRegions: Boolean = false,
                               maxSelectedSize: Int): Boolean {
        val selectedListIsUpdated = selectedListIsUpdated(
            newState = state,
            previouslySelectedLeaguesSize = selectedLeagues.size,
            newSelectedLeaguesSize = 1,
            maxSelectedSize = maxSelectedSize)

        if (selectedListIsUpdated) {
            return false
        }

        league.isSelected = state

        // selectedLeagues is a list, so adding a league already in it would store it twice.
        if (state) {
            selectedLeagues.add(league)
        } else {
            selectedLeagues.remove(league)
        }

        // Region and group flags are derived from their leagues, so they are recomputed only when
        // asked.
        if (checkRegions) {
            updateRegionSelectedState(league)
            updateRegionGroupSelectedStateUsingLeague(league)
        }

        val leagueId = league.model.leagueId
        // Runs regardless of checkRegions, so the popular entry always follows its regional
        // leagues.
        setPopularLeagueState(leagueId)

        return true
    }

    /**
     * Only leagues whose state differs from the target count and move: selecting a region of 4
     * leagues with 1 already selected needs 3 slots, so with 7 selected and max 10 it passes,
     * since 10 is not > 10.
     */
    fun setRegionSelectedState(region: RegionViewModel, state: Boolean,
                               checkRegionGroups: Boolean = false,
                               maxSelectedSize: Int): Boolean {
        val leagues = region.getLeagueViewModels()
        val leaguesWithDifferentState = leagues.filter { it.isSelected != state }

        val selectedListIsUpdated = selectedListIsUpdated(
            newState = state,
            previouslySelectedLeaguesSize = selectedLeagues.size,
            newSelectedLeaguesSize = leaguesWithDifferentState.size,
            maxSelectedSize = maxSelectedSize)

        if (selectedListIsUpdated) {
            return false
        }


        region.setSelectedState(state)

        if (state) {
            selectedLeagues.addAll(leaguesWithDifferentState)
        } else {
            selectedLeagues.removeAll(leaguesWithDifferentState)
        }

        if (checkRegionGroups) {
            updateRegionGroupSelectedStateUsingRegion(region)
        }

        return true
    }

    /**
     * The filter keeps selected leagues, so the region is selected exactly when all its leagues
     * are; a region with no leagues counts as selected (0 == 0). A league with no region is
     * skipped.
     */
    private fun updateRegionSelectedState(league: LeagueViewModel) {
        val region = getRegionOfLeague(league) ?: return
        val leagues = region.getLeagueViewModels()
        val uncheckedLeagues = leagues.filter { viewModel -> viewModel.isSelected }

        region.isSelected = (uncheckedLeagues.size == region.getLeagueViewModels().size)
    }

    /**
     * Same all-selected rule one level up: the group is selected only when every region in it is.
     */
    private fun updateRegionGroupSelectedStateUsingRegion(region: RegionViewModel) {
        val regionGroupOfRegion = getRegionGroupOfRegionUsingRegion(region) ?: return
        val regions = regionGroupOfRegion.regionViewModels
        val uncheckedRegions = regions.filter { viewModel -> viewModel.isSelected }

        regionGroupOfRegion.isSelected = (uncheckedRegions.size == regionGroupOfRegion.regionViewModels.size)
    }

    private fun updateRegionGroupSelectedStateUsingLeague(league: LeagueViewModel) {
        val regionGroupOfRegion = getRegionGroupOfRegionUsingLeague(league) ?: return
        val regions = regionGroupOfRegion.regionViewModels
        val uncheckedRegions = regions.filter { viewModel -> viewModel.isSelected }

        regionGroupOfRegion.isSelected = (uncheckedRegions.size == regionGroupOfRegion.regionViewModels.size)
    }

    private fun getRegionGroupOfRegionUsingRegion(region: RegionViewModel): RegionGroupViewModel?  {
        return region.regionGroupViewModel
    }

    private fun getRegionGroupOfRegionUsingLeague(league: LeagueViewModel): RegionGroupViewModel? {
        return getRegionOfLeague(league)?.regionGroupViewModel
    }

    private fun getRegionOfLeague(league: LeagueViewModel): RegionViewModel?  {
        return league.regionViewModel
    }

    /**
     * Creates a linked set the first time an id is seen, keeping leagues that share it in
     * insertion order.
     */
    private fun addLeagueToMap(league: LeagueViewModel) {
        val leagueId = league.mLeagueDto.leagueId
        var rValue: MutableSet<LeagueViewModel>? = leagues[leagueId]
        if (rValue == null) {
            rValue = linkedSetOf()
        }
        rValue.add(league)
        leagues[league.mLeagueDto.leagueId] = rValue
    }

    /**
     * True means the change must be refused; only a selection can trip it, when the current count
     * plus the new ones exceeds maxSelectedSize, e.g. 9 + 2 > 10.
     */
    private fun selectedListIsUpdated(newState: Boolean,
                                      previouslySelectedLeaguesSize: Int,
                                      newSelectedLeaguesSize: Int,
                                      maxSelectedSize: Int): Boolean {
        return newState && (previouslySelectedLeaguesSize + newSelectedLeaguesSize) > maxSelectedSize
    }
}
