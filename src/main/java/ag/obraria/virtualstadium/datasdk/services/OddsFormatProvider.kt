package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow

interface OddsFormatProvider {
    val oddsUKFormat: CommonStateFlow
    fun getUKOddsFormats()
    /**
     * logOut calls this so the odds format state is cleared along with the session.
     */
    fun clear()
}
