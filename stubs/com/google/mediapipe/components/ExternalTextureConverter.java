// Plain stand-in for MediaPipe (not served; a native ML graph engine and camera device, not rebuilt): copies frames of a SurfaceTexture into GL textures for a consumer; no GL work is done.
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

public class ExternalTextureConverter {
    private final EGLContext parentContext;
    private final int numBuffers;
    private TextureFrameConsumer consumer;
    private SurfaceTexture surfaceTexture;
    private int width;
    private int height;
    private int rotation;

    public ExternalTextureConverter(EGLContext parentContext, int numBuffers) {
        this.parentContext = parentContext;
        this.numBuffers = numBuffers;
    }

    public void setConsumer(TextureFrameConsumer consumer) {
        this.consumer = consumer;
    }

    public void setSurfaceTexture(SurfaceTexture texture, int width, int height) {
        this.surfaceTexture = texture;
        this.width = width;
        this.height = height;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void close() {
        consumer = null;
        surfaceTexture = null;
    }
}
