/*
 * Navigation callback for an event; all three arguments, including isLive, may be null.
 */
package gr.valdelor.sportsbook.interfaces

interface OnEventClickListener {

    fun navigateToEvent(eventId: String?, sportId: String?, isLive: Boolean?)
}
