/*
 * A callable failure action that shows the report-failed toast using the stored context.
 */
package ag.obraria.virtualstadium.uisdk.composables

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ChatMessageLaunchLambda(
    private val scope: CoroutineScope,
    private val context: Context,
): () -> Unit { override fun invoke() = launchMessageCoroutine()

    private fun launchMessageCoroutine() {
        // Launching on Dispatchers.Main runs the toast call on the UI thread, whatever thread
        // calls invoke.
        scope.launch(Dispatchers.Main) {
            ShowReportFailedToast(context)
        }
    }
}
