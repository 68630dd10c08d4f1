/*
 * Stateless helpers for the UI layer that turn timestamps and second counts into short display
 * text, reset list scroll, resolve a context to its host Activity and draw a left-edge border;
 * none of them share state.
 */
package ag.obraria.virtualstadium.uisdk.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import ag.obraria.virtualstadium.uisdk.R
import korlibs.time.DateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Thresholds are checked largest first and days only show above 2, so 50 elapsed hours gives "50h
 * ago" and 73 gives "3d ago"; under a minute, or a timestamp in the future, gives "Now".
 */
internal fun formatTimeAgo(timestamp: Long): String {
    val duration = DateTime.now() - DateTime.fromUnixMillis(timestamp)
    return when {
        duration.inWholeDays.toInt() > 2 -> "${duration.inWholeDays.toInt()}d ago"
        duration.inWholeHours.toInt() > 0 -> "${duration.inWholeHours.toInt()}h ago"
        duration.inWholeMinutes.toInt() > 0 -> "${duration.inWholeMinutes.toInt()}m ago"
        else -> "Now"
    }
}

internal fun formatDuration(context: Context, duration: Int) = when {
    duration == 0 || duration == 1 -> context.resources.getString(R.string.second, duration)
    duration in 2..59 -> context.resources.getString(R.string.seconds, duration)
    duration in 60..3599 -> {
        // Rounds up, so 61 seconds gives 2 minutes and 3599 gives 60 minutes rather than switching
        // to hours.
        val durationInMinutes = (duration + 59) / 60
        if (durationInMinutes == 1) {
            context.resources.getString(R.string.minute, durationInMinutes)
        } else {
            context.resources.getString(R.string.minutes, durationInMinutes)
        }
    }
    else -> {
        // Truncates, so 7199 seconds still reads as 1 hour.
        val durationInHours = duration / 3600
        if (durationInHours == 1) {
            context.resources.getString(R.string.hour, durationInHours)
        } else {
            context.resources.getString(R.string.hours, durationInHours)
        }
    }
}

internal fun LazyListState.scrollToTop(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        scrollToItem(0, -1)
    }
}

/**
 * Unwraps ContextWrapper layers recursively until an Activity is found; a null context or any
 * other non-wrapper context yields null.
 */
internal fun findActivity(context: Context?): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}

fun Modifier.drawOneSideBorder(
    width: Dp,
    color: Color,
    shape: Shape = RectangleShape
): Modifier {
    // The line's x is half the stroke width so the whole stroke lies inside the left edge, drawn
    // after the content so it sits on top; clipping keeps it inside the shape.
    return this.clip(shape).drawWithContent {
        val strokeWidthPx = width.toPx()
        drawContent()
        drawLine(
            color = color,
            start = Offset(strokeWidthPx / 2, 0f),
            end = Offset(strokeWidthPx / 2, size.height),
            strokeWidth = strokeWidthPx
        )
    }
}
