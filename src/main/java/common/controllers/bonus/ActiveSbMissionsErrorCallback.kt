/*
 * Adapts a Volley error callback to a plain Kotlin function by passing each error straight to
 * onError.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class ActiveSbMissionsErrorCallback(
    private val onError: (VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        onError(error)
    }
}
