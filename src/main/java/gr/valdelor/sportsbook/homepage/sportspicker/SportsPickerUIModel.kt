/*
 * Holds the live sports picker's display data and builds the events indicator text, in which the
 * event count is bold and the label after it stays plain.
 */
package gr.valdelor.sportsbook.homepage.sportspicker

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import gr.valdelor.sportsbook.models.SportDto

data class SportsPickerUIModel(
    private val numberOfEvents: String,
    val liveSports: List<SportDto> = listOf(),
    val favoriteCount: Int = 0,
    val shouldHideHighlights: Boolean,
) {
    /**
     * Builds available events indicator's text.
     */
    fun getTotalAvailableEventsSpannable(totalAvailableEventsString: String): Spannable {
        // For example, count "12" with label "events" gives "12 events", and the bold span then
        // covers indices 0 to 2, the count alone.
        val numberOfEventsWithString: String = numberOfEvents + " " + totalAvailableEventsString
        val spannable = SpannableString(numberOfEventsWithString)
        // Exclusive bounds keep text inserted later at either edge of the count from turning bold.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            numberOfEvents.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
