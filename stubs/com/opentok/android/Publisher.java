// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): the camera publisher and its builder.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    public enum CameraCaptureFrameRate { FPS_1, FPS_7, FPS_15, FPS_30 }

    public enum CameraCaptureResolution { LOW, MEDIUM, HIGH }

    /**
     * Frame rate and resolution are stored but never read here; capture always starts at 640x480,
     * unlike the OpenTok SDK, which captures at the chosen settings.
     */
    private final CameraCaptureFrameRate frameRate;
    private final CameraCaptureResolution resolution;

    Publisher(Context context, BaseVideoRenderer renderer, CameraCaptureFrameRate frameRate,
            CameraCaptureResolution resolution) {
        super(context, renderer);
        this.frameRate = frameRate;
        this.resolution = resolution;
    }

    public static class Builder {
        private final Context context;
        private BaseVideoRenderer renderer;
        private CameraCaptureFrameRate frameRate = CameraCaptureFrameRate.FPS_30;
        private CameraCaptureResolution resolution = CameraCaptureResolution.MEDIUM;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder renderer(BaseVideoRenderer renderer) {
            this.renderer = renderer;
            return this;
        }

        public Builder frameRate(CameraCaptureFrameRate frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder resolution(CameraCaptureResolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public Publisher build() {
            return new Publisher(context, renderer, frameRate, resolution);
        }
    }
}
