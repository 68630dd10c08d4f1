/*
 * Reports clicks on an event, or on its join button, by event id.
 */
package casino.interfaces

interface JoinableEventListener {
    fun onEventClicked(eventId: String)

    fun onJoinButtonClicked(eventId: String)
}
