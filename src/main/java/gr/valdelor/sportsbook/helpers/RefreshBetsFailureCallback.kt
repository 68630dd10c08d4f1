/*
 * Function object that passes a possibly null Volley error to the helper's unsettled-bets failure
 * handler.
 */
package gr.valdelor.sportsbook.helpers

import com.android.volley.VolleyError

internal class RefreshBetsFailureCallback(private val helper: BetsHelper) :
    (VolleyError?) -> Unit {
    override fun invoke(volleyError: VolleyError?) {
        helper.onFetchUnsettledBetsFailure(volleyError)
    }
}
