/*
 * Logs one fixed message on any Volley error, null included, without using the error's details.
 */
package casino.activities

import com.android.volley.VolleyError
import common.helpers.H

internal object FreeSpinsReminderErrorListener : (VolleyError?) -> Unit {
    override fun invoke(e: VolleyError?) {
        H.Log("Error", "Failed to get free spins reminder")
    }

}
