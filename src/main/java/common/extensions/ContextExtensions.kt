package common.extensions

import android.content.Context
import android.os.Build
import android.view.WindowManager

/**
 * Returns 60 when the context, service or display is missing. Rates are truncated, so 59.94
 * becomes 59.
 */
fun Context?.getCurrentDisplayRefreshRate(): Int {
    // Context.display exists only from API 30, and throws for a context with no display.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        (try { this?.display } catch (e: UnsupportedOperationException) { null })?.refreshRate?.toInt() ?: 60
    } else {
        (this?.getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return 60).defaultDisplay?.refreshRate?.toInt()
            ?: return 60
    }
}
