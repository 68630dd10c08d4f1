package io.melsator.common.extensions

import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2

/** Calls onPageSelected with the position of each page that becomes the current one. */
fun ViewPager2.pageChanged(onPageSelected: (position: Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onPageSelected(position)
        }
    })
}

/** Lets the dialog fill the whole screen, with the system bars hidden until swiped in. */
fun DialogFragment.setFullscreen() {
    val window = dialog?.window ?: return
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowCompat.getInsetsController(window, window.decorView).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

/** Runs onBackPressed instead of the dialog's own handling when back is pressed. */
fun DialogFragment.setOnBackPressListener(onBackPressed: () -> Unit) {
    dialog?.setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) onBackPressed()
            true
        } else {
            false
        }
    }
}
