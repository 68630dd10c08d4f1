/*
 * Sends any VolleyError raised while fetching a game provider category straight to the caller's
 * onError lambda.
 */
package casino.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class FetchGameProviderCategoryErrorRunnable(private val onError: (error: VolleyError) -> Unit) :
    RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        onError(error)
    }

}
