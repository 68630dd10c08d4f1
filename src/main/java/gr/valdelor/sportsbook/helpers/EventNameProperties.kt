/*
 * Describes how an event name is laid out across two text views: the top text, an optional bottom
 * text, how many lines the top view may use, and whether the bottom view is shown.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View

sealed class EventNameProperties(val topViewText: String,
                                 val bottomViewText: String?,
                                 val topViewLines: Int,
                                 val bottomViewVisibility: Int) {

    /**
     * Single-name variants give the top view two lines and hide the bottom view. Two-team variants
     * give the top view one line and show the bottom view.
     */
    class EventNameFullOneLine(eventName: String) : EventNameProperties(eventName, null, 2, View.GONE)
    class EventNameFull(homeTeamName: String, awayTeamName: String) : EventNameProperties(homeTeamName, awayTeamName, 1, View.VISIBLE)
    /**
     * The EMPTY dash fills both views when no name is known.
     */
    class EventNameEmpty : EventNameProperties(EMPTY, EMPTY, 1, View.VISIBLE)

    class LiveDataFull(homeTeamName: String, awayTeamName: String) : EventNameProperties(homeTeamName, awayTeamName, 1, View.VISIBLE)
    class LiveDataNull(eventName: String) : EventNameProperties(eventName, null, 2, View.GONE)

    companion object {
        const val EMPTY = "-"
    }
}
