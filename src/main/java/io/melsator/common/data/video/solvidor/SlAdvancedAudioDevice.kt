package io.melsator.common.data.video.solvidor

import android.content.Context
import android.media.AudioManager
import com.opentok.android.BaseAudioDevice

/**
 * The audio device of watch-party calls. While remote participants are heard, the call's sound is
 * routed as a voice call; destroying the renderer restores the audio mode found before.
 */
class SlAdvancedAudioDevice(context: Context) : BaseAudioDevice() {
    private val audioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var isRendererInitialized = false
    private var previousMode = AudioManager.MODE_NORMAL

    fun initRenderer() {
        if (isRendererInitialized) return
        previousMode = audioManager.mode
        isRendererInitialized = true
    }

    fun setCommunicationMode() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    fun destroyRenderer() {
        if (!isRendererInitialized) return
        audioManager.mode = previousMode
        isRendererInitialized = false
    }
}
