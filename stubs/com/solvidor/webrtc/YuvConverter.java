// Plain stand-in for the WebRTC library under com.solvidor.webrtc (no registry serves it under this name; a video renderer and camera device, not rebuilt): converts texture frames to YUV; with no GL work done, it holds nothing.
package com.solvidor.webrtc;

public class YuvConverter {
    public YuvConverter() {
    }
}
