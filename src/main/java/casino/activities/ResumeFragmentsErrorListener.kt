/*
 * Volley error handler that discards every error it is given.
 */
package casino.activities

import com.android.volley.VolleyError

internal object ResumeFragmentsErrorListener : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        //no op
    }
}
