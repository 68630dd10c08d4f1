// Plain stand-in for the WebRTC library under com.solvidor.webrtc (no registry serves it under this name; a video renderer and camera device, not rebuilt): an EGL rendering context; no EGL display is set up.
package com.solvidor.webrtc;

public interface EglBase {
    int[] CONFIG_PLAIN = new int[0];

    interface Context {
    }

    static EglBase14 createEgl14(int[] configAttributes) {
        return new EglBase14.Plain();
    }

    Context getEglBaseContext();

    void release();
}
