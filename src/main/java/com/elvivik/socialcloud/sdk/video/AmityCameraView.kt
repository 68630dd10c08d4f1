package com.elvivik.socialcloud.sdk.video

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/** The camera preview surface that a stream broadcaster draws into and publishes from. */
class AmityCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs)
