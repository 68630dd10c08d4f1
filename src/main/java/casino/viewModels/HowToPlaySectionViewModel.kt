/*
 * Exposes a tournament's three how-to-play step texts and its eligible games. The games are
 * wrapped as CasinoGameViewModel once, at construction.
 */
package casino.viewModels

import casino.models.CasinoTournamentDto

data class HowToPlaySectionViewModel(
    val tournament: CasinoTournamentDto
) {

    val step1Text: String = tournament.howToPlaySection.step1Text
    val step2Text: String = tournament.howToPlaySection.step2Text
    val step3Text: String = tournament.howToPlaySection.step3Text
    private val _eligibleGames: MutableList<CasinoGameViewModel> = mutableListOf()
    val eligibleGames: List<CasinoGameViewModel>
        get() = _eligibleGames.toList()

    init {
        // A null eligibleGames list leaves the exposed list empty; each read returns a fresh copy.
        tournament.eligibleGames?.let { games ->
            _eligibleGames.addAll(games.map { CasinoGameViewModel(it) })
        }
    }

}
