// Plain stand-in for MediaPipe (not served; a native ML graph engine and camera device, not rebuilt): a camera preview into a SurfaceTexture; no camera is opened, so the texture gets no frames.
package com.google.mediapipe.components;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Size;

public class CameraXPreviewHelper extends CameraHelper {
    private SurfaceTexture surfaceTexture;

    /** Reports the preview as started on [surfaceTexture]. */
    public void startCamera(Activity activity, CameraFacing cameraFacing, SurfaceTexture surfaceTexture,
            Size targetSize, int rotation) {
        this.surfaceTexture = surfaceTexture;
        if (onCameraStartedListener != null) {
            onCameraStartedListener.onCameraStarted(surfaceTexture);
        }
    }

    public void stopCamera() {
        surfaceTexture = null;
    }
}
