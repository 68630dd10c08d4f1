/*
 * Delivers CameraX preview frames to a listener as WebRTC video frames. The constructor creates a
 * SurfaceTextureHelper on the shared EGL context. startCamera gives that helper's SurfaceTexture
 * to the CameraX preview helper and registers this object as the helper's VideoSink, so each
 * rendered frame reaches onFrame and is passed to the inherited videoCapturerListener. A
 * four-state lifecycle makes start, stop and dispose return early in states where they do not
 * apply, and dispose leaves every helper field null.
 */
package com.solvidor.mltransformers;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Size;

import androidx.annotation.Nullable;

import com.google.mediapipe.components.CameraHelper;
import com.google.mediapipe.components.CameraXPreviewHelper;
import com.solvidor.webrtc.EglBase;
import com.solvidor.webrtc.SurfaceTextureHelper;
import com.solvidor.webrtc.VideoFrame;
import com.solvidor.webrtc.VideoSink;

public class CameraXVideoCapturer extends VideoCapturer
  implements
    CameraHelper.OnCameraStartedListener,
    VideoSink {
  private static final String LOGTAG =
    CameraXVideoCapturer.class.getCanonicalName();
  /**
   * startCamera proceeds from CREATED or STOPPED, so a stopped capturer can be started again;
   * stopCamera proceeds only from STARTED.
   */
  private enum State {
    CREATED,
    STARTED,
    STOPPED,
    DISPOSED
  }
  private CameraXPreviewHelper cameraXPreviewHelper;
  private EglBase.Context sharedContext;
  private SurfaceTextureHelper surfaceTextureHelper;
  private SurfaceTexture surfaceTexture;
  private State state;

  public CameraXVideoCapturer(EglBase.Context sharedContext) {
    this.sharedContext = sharedContext;
    this.cameraXPreviewHelper = new CameraXPreviewHelper();

    this.surfaceTextureHelper =
      SurfaceTextureHelper.create(
        CameraXVideoCapturer.LOGTAG,
        this.sharedContext
      );

    this.surfaceTexture = this.surfaceTextureHelper.getSurfaceTexture();
    this.state = State.CREATED;
  }

  @Override
  public void startCamera(
    Activity activity,
    final CameraFacing position,
    int width,
    int height,
    int rotation
  ) {
    if (
      this.state == State.STARTED || this.state == State.DISPOSED
    ) {
      return;
    }

    // The texture size and the frame subscription are set before the preview helper starts writing
    // into the texture.
    this.surfaceTextureHelper.setTextureSize(width, height);
    this.surfaceTextureHelper.startListening(this);

    // Only FRONT selects the front camera; any other value selects the back camera.
    CameraHelper.CameraFacing cameraFacing =
      position == CameraFacing.FRONT ?
        CameraHelper.CameraFacing.FRONT :
        CameraHelper.CameraFacing.BACK;

    this.cameraXPreviewHelper.setOnCameraStartedListener(this);
    this.cameraXPreviewHelper.startCamera(
      activity,
      cameraFacing,
      this.surfaceTexture,
      new Size(width, height),
      rotation
    );

    this.state = State.STARTED;
  }

  @Override
  public void stopCamera() {
    if (
      this.state == State.CREATED ||
      this.state == State.STOPPED ||
      this.state == State.DISPOSED
    ) {
      return;
    }

    this.surfaceTextureHelper.stopListening();

    // The listener hears about the stop before the CameraX preview itself is stopped.
    if (this.videoCapturerListener != null) {
      this.videoCapturerListener.onCameraStopped();
    }
    this.cameraXPreviewHelper.stopCamera();

    this.state = State.STOPPED;
  }

  @Override
  public void onCameraStarted(@Nullable SurfaceTexture surfaceTexture) {
    // Replaces the texture taken from the helper with the one the camera reports, which may be
    // null.
    this.surfaceTexture = surfaceTexture;

    if (this.videoCapturerListener == null) {
      return;
    }

    this.videoCapturerListener.onCameraStarted();
  }

  @Override
  public void onFrame(VideoFrame frame) {
    if (this.videoCapturerListener == null) {
      return;
    }

    this.videoCapturerListener.onFrameCaptured(frame);
  }

  /**
   * A running camera is stopped first, so listening ends before the texture is released. Later
   * calls return early once DISPOSED. A capturer that was never started is released directly from
   * CREATED.
   */
  public void dispose() {
    if (this.state == State.STARTED) {
      this.stopCamera();
    }

    if (this.state == State.DISPOSED) {
      return;
    }

    this.surfaceTexture.release();
    this.surfaceTextureHelper.dispose();

    this.surfaceTexture = null;
    this.surfaceTextureHelper = null;
    this.cameraXPreviewHelper = null;
    this.state = State.DISPOSED;
  }
}
