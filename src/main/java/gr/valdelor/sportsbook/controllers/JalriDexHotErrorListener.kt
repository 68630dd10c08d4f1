/*
 * Adapts a Volley error callback to RunnableWithObject, handing each received VolleyError
 * unchanged to the onError lambda.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class JalriDexHotErrorListener(private val onError: (VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError) {
        onError.invoke(t)
    }
}
