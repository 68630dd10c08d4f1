package io.melsator.common.extensions

import android.graphics.Color

/** The color of a "#RRGGBB" or "#AARRGGBB" string; null when the string is no color. */
fun String.parseColor(): Int? = runCatching { Color.parseColor(trim()) }.getOrNull()
