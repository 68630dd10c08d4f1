// Plain stand-in for the SimpleRtmp RTMP event handler (not served; part of a network stream sender, not rebuilt): hands on the publisher's RTMP events to its listener.
package com.elvivik.github.faucamp.simplertmp;

import java.io.IOException;
import java.net.SocketException;

public class RtmpHandler {
    public interface RtmpListener {
        void onRtmpConnecting(String msg);

        void onRtmpConnected(String msg);

        void onRtmpVideoStreaming();

        void onRtmpAudioStreaming();

        void onRtmpStopped();

        void onRtmpDisconnected();

        void onRtmpVideoFpsChanged(double fps);

        void onRtmpVideoBitrateChanged(double bitrate);

        void onRtmpAudioBitrateChanged(double bitrate);

        void onRtmpSocketException(SocketException e);

        void onRtmpIOException(IOException e);

        void onRtmpIllegalArgumentException(IllegalArgumentException e);

        void onRtmpIllegalStateException(IllegalStateException e);
    }

    private final RtmpListener listener;

    public RtmpHandler(RtmpListener listener) {
        this.listener = listener;
    }

    public RtmpListener getListener() {
        return listener;
    }
}
