// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): a remote stream received from a session.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {
    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface StreamListener {
        void onReconnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onAudioDisabled(SubscriberKit subscriber);

        void onAudioEnabled(SubscriberKit subscriber);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel);
    }

    private final Stream stream;
    private final BaseVideoRenderer renderer;
    private SubscriberListener subscriberListener;
    private VideoListener videoListener;
    private StreamListener streamListener;
    private AudioLevelListener audioLevelListener;
    private float audioVolume = 100f;
    private float preferredFrameRate;
    private VideoUtils.Size preferredResolution;

    SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        this.renderer = new BaseVideoRenderer(context);
    }

    public Stream getStream() {
        return stream;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return renderer.getView();
    }

    /**
     * Stored only: this stub never calls any listener, unlike the OpenTok SDK, which calls them on
     * connection, stream and error events.
     */
    public void setSubscriberListener(SubscriberListener listener) {
        subscriberListener = listener;
    }

    VideoListener getVideoListener() {
        return videoListener;
    }

    SubscriberListener getSubscriberListener() {
        return subscriberListener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void setStreamListener(StreamListener listener) {
        streamListener = listener;
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
        audioLevelListener = listener;
    }

    public float getAudioVolume() {
        return audioVolume;
    }

    public void setAudioVolume(float audioVolume) {
        this.audioVolume = audioVolume;
    }

    /**
     * Stored only and never read here, while the OpenTok SDK asks the session to send video at
     * this frame rate.
     */
    public void setPreferredFrameRate(float frameRate) {
        preferredFrameRate = frameRate;
    }

    public void setPreferredResolution(VideoUtils.Size resolution) {
        preferredResolution = resolution;
    }
}
