/*
 * Keeps a null-safe list of navigation tabs and the selected index, and lets subclasses reload
 * their content when the index changes.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.NavItemDto

open class CategorizedTabsViewModel(
    val type: Int,
    navItems: List<NavItemDto>?,
) {

    val navItems: List<NavItemDto> = navItems.orEmpty()

    var tabIndex: Int = 0
        set(value) {
            field = value
            setEventsForTab(tabIndex)
        }

    val tabName: String
        get() = navItems.getOrNull(tabIndex)?.navItemName.orEmpty()

    open fun setEventsForTab(tabIndex: Int) {}

}
