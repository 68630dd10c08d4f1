/*
 * Accepts a Message in checkMessage and returns Unit without reading it.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message

internal object MessageNonNullCheck {
    fun checkMessage(it: Message) = Unit
}
