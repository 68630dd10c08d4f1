package io.melsator.common.extensions

import android.view.View
import androidx.activity.OnBackPressedCallback

/**
 * An enabled back callback for screens with text input: back runs handle, which hides the keyboard
 * of view and then leaves the screen.
 */
class KeyboardDismissBackCallback(
    val view: View?,
    private val handle: () -> Unit,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        handle()
    }
}
