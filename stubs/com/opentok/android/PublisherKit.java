// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): the local camera/microphone stream sent into a session; no device is opened.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(PublisherKit publisher, float audioLevel);
    }

    private final BaseVideoRenderer renderer;
    private PublisherListener publisherListener;
    private AudioLevelListener audioLevelListener;
    private boolean publishVideo = true;
    private boolean publishAudio = true;
    Stream stream;

    PublisherKit(Context context, BaseVideoRenderer renderer) {
        this.renderer = renderer != null ? renderer : new BaseVideoRenderer(context);
    }

    public void setPublisherListener(PublisherListener listener) {
        publisherListener = listener;
    }

    PublisherListener getPublisherListener() {
        return publisherListener;
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
        audioLevelListener = listener;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
        if (stream != null) {
            stream.hasVideo = publishVideo;
        }
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
        if (stream != null) {
            stream.hasAudio = publishAudio;
        }
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return renderer.getView();
    }

    public Stream getStream() {
        return stream;
    }
}
