/*
 * Resolves a region's flag image URL through a listener. The URL is fetched from the network once
 * and then cached in memory, so later requests for the same region are answered at once.
 */
package common.helpers

import common.interfaces.FlagInterface
import common.interfaces.FlagListener

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlagManager @Inject constructor(val networkServiceController: NetworkServiceControllerIf) :
    FlagInterface {

    /**
     * Maps a region id to its URL. Only non-null results from a successful fetch are stored, so a
     * region that failed is fetched again on the next call.
     */
    private val flagUrls = mutableMapOf<String, String>()

    override fun getFlagUrl(regionId: String, flagListener: FlagListener) {
        // An empty id fails at once without a request.
        if (regionId.isEmpty()) {
            flagListener.onFlagFail()
            return
        }
        if (flagUrls.containsKey(regionId)) {
            flagListener.onFlagSuccess(flagUrls.getValue(regionId))
        } else {
            networkServiceController.getCountryFlag(regionId, { result ->
                result.countryFlagUrl?.let {
                    flagUrls[regionId] = it
                    flagListener.onFlagSuccess(flagUrls.getValue(regionId))
                } ?: flagListener.onFlagFail()
            }) {
                flagListener.onFlagFail()
            }
        }
    }
}
