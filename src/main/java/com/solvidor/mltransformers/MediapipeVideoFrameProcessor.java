/*
 * Runs pixel buffers received from native code through a MediaPipe graph and returns the results
 * to native code as I420 frames. init builds one EGL context, a FrameProcessor for the given
 * graph, and two SurfaceTextureHelpers. Bitmaps drawn onto the input Surface reach the graph
 * through the ExternalTextureConverter. The graph renders into the output Surface, whose helper
 * turns each frame into an I420 buffer for the Callback. processFrameBuffer acts only after a
 * successful init and reconfigures the helpers and converter only when size or rotation changes.
 * close undoes all of this so that init can run again.
 */
package com.solvidor.mltransformers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.EGLContext;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.mediapipe.components.ExternalTextureConverter;
import com.google.mediapipe.components.FrameProcessor;
import com.google.mediapipe.framework.AndroidAssetUtil;
import com.google.mediapipe.glutil.EglManager;
import com.solvidor.webrtc.CalledByNative;
import com.solvidor.webrtc.ContextUtils;
import com.solvidor.webrtc.EglBase;
import com.solvidor.webrtc.EglBase14;
import com.solvidor.webrtc.SurfaceTextureHelper;
import com.solvidor.webrtc.VideoFrame;
import com.solvidor.webrtc.YuvConverter;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MediapipeVideoFrameProcessor {
  private static final String LOGTAG =
    MediapipeVideoFrameProcessor.class.getCanonicalName();
  /**
   * These are the stream names the binary graph must declare for its input and output video.
   */
  private static final String INPUT_STREAM = "input_video";
  private static final String OUTPUT_STREAM = "output_video";
  private static final boolean FLIP_FRAMES_VERTICALLY = false;
  private static final int NUM_BUFFERS = 2;

  /**
   * The handle is captured in the lambda and passed back with each frame; the returned Callback is
   * the type that init accepts.
   */
  @CalledByNative
  public static Callback createMediapipeVideoFrameProcessorCallback(long nativeHandle) {
    return
      videoFrame ->
        MediapipeVideoFrameProcessor
          .nativeOnVideoFrameTransformed(nativeHandle, videoFrame);
  }

  public interface Callback {
    void onVideoFrameTransformed(VideoFrame videoFrame);
  }

  @Nullable
  private SurfaceTextureHelper videoSurfaceInputSurfaceTextureHelper;

  @Nullable
  private Surface inputSurface;

  @Nullable
  private SurfaceTextureHelper videoSurfaceOutputSurfaceTextureHelper;

  @Nullable
  private Surface outputSurface;

  private FrameProcessor frameProcessor;
  private ExternalTextureConverter converter;
  private Callback callback;
  @Nullable
  private EglBase14 eglBase;
  private boolean initialized = false;

  /**
   * Starting at zero makes the first frame with a nonzero size run the size setup.
   */
  private int width = 0;
  private int height = 0;
  /**
   * -1 is not a key of the rotation map, so the first frame with rotation 0, 90, 180 or 270 runs
   * the rotation setup.
   */
  private int rotation = -1;
  /**
   * Turns WebRTC rotation in degrees into the quarter-turn count the converter takes; for example,
   * 270 becomes 3. Angles without an entry leave the converter's rotation unchanged.
   */
  private static final Map<Integer, Integer> WEBRTC_MEDIAPIPE_ROTATION_MAP;

  static {
    Map<Integer, Integer> rotationMap = new HashMap<Integer, Integer>();
    rotationMap.put(new Integer(0), new Integer(0));
    rotationMap.put(new Integer(90), new Integer(1));
    rotationMap.put(new Integer(180), new Integer(2));
    rotationMap.put(new Integer(270), new Integer(3));

    WEBRTC_MEDIAPIPE_ROTATION_MAP =
      Collections.unmodifiableMap(rotationMap);
  }

  /**
   * Tests the Build properties against a fixed set of manufacturer, brand, fingerprint, hardware,
   * model, host and product patterns; when one matches, init refuses to start.
   */
  private static boolean isEmulator() {
    return Build.MANUFACTURER.equals("Google") &&
      Build.BRAND.equals("google") && (
        ((Build.FINGERPRINT.startsWith("google/sdk_gphone_") &&
          Build.FINGERPRINT.endsWith(":user/release-keys") &&
          Build.PRODUCT.startsWith("sdk_gphone_") &&
          Build.MODEL.startsWith("sdk_gphone_"))) || ((
              Build.FINGERPRINT.startsWith("google/sdk_gphone64_") && (
                Build.FINGERPRINT.endsWith(":user/release-keys") ||
                Build.FINGERPRINT.endsWith(":userdebug/dev-keys")
              ) &&
              Build.PRODUCT.startsWith("sdk_gphone64_") &&
              Build.MODEL.startsWith("sdk_gphone64_")
          )
        )
      ) ||
      Build.HARDWARE.equals("goldfish") ||
      Build.HARDWARE.equals("vbox86") ||
      Build.HARDWARE.equals("ranchu") ||
      Build.FINGERPRINT.startsWith("generic") ||
      Build.FINGERPRINT.startsWith("unknown") ||
      Build.MODEL.contains("google_sdk") ||
      Build.MODEL.contains("Emulator") ||
      Build.MODEL.contains("Android SDK built for x86") ||
      Build.MANUFACTURER.contains("Genymotion") ||
      Build.HOST.startsWith("Build") ||
      (Build.BRAND.startsWith("generic") &&
        Build.DEVICE.startsWith("generic")) ||
      Build.PRODUCT.equals("google_sdk");
  }

  /**
   * Returns false without side effects when isEmulator matches. Returns true at once if already
   * initialized, keeping the first callback and graph.
   */
  @CalledByNative
  public boolean init(
    Callback callback,
    String binaryGraphPath
  ) {
    if (MediapipeVideoFrameProcessor.isEmulator()) {
      return false;
    }

    if (this.initialized == true) {
      return true;
    }

    this.callback = callback;

    final Context context =
      ContextUtils.getApplicationContext();

    AndroidAssetUtil.initializeNativeAssetManager(context);

    // A single EGL context backs everything: MediaPipe's EglManager is built on its raw EGL14
    // context, and both SurfaceTextureHelpers are created on the same context.
    this.eglBase = EglBase.createEgl14(EglBase.CONFIG_PLAIN);

    final EGLContext eglContext =
      ((EglBase14.Context) eglBase.getEglBaseContext()).getRawContext();

    final EglManager eglManager = new EglManager(eglContext);

    this.frameProcessor =
      new FrameProcessor(
        binaryGraphPath,
        context,
        eglManager.getNativeContext(),
        MediapipeVideoFrameProcessor.INPUT_STREAM,
        MediapipeVideoFrameProcessor.OUTPUT_STREAM
      );

    // Asynchronous errors are ignored
    this.frameProcessor.setAsynchronousErrorListener(
      (error) -> {
      }
    );

    this.converter =
      new ExternalTextureConverter(
        eglManager.getContext(),
        MediapipeVideoFrameProcessor.NUM_BUFFERS
      );

    // Converter output feeds the frame processor directly, making the converter the graph's input.
    this.converter.setConsumer(this.frameProcessor);

    this.videoSurfaceInputSurfaceTextureHelper =
      SurfaceTextureHelper.create(
        "inputSurfaceTextureHelper",
        eglBase.getEglBaseContext(),
        false,
        new YuvConverter(),
        new SurfaceTextureHelper.FrameRefMonitor() {
          @Override
          public void onNewBuffer(VideoFrame.TextureBuffer textureBuffer) {
          }

          @Override
          public void onRetainBuffer(VideoFrame.TextureBuffer textureBuffer) {
          }

          @Override
          public void onReleaseBuffer(VideoFrame.TextureBuffer textureBuffer) {
          }

          // Each monitor's only action is to request garbage collection when a texture buffer is
          // destroyed.
          @Override
          public void onDestroyBuffer(VideoFrame.TextureBuffer textureBuffer) {
            System.gc();
          }
        }
      );

    this.inputSurface =
      new Surface(
        this.videoSurfaceInputSurfaceTextureHelper.getSurfaceTexture()
      );

    this.videoSurfaceOutputSurfaceTextureHelper =
      SurfaceTextureHelper.create(
        "outputSurfaceTextureHelper",
        eglBase.getEglBaseContext(),
        false,
        new YuvConverter(),
        new SurfaceTextureHelper.FrameRefMonitor() {
          @Override
          public void onNewBuffer(VideoFrame.TextureBuffer textureBuffer) {
          }

          @Override
          public void onRetainBuffer(VideoFrame.TextureBuffer textureBuffer) {
          }

          @Override
          public void onReleaseBuffer(VideoFrame.TextureBuffer textureBuffer) {
          }

          @Override
          public void onDestroyBuffer(VideoFrame.TextureBuffer textureBuffer) {
            System.gc();
          }
        }
      );

    this.outputSurface =
      new Surface(
        this.videoSurfaceOutputSurfaceTextureHelper.getSurfaceTexture()
      );

    // For each frame the graph renders to outputSurface, the listener converts it to I420 and
    // retains the buffer around the callback. It wraps the buffer with the last rotation recorded
    // by processFrameBuffer and the source timestamp, then releases it. No frame is delivered when
    // no callback is set or the conversion returns null.
    this.videoSurfaceOutputSurfaceTextureHelper
      .startListening(
        videoFrame -> {
          if (this.callback != null) {
            VideoFrame.Buffer buffer = videoFrame.getBuffer().toI420();
            if (buffer != null) {
              buffer.retain();

              this.callback
                .onVideoFrameTransformed(
                  new VideoFrame(
                    buffer,
                    this.rotation,
                    videoFrame.getTimestampNs()
                  )
                );

              buffer.release();
            }

            System.gc();
          }
        }
      );

    // Graph output is left unflipped and rendered into outputSurface, which triggers the listener
    // above.
    this.frameProcessor
      .getVideoSurfaceOutput()
      .setFlipY(MediapipeVideoFrameProcessor.FLIP_FRAMES_VERTICALLY);

    this.frameProcessor
      .getVideoSurfaceOutput()
      .setSurface(this.outputSurface);

    this.initialized = true;

    return true;
  }

  /**
   * Returns early before init or for a null buffer. The bytes are copied into an ARGB_8888 bitmap
   * of width x height, so the buffer needs width*height*4 bytes; for example, 640x480 needs
   * 1228800.
   */
  @CalledByNative
  void processFrameBuffer(
    byte[] frameBuffer,
    int frameBufferStride,
    int width,
    int height,
    int rotation
  ) {
    if (this.initialized == false) {
      return;
    }

    if (frameBuffer == null) {
      return;
    }

    // On a size change, both helpers get the new texture size and the converter is pointed at the
    // input texture with that size. This also runs for the first frame, because the fields start
    // at 0.
    if (this.width != width || this.height != height) {
      this.width = width;
      this.height = height;

      if (this.videoSurfaceOutputSurfaceTextureHelper != null) {
        this.videoSurfaceOutputSurfaceTextureHelper.setTextureSize(
          this.width, this.height
        );
      }

      if (this.videoSurfaceInputSurfaceTextureHelper != null) {
        this.videoSurfaceInputSurfaceTextureHelper.setTextureSize(
          this.width, this.height
        );
      }

      this.converter.setSurfaceTexture(
        this.videoSurfaceInputSurfaceTextureHelper.getSurfaceTexture(),
        this.width,
        this.height
      );
    }

    // On a rotation change, both helpers record it as their frame rotation and the converter gets
    // the mapped value; for example, 90 sets converter rotation 1.
    if (this.rotation != rotation) {
      this.rotation = rotation;

      if (this.videoSurfaceOutputSurfaceTextureHelper != null) {
        this.videoSurfaceOutputSurfaceTextureHelper.setFrameRotation(
          this.rotation
        );
      }

      if (this.videoSurfaceInputSurfaceTextureHelper != null) {
        this.videoSurfaceInputSurfaceTextureHelper.setFrameRotation(
          this.rotation
        );
      }

      Integer value =
        MediapipeVideoFrameProcessor
          .WEBRTC_MEDIAPIPE_ROTATION_MAP
          .get(new Integer(this.rotation));

      if (value != null) {
        this.converter.setRotation(value.intValue());
      }
    }

    // A new bitmap is drawn onto the input Surface for each frame; posting the canvas updates the
    // input texture that the converter reads.
    if (this.inputSurface != null) {
      Bitmap bitmap =
        Bitmap
          .createBitmap(
            this.width,
            this.height,
            Bitmap.Config.ARGB_8888
          );

      bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(frameBuffer));

      Canvas canvas = this.inputSurface.lockCanvas(null);
      canvas.drawBitmap(bitmap, 0, 0, null);
      this.inputSurface.unlockCanvasAndPost(canvas);
    }
  }

  /**
   * Does nothing unless initialized. The helpers stop listening and are disposed before the
   * converter and graph close, and the shared EGL base is released last. Resetting size and
   * rotation to their starting values makes the first frame after the next init reconfigure
   * everything.
   */
  @CalledByNative
  public void close() {
    if (this.initialized == false) {
      return;
    }

    if (this.videoSurfaceOutputSurfaceTextureHelper != null) {
      this.videoSurfaceOutputSurfaceTextureHelper.stopListening();
      this.videoSurfaceOutputSurfaceTextureHelper.dispose();
      this.videoSurfaceOutputSurfaceTextureHelper = null;
    }

    if (this.videoSurfaceInputSurfaceTextureHelper != null) {
      this.videoSurfaceInputSurfaceTextureHelper.stopListening();
      this.videoSurfaceInputSurfaceTextureHelper.dispose();
      this.videoSurfaceInputSurfaceTextureHelper = null;
    }

    this.converter.close();
    this.frameProcessor.close();

    if (this.inputSurface != null) {
      this.inputSurface.release();
      this.inputSurface = null;
    }

    if (this.outputSurface != null) {
      this.outputSurface.release();
      this.outputSurface = null;
    }

    if (this.eglBase != null) {
      this.eglBase.release();
      this.eglBase = null;
    }

    this.width = 0;
    this.height = 0;
    this.rotation = -1;
    this.initialized = false;
  }

  /**
   * Receives the handle given to createMediapipeVideoFrameProcessorCallback together with each
   * transformed frame.
   */
  private static native void nativeOnVideoFrameTransformed(
    long nativeMediapipeVideoFrameProcessorCallback,
    VideoFrame videoFrame
  );
}
