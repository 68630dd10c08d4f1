// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): the local camera/microphone stream sent into a session. While it publishes video, its camera capturer (com.solvidor.mltransformers, on the WebRTC and MediaPipe stand-ins: no device is opened) runs, as the video library runs it.
package com.opentok.android;

import android.content.Context;
import android.view.View;
import com.solvidor.mltransformers.CameraXVideoCapturer;
import com.solvidor.mltransformers.VideoCapturer;
import com.solvidor.webrtc.EglBase;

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
    private final Context context;
    private final CameraXVideoCapturer capturer = new CameraXVideoCapturer(EglBase.createEgl14(EglBase.CONFIG_PLAIN).getEglBaseContext());

    PublisherKit(Context context, BaseVideoRenderer renderer) {
        this.renderer = renderer != null ? renderer : new BaseVideoRenderer(context);
        this.context = context;
        // The frames would be encoded into the published stream; no frame arrives from the stand-in camera.
        capturer.setVideoCapturerListener(new VideoCapturer.VideoCapturerListener() {
            @Override public void onCameraStarted() { }
            @Override public void onCameraStopped() { }
            @Override public void onFrameCaptured(com.solvidor.webrtc.VideoFrame frame) { }
        });
    }

    /** The camera runs while video is published. */
    void startCapture() {
        if (publishVideo && stream != null) {
            capturer.startCamera(context instanceof android.app.Activity ? (android.app.Activity) context : null,
                    VideoCapturer.CameraFacing.FRONT, 640, 480, 0);
        }
    }

    void stopCapture() {
        capturer.stopCamera();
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
        if (publishVideo) startCapture(); else stopCapture();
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
