// Plain stand-in for MediaPipe (not served; a native ML graph engine and camera device, not rebuilt): runs a graph over incoming frames; with no engine, frames go through no graph and nothing is rendered to the output surface.
package com.google.mediapipe.components;

import android.content.Context;

public class FrameProcessor implements TextureFrameConsumer {
    public interface ErrorListener {
        void onError(RuntimeException error);
    }

    /** Where the graph's output video is drawn. */
    public static class SurfaceOutput {
        private boolean flipY;
        private Object surface;

        public void setFlipY(boolean flipY) {
            this.flipY = flipY;
        }

        public void setSurface(Object surface) {
            this.surface = surface;
        }
    }

    private final String graphName;
    private final String inputStream;
    private final String outputStream;
    private final SurfaceOutput videoSurfaceOutput = new SurfaceOutput();
    private ErrorListener errorListener;
    private boolean closed;

    public FrameProcessor(String graphName, Context context, long parentNativeContext, String inputStream,
            String outputStream) {
        this.graphName = graphName;
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    public void setAsynchronousErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public SurfaceOutput getVideoSurfaceOutput() {
        return videoSurfaceOutput;
    }

    @Override
    public void onNewFrame(int textureName, int width, int height, long timestamp) {
    }

    public void close() {
        closed = true;
    }
}
