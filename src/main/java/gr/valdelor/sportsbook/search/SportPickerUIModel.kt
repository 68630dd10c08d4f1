/*
 * Holds the state of one sport-picker row in the search results: its tabs, the selected index, a
 * result count and an optional title. It can be built from sport tab DTOs, which are turned into
 * nav items. List diffing treats any two pickers as the same item, and redraws one only when the
 * tab ids or the result count differ.
 */
package gr.valdelor.sportsbook.search

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.NavItemDto

data class SportPickerUIModel(
    val sportTabs: List<NavItemDto> = emptyList(),
    val currentSportIndex: Int = 0,
    private val resultCount: Int = 0,
    val titleUIModel: TitleUIModel? = null,
) : SearchV2ResultUIModel {

    constructor(
        sportsMetaDto: List<SportTabDto>,
        selectedSport: Int = 0,
        noOfResults: Int = 0,
    ) : this(sportsMetaDto.map { it.toNavItem() }, selectedSport, noOfResults)

    /**
     * Empty string when there are no tabs or the index is out of range, e.g. index 3 with two
     * tabs.
     */
    val selectedSportId: String
        get() = sportTabs.getOrNull(currentSportIndex)?.navItemId ?: ""

    fun copy(sportIndex: Int): SportPickerUIModel = copy(currentSportIndex = sportIndex)

    data class TitleUIModel(
        @ColorRes val textColor: Int = R.color.g800,
        @StringRes val text: Int = R.string.hot___top_events_title,
        @DrawableRes val icon: Int = R.drawable.ic_top_events_title,
    )

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is SportPickerUIModel) {
            return false
        }
        // Tab names and the selected index are ignored, so a change in selection alone is not a
        // content change.
        return sportTabs.map { it.navItemId } == obj.sportTabs.map { it.navItemId } &&
            resultCount == obj.resultCount
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is SportPickerUIModel
    }
}
