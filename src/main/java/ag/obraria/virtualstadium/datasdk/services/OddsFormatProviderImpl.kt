/*
 * Keeps the list of UK odds formats in a state flow and exposes it read-only through a common
 * wrapper. getUKOddsFormats launches OddsFormatRefresh on this provider's own scope and returns at
 * once, while clear resets the list to empty.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.OddsUKFormatData
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow
import ag.obraria.virtualstadium.datasdk.utils.asCommonStateFlow
import app.network.OddsUKFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Keep state up-to-date for Odd Format */
public class OddsFormatProviderImpl public constructor(
    internal val oddsApi: OddsUKFetcher = OddsUKFetcher,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : OddsFormatProvider {
    /**
     * Internal and mutable, so module code that is given this provider can write it; it starts as
     * an empty list.
     */
    internal val oddsFormats = MutableStateFlow<List<OddsUKFormatData>>(emptyList())
    private val oddsFormatState: CommonStateFlow<List<OddsUKFormatData>> = oddsFormats.asCommonStateFlow()
    /**
     * Built from the injected dispatcher, IO by default, and not tied to any caller's lifecycle.
     */
    private val scope = CoroutineScope(dispatcher)

    override val oddsUKFormat: CommonStateFlow<List<OddsUKFormatData>>
        get() = oddsFormatState

    override fun clear() {
        oddsFormats.update { emptyList() }
    }

    override fun getUKOddsFormats() {
        scope.launch {
            // The refresh gets this provider and the launched coroutine's scope.
            OddsFormatRefresh(this@OddsFormatProviderImpl)(this)
        }
    }
}
