// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): the audio device the SDK plays and records through.
package com.opentok.android;

public abstract class BaseAudioDevice {
    public void onPause() {
    }

    public void onResume() {
    }
}
