// Plain stand-in for MediaPipe (not served; a native ML graph engine and camera device, not rebuilt): what takes the frames of a texture converter.
package com.google.mediapipe.components;

public interface TextureFrameConsumer {
    void onNewFrame(int textureName, int width, int height, long timestamp);
}
