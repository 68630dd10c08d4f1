// Plain stand-in for the WebRTC library under com.solvidor.webrtc (no registry serves it under this name; a video renderer and camera device, not rebuilt): an EGL 1.4 context; its raw context is EGL_NO_CONTEXT.
package com.solvidor.webrtc;

import android.opengl.EGL14;
import android.opengl.EGLContext;

public interface EglBase14 extends EglBase {
    interface Context extends EglBase.Context {
        EGLContext getRawContext();
    }

    final class Plain implements EglBase14 {
        private final Context context = () -> EGL14.EGL_NO_CONTEXT;

        @Override
        public Context getEglBaseContext() {
            return context;
        }

        @Override
        public void release() {
        }
    }
}
