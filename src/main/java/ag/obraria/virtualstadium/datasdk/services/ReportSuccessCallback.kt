package ag.obraria.virtualstadium.datasdk.services

import io.github.aakira.napier.Napier

/**
 * Callback invoked when message is successfully reported
 */
internal class ReportSuccessCallback(
    private val onSuccess: () -> Unit,
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        // The response body is ignored; only success is passed on.
        onSuccess()
        Napier.d("Report successfully sent")
    }
}
