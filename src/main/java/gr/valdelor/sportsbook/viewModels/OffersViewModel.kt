/*
 * Exposes special offers from the network controller as observable LiveData. setUrlValues must run
 * before fetchOffers, because fetchOffers reads both lateinit URL fields and an unset one throws.
 * The controller answers through one of two callbacks, which update offers and error.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.jalriDex.JalriDexOffersHolderDto

@StabilityInferred(parameters = 0)
class OffersViewModel(
    val networkServiceController: NetworkServiceControllerIf
) : ViewModel() {

    private val _offers by lazy { MutableLiveData<JalriDexOffersHolderDto?>() }
    val offers: LiveData<JalriDexOffersHolderDto?> get() = _offers

    private val _error by lazy { MutableLiveData<VolleyError?>() }
    val error: LiveData<VolleyError?> get() = _error

    private lateinit var subDomain: String
    private lateinit var matchesRelativeUrl: String

    fun setUrlValues(domain: String, relativeUrl: String) {
        subDomain = domain
        matchesRelativeUrl = relativeUrl
    }

    /**
     * useCache is passed straight to the controller and defaults to true.
     */
    fun fetchOffers(useCache: Boolean = true) {
        networkServiceController.fetchSpecialOffers(subDomain, matchesRelativeUrl, useCache, ::onTeamsFetchedSuccess, ::onTeamsFetchedFail)
    }

    private fun onTeamsFetchedSuccess(offersHolder: JalriDexOffersHolderDto) {
        _offers.value = offersHolder
    }

    /**
     * Offers are cleared to null before the error is posted, so observers of offers see no data
     * from an earlier success.
     */
    private fun onTeamsFetchedFail(error: VolleyError) {
        _offers.value = null
        _error.value = error
    }
}
