// Plain stand-in for MediaPipe (not served; a native ML graph engine and camera device, not rebuilt): the base of the camera helpers.
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;

import androidx.annotation.Nullable;

public abstract class CameraHelper {
    public enum CameraFacing { FRONT, BACK }

    public interface OnCameraStartedListener {
        void onCameraStarted(@Nullable SurfaceTexture surfaceTexture);
    }

    protected OnCameraStartedListener onCameraStartedListener;

    public void setOnCameraStartedListener(@Nullable OnCameraStartedListener listener) {
        onCameraStartedListener = listener;
    }
}
