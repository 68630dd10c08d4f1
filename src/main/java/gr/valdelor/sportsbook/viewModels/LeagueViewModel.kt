/*
 * Represents one league in the league picker: it holds the league's DTO and selected flag and acts
 * as a picker entry whose league list holds only itself.
 */
package gr.valdelor.sportsbook.viewModels

import common.models.BaseModelDto
import gr.valdelor.sportsbook.interfaces.LeaguePickerModelIf
import gr.valdelor.sportsbook.models.LeagueDto

class LeagueViewModel(
    var mLeagueDto: LeagueDto,
    private var isTopLeague: Boolean = false,
    var regionViewModel: RegionViewModel? = null
) : BaseViewModel(), LeaguePickerModelIf {
    private val leagueViewModelList = listOf(this)
    var isSelected = false

    fun getName() : String {
        return getName(true)
    }

    /**
     * Appends the DTO type to the league id unless the suffix is turned off, the league is a top
     * league, the type is null, or the id already contains the type. For example, id "ABC" with
     * type "X" gives "ABCX".
     */
    fun getName(shouldContainLeagueType: Boolean) : String {
        val name = mLeagueDto.leagueId
        val type = mLeagueDto.type
        var leagueType = ""
        if (shouldContainLeagueType && type != null && !isTopLeague) {
            leagueType = if (name.contains(type)) {
                ""
            } else {
                type
            }
        }

        return String.format("%s%s", name, leagueType)
    }


    override fun setSelectedState(newState: Boolean) {
        isSelected = newState
    }

    override fun getLeagueViewModels() = leagueViewModelList

    val displayName: String
        get() = mLeagueDto.leagueName

    override fun getModel() = mLeagueDto

    override fun setModel(baseModelDto: BaseModelDto) {
        // Any DTO that is not a LeagueDto throws ClassCastException here.
        mLeagueDto = baseModelDto as LeagueDto
    }


}
