// Plain stand-in for the WebRTC library under com.solvidor.webrtc (no registry serves it under this name; a video renderer and camera device, not rebuilt): a SurfaceTexture whose frames go to a listening sink; with no GL context, no frame arrives.
package com.solvidor.webrtc;

import android.graphics.SurfaceTexture;

public class SurfaceTextureHelper {
    public interface FrameRefMonitor {
        void onNewBuffer(VideoFrame.TextureBuffer textureBuffer);

        void onRetainBuffer(VideoFrame.TextureBuffer textureBuffer);

        void onReleaseBuffer(VideoFrame.TextureBuffer textureBuffer);

        void onDestroyBuffer(VideoFrame.TextureBuffer textureBuffer);
    }

    private final SurfaceTexture surfaceTexture = new SurfaceTexture(false);
    private VideoSink listener;
    private int textureWidth;
    private int textureHeight;
    private int frameRotation;

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext,
            boolean alignTimestamps, YuvConverter yuvConverter, FrameRefMonitor frameRefMonitor) {
        return new SurfaceTextureHelper();
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setTextureSize(int textureWidth, int textureHeight) {
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        surfaceTexture.setDefaultBufferSize(textureWidth, textureHeight);
    }

    public void setFrameRotation(int rotation) {
        this.frameRotation = rotation;
    }

    public void startListening(VideoSink listener) {
        this.listener = listener;
    }

    public void stopListening() {
        listener = null;
    }

    public void dispose() {
        listener = null;
        surfaceTexture.release();
    }
}
