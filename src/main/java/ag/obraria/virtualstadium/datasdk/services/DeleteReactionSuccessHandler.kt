/*
 * Success callback for reaction deletion; it ignores the response string and only logs a debug
 * line.
 */
package ag.obraria.virtualstadium.datasdk.services

import io.github.aakira.napier.Napier

internal object DeleteReactionSuccessHandler : (String?) -> Unit {
    override fun invoke(message: String?) {
        Napier.d("Success deleting reaction")
    }
}
