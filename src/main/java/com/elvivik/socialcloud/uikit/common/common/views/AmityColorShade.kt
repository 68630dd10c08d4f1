package com.elvivik.socialcloud.uikit.common.common.views

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/** Lighter shades of a theme colour: each shade mixes more white into the colour than the one before. */
enum class AmityColorShade(private val whiteRatio: Float) {
    SHADE1(0.25f),
    SHADE2(0.5f),
    SHADE3(0.75f);

    /** The given colour in this shade, keeping its alpha. */
    @ColorInt
    fun of(@ColorInt color: Int): Int =
        ColorUtils.setAlphaComponent(ColorUtils.blendARGB(color, Color.WHITE, whiteRatio), Color.alpha(color))
}
