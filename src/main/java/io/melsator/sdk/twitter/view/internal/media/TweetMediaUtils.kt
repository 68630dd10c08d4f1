/*
 * Formats playback times for tweet media.
 */
package io.melsator.sdk.twitter.view.internal.media

import java.util.Locale
import java.util.concurrent.TimeUnit

object TweetMediaUtils {

    /** A duration in milliseconds as m:ss, or h:mm:ss from one hour on: 65000 gives "1:05". */
    fun getPlaybackTime(timeInMillis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(timeInMillis)
        // The modulo keeps only what is left past whole hours: 3725000 ms gives 1 hour, 62 % 60 =
        // 2 minutes and 5 seconds, shown as 1:02:05.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            // Minutes are not zero-padded here, so 5 minutes 3 seconds shows as 5:03.
            String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
        }
    }
}
