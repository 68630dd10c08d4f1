package com.solvidor.mltransformers;

import android.app.Activity;

import com.solvidor.webrtc.VideoFrame;

/**
 * A camera that hands its frames to a listener. The listener learns when the camera starts and
 * stops, and receives each captured frame.
 */
public abstract class VideoCapturer {
  public enum CameraFacing {
    FRONT,
    BACK
  }

  public interface VideoCapturerListener {
    void onCameraStarted();

    void onCameraStopped();

    void onFrameCaptured(VideoFrame frame);
  }

  protected VideoCapturerListener videoCapturerListener;

  public void setVideoCapturerListener(VideoCapturerListener videoCapturerListener) {
    this.videoCapturerListener = videoCapturerListener;
  }

  public abstract void startCamera(
    Activity activity,
    CameraFacing position,
    int width,
    int height,
    int rotation
  );

  public abstract void stopCamera();
}
