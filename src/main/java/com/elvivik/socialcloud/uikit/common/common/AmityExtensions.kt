package com.elvivik.socialcloud.uikit.common.common

import android.os.SystemClock
import android.view.View

/** True when the string holds at least one character that is not white space. */
fun String?.isNotEmptyOrBlank(): Boolean = !this.isNullOrBlank()

@JvmName("isNotEmptyOrBlankValue")
fun isNotEmptyOrBlank(value: String?): Boolean = value.isNotEmptyOrBlank()

private const val SAFE_CLICK_INTERVAL_MS = 1000L

/** Sets a click listener that ignores a click coming less than a second after the last one it passed on. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last == null || now - last >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}
