/*
 * Stores the odds formats from a successful response in the provider's shared formats state.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.OddsUKFormatResponse
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

class OddsFormatsSuccessHandler(private val oddsFormatProvider: OddsFormatProviderImpl) :
    (OddsUKFormatResponse) -> Unit {

    override fun invoke(response: OddsUKFormatResponse) = onOddsFormatsLoaded(response)

    fun onOddsFormatsLoaded(response: OddsUKFormatResponse) {
        Napier.d("Successfully getUkOddsFormats")
        oddsFormatProvider.oddsFormats.update {
            // Only the first doc's data is used. An empty doc list or null data clears the formats
            // to an empty list.
            response.doc.firstOrNull()?.data ?: emptyList()
        }
    }
}
