// Plain stand-in for the WebRTC library under com.solvidor.webrtc (no registry serves it under this name; a video renderer and camera device, not rebuilt): what takes video frames.
package com.solvidor.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
