/*
 * Shows a long toast, using the given context, telling the user that reporting a message failed.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.R
import android.content.Context
import android.widget.Toast

internal class ShowReportFailedToast(private val context: Context) {
    fun show() {
        Toast
            .makeText(context, R.string.report_message_failed, Toast.LENGTH_LONG)
            .show()
    }
}
