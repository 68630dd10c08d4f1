// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): holds the audio device the SDK uses.
package com.opentok.android;

public final class AudioDeviceManager {
    private static volatile BaseAudioDevice audioDevice;

    private AudioDeviceManager() {
    }

    public static BaseAudioDevice getAudioDevice() {
        return audioDevice;
    }

    public static void setAudioDevice(BaseAudioDevice device) {
        audioDevice = device;
    }
}
