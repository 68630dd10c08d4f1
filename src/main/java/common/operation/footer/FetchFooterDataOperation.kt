/*
 * Fetches footer data for a tab, hands it to every listener and caches the latest reply in
 * EeepDataObject. fetchEeepFooter serves that cache when it is filled and only goes to the network
 * on a miss, using tab id -1.
 */
package common.operation.footer

import common.helpers.RunnableWithObject
import common.helpers.H
import common.models.FooterDto
import common.operation.common.BaseObservable

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf

// Handles the fetching of footer data via the NetworkServiceController and notifies its observers(listeners) once done
class FetchFooterDataOperation(private val controller: NetworkServiceControllerIf) : BaseObservable<FetchFooterDataOperation.Listener>() {

    interface Listener {
        fun onFooterDataFetched(footer: FooterDto)
    }

    fun fetchFooterAndNotify(tabId: Int) {
        fetchFooterAndNotify(tabId, null)
    }

    private fun fetchFooterAndNotify(tabId: Int, eeepCallback: RunnableWithObject<FooterDto>? = null) {
        // On failure only a log line is written; neither the listeners nor the EEEP callback are
        // called.
        controller.fetchFooter(tabId, { response ->
            listeners.forEach {
                it.onFooterDataFetched(response)
            }

            // Every successful fetch overwrites the shared cache, including ordinary tab fetches,
            // so the cache holds whichever tab's footer arrived last.
            EeepDataObject.data = response
            eeepCallback?.run(response)
        },
            { error ->
                H.Log("Error", "FOOTER_ERROR:" + error.toString())
            })
    }

    fun fetchEeepFooter(eeepCallback: RunnableWithObject<FooterDto>) {
        EeepDataObject.data.let { footerDto ->
            if (footerDto != null) {
                eeepCallback.run(footerDto)
            } else {
                fetchFooterAndNotify(-1, eeepCallback)
            }
        }
    }
}
