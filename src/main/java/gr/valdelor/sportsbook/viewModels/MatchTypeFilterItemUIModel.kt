/*
 * Describes one match-type filter tab for a list adapter: its label, whether it is current, its
 * type, id and theme.
 */
package gr.valdelor.sportsbook.viewModels

import common.constants.EnumsCommon
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class MatchTypeFilterItemUIModel(
    val tabName: String?,
    val currentTab: Boolean,
    val type: String?,
    val id: String?,
    val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT
) : DiffUtilModel {

    /**
     * Both diff checks use full data-class equality, so any changed field, such as currentTab,
     * marks the item as different.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean =
        obj is MatchTypeFilterItemUIModel && obj == this

    override fun equalsItem(obj: DiffUtilModel): Boolean =
        obj is MatchTypeFilterItemUIModel && obj == this

}
