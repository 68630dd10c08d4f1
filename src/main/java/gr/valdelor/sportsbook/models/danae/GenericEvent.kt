/*
 * Delegates EventIf to the wrapped BaseEvent but keeps its own, reassignable liveData.
 */
package gr.valdelor.sportsbook.models.danae

data class GenericEvent(
    val eventIf: BaseEvent, override var liveData: LiveData?
    ) : EventIf by eventIf
