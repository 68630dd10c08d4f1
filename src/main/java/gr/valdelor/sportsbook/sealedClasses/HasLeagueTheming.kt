/*
 * Gives a UI state a way to expose optional league theming.
 */
package gr.valdelor.sportsbook.sealedClasses

import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel

interface HasLeagueTheming {
    fun getLeagueTheming(): LeagueThemingUiModel?
}
