/*
 * Plays a short sound on score updates when sound is enabled and the view is visible. The player
 * is created on becoming visible and released on hiding. While it is null, a score update plays
 * nothing.
 */
package gr.valdelor.sportsbook.homepage

import android.media.MediaPlayer

import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.UserSettings

class MediaPlayerDelegate {
    private var mediaPlayer: MediaPlayer? = null

    fun onScoreUpdate() {
        if (UserSettings.getInstance().isSoundEnabled) {
            mediaPlayer?.start()
        }
    }

    fun isBecomingVisible() {
        mediaPlayer = MediaPlayer.create(H.getContext(), R.raw.goalshort)
    }

    fun isHiding() {
        mediaPlayer?.let {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
}
