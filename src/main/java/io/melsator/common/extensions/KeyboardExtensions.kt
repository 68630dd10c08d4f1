package io.melsator.common.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Focuses this view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** True while the soft keyboard is open over the window of this view. */
fun View.keyboardIsVisible(): Boolean =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true

/** The height in pixels that the open soft keyboard covers; 0 while it is closed. */
fun Activity.getKeyboardHeight(): Int =
    ViewCompat.getRootWindowInsets(window.decorView)
        ?.getInsets(WindowInsetsCompat.Type.ime())
        ?.bottom ?: 0

/**
 * Tells listener each time the soft keyboard opens (true) or closes (false) while this fragment's
 * view exists.
 */
fun Fragment.setInputKeyboardEventListener(listener: (isShown: Boolean) -> Unit) {
    val root = requireActivity().window.decorView
    var isShown = root.keyboardIsVisible()
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = root.keyboardIsVisible()
        if (visible != isShown) {
            isShown = visible
            listener(visible)
        }
    }
    root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    })
}
