/*
 * Exposes observable UK odds formats, a call to load them, and a reset.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.OddsUKFormatData
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow

interface OddsFormatProvider {
    val oddsUKFormat: CommonStateFlow<List<OddsUKFormatData>>
    fun getUKOddsFormats()
    fun clear()
}
