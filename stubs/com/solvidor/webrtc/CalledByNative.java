// Plain stand-in for the WebRTC library under com.solvidor.webrtc (no registry serves it under this name; a video renderer and camera device, not rebuilt): marks the methods that native code calls.
package com.solvidor.webrtc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
public @interface CalledByNative {
}
