// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): the builder of a texture-view renderer.
package com.opentok.android

import android.content.Context

fun Context.buildTextureVideoRenderer(): BaseVideoRenderer = BaseVideoRenderer(this)
