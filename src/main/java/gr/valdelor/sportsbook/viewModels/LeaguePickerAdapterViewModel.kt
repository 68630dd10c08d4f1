/*
 * Tracks league selections in a league picker across several sports. The view model for the sport
 * on screen lives in currentSportViewModel. When another sport is set, the current one is stored
 * in sportsViewModelMap under its sport id, and the new sport is built from that sport's earlier
 * selections or from the pending preselected names. Preselected names that a sport view model
 * takes up are dropped from the pending list; the rest still count in getAllSelectedLeagues. Most
 * calls delegate to the current sport and give an empty, false or null result until
 * setCurrentSportData has run.
 */
package gr.valdelor.sportsbook.viewModels

import android.widget.ImageView
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.SportsIdDto

class LeaguePickerAdapterViewModel(
    private val showPopularLeagues: Boolean,
    private val isComingFromHub: Boolean,
    startingPreSelectedLeagues: List<String>?
) {
    /**
     * Keeps insertion order and is keyed by sport id. The entry for the current sport can be
     * outdated, because the live view model is only written here when another sport is set.
     */
    private val sportsViewModelMap: MutableMap<String, SportIdViewModel> = LinkedHashMap()
    private var currentSportViewModel: SportIdViewModel? = null
    /**
     * League names not yet taken up by any sport view model.
     */
    private val preselectedLeagues = mutableListOf<String>()
    private var filterText = ""

    init {
        if (!startingPreSelectedLeagues.isNullOrEmpty()) {
            preselectedLeagues.addAll(startingPreSelectedLeagues)
        }
    }

    fun hasCurrentSportData(): Boolean = currentSportViewModel != null

    fun setCurrentSportData(sportsIdDto: SportsIdDto) {
        // Saves the outgoing sport before switching and replaces any older entry with the same id.
        currentSportViewModel?.apply {
            sportsViewModelMap[model.sportId] = this
        }
        // A revisited sport is rebuilt from the names selected in its stored view model; a sport
        // not seen before receives the pending preselected list.
        val selectedLeagues = if (sportsViewModelMap.containsKey(sportsIdDto.sportId)) {
            getSelectedLeagues(sportsViewModelMap[sportsIdDto.sportId]!!)
        } else {
            preselectedLeagues
        }
        currentSportViewModel = SportIdViewModel(sportsIdDto, selectedLeagues)
        // Drops the names the new view model took up, so getAllSelectedLeagues does not report
        // them twice.
        preselectedLeagues.removeAll(currentSportViewModel!!.handledPreselectedLeagues)

    }

    /**
     * Popular leagues are hidden while any filter text is set.
     */
    fun shouldShowPopularLeagues() =
        showPopularLeagues && !currentSportViewModel?.popularLeagues.isNullOrEmpty() && filterText.isEmpty()

    fun filterWithText(filterText: String) {
        // The text is kept even with no current sport, so hasFilterText and
        // shouldShowPopularLeagues still see it.
        this.filterText = filterText
        currentSportViewModel?.setTextFilter(filterText)
    }

    fun hasFilterText() = filterText.isNotEmpty()

    fun getFilteredRegionGroupViewModels(): List<RegionGroupViewModel> {
        return currentSportViewModel?.filteredRegionGroupViewModels ?: emptyList()
    }

    fun getAdditionalSports(): List<AdditionalSportViewModel> {
        return currentSportViewModel?.additionalSports ?: emptyList()
    }

    fun getPopularLeagues(): List<LeagueViewModel> {
        return currentSportViewModel?.popularLeagues ?: emptyList()
    }

    fun setLeaguesStateAccordingToPopularState(
        league: LeagueViewModel,
        newState: Boolean,
        maxSelectedSize: Int
    ): Boolean? {
        return currentSportViewModel?.setLeaguesStateAccordingToPopularState(league, newState, maxSelectedSize)
    }

    fun getAllSelectedLeagues(): List<String> {
        val allSelectedLeagues = mutableListOf<String>()
        // Skips the stored entry for the current sport, whose selections may be outdated, and
        // reads the live view model below instead.
        sportsViewModelMap.forEach { (key: String, sportIdViewModel: SportIdViewModel) ->
            if (key != currentSportViewModel?.model?.sportId) {
                allSelectedLeagues.addAll(getSelectedLeagues(sportIdViewModel))
            }
        }
        currentSportViewModel?.apply {
            allSelectedLeagues.addAll(getSelectedLeagues(this))
        }
        allSelectedLeagues.addAll(preselectedLeagues)
        return allSelectedLeagues
    }

    fun getSelectedLeaguesForCurrentSport(): List<String> {
        // Names leave out the league type suffix when the picker is opened from the hub.
        return currentSportViewModel?.selectedLeagues?.map { it.getName(!isComingFromHub) } ?: emptyList()
    }

    private fun getSelectedLeagues(sportIdViewModel: SportIdViewModel): List<String> {
        return sportIdViewModel.selectedLeagues.map { it.getName(!isComingFromHub) }
    }

    fun clearAllSelections() {
        sportsViewModelMap.forEach { (_, sportIdViewModel) ->
            sportIdViewModel.clearAll()
        }
        currentSportViewModel?.clearAll()
        preselectedLeagues.clear()
    }

    /**
     * Returns null when no sport is set; otherwise it returns what the sport view model reports.
     */
    fun setSelectedState(
        region: RegionViewModel,
        state: Boolean,
        maxSelectedSize: Int
    ): Boolean?{
        return currentSportViewModel?.setRegionSelectedState(region, state, true, maxSelectedSize)
    }

    fun setSelectedState(
        league: LeagueViewModel,
        state: Boolean,
        maxSelectedSize: Int
    ): Boolean?{
        return currentSportViewModel?.setLeagueSelectedState(league, state, true, maxSelectedSize)
    }

    fun isLeagueSelected(league: LeagueViewModel): Boolean {
        return currentSportViewModel?.isLeagueSelected(league) ?: false
    }

    fun getLeaguesWithSameId(leagueId: String): Set<LeagueViewModel> {
        return currentSportViewModel?.getLeaguesWithSameId(leagueId) ?: emptySet()
    }

    fun setFlagIcon(flagIcon: ImageView, flagUrl: String?, imageUtils: ImageUtilsIf) {
        // Uses the default flag drawable for a null or empty URL. Both cases are cropped to a
        // circle.
        val builder = if (flagUrl.isNullOrEmpty())
            ImageUtilsInput.Builder(R.drawable.ic_flag_default)
        else
            ImageUtilsInput.Builder(flagUrl)
        builder.setTransformation(ImageUtilsIf.Transformation.CircleCrop)
        imageUtils.loadImage(flagIcon.context, flagIcon, builder.build())
    }

    /**
     * Counts the unselected leagues that share an id with a popular league. Each LeagueViewModel
     * reports a one-element list, so each such league adds one. For example, two popular ids that
     * match two leagues and one league, with one of the three selected, give 2.
     */
    fun getActualLeaguesNumberFromPopular(): Int {
        return getPopularLeagues()
            .map {
                // A null id makes the whole function return 0, because map is inline and this
                // return leaves getActualLeaguesNumberFromPopular.
                it.mLeagueDto.leagueId
                    ?: return 0
            }
            .flatMap {
                getLeaguesWithSameId(it)
            }
            .filterNot { it.isSelected }
            .sumOf { it.getLeagueViewModels().size }
    }

}
