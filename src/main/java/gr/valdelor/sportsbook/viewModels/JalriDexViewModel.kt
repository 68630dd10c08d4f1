/*
 * Fetches section trees for a subdomain and publishes them as LiveData. fetchTabs gives the
 * controller a success callback and a failure callback. A success posts the returned list, and a
 * failure posts an empty list, so these callbacks never post null.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.VolleyError

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.SportsTreeDto

class JalriDexViewModel(var networkServiceController: NetworkServiceControllerIf) :
    ViewModel() {

    private val _jalriDexSections: MutableLiveData<List<SportsTreeDto>> by lazy {
        MutableLiveData<List<SportsTreeDto>>()
    }

    val jalriDexSections: LiveData<List<SportsTreeDto>>
        get() = _jalriDexSections

    fun fetchTabs(subDomain: String, useCache: Boolean = true) {
        networkServiceController.fetchJalriDexSections(
            subDomain,
            useCache,
            onSuccess = { onTabsFetchedSuccess(it) },
            onError = {onTabsFetchedFail(it)})
    }

    private fun onTabsFetchedSuccess(list : List<SportsTreeDto>){
        _jalriDexSections.value = list
    }

    /**
     * The error itself is dropped, so an empty list is the only sign of failure that observers
     * get.
     */
    private fun onTabsFetchedFail(throwable: VolleyError){
        _jalriDexSections.value = listOf()
    }

}
