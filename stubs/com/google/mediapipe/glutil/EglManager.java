// Plain stand-in for MediaPipe (not served; a native ML graph engine and camera device, not rebuilt): the GL context the graph runs in, shared with the given parent context.
package com.google.mediapipe.glutil;

import android.opengl.EGLContext;

public class EglManager {
    private final EGLContext context;

    public EglManager(EGLContext parentContext) {
        this.context = parentContext;
    }

    public EGLContext getContext() {
        return context;
    }

    /** The native handle of the context; 0, as no native graph exists. */
    public long getNativeContext() {
        return 0L;
    }
}
