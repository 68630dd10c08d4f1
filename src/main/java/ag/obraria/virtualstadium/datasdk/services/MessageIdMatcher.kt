/*
 * Matches a MessageRequest against the captured request by id alone.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest

internal class MessageIdMatcher(private val request: MessageRequest) {
    fun matches(it: MessageRequest) = it.id == request.id
}
