package ag.obraria.virtualstadium.datasdk.services

import io.github.aakira.napier.Napier

/**
 * Callback invoked when a shared bet was copied successfully.
 */
internal class CopySuccessCallback(
    private val onSuccess: () -> Unit
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        // The response string is unused; success carries no data.
        Napier.d("Successfully copied shared bet")
        onSuccess()
    }
}
