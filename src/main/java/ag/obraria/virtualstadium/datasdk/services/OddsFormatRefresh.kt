/*
 * Fetches odds through the provider's odds API and passes a non-null success result to
 * OddsFormatsSuccessHandler, while errors go to OddsFormatsErrorHandler; a null success result is
 * dropped.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.CoroutineScope
import app.network.OddsUKFetcher

class OddsFormatRefresh(
    private val provider: OddsFormatProviderImpl,
) : suspend (CoroutineScope) -> Unit {
    suspend fun refresh(scope: CoroutineScope) {
        val oddsFetcher: OddsUKFetcher = provider.oddsApi
        oddsFetcher.fetchOdds()
            .unwrap(
                onSuccess = { it?.let(OddsFormatsSuccessHandler(provider)) },
                onError = OddsFormatsErrorHandler,
            )
    }

    override suspend fun invoke(scope: CoroutineScope) = refresh(scope)
}
