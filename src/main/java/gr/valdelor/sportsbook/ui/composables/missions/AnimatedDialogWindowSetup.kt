/*
 * Configures a dialog window when invoked; if the window is null, both calls do nothing.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import android.view.Window

internal class AnimatedDialogWindowSetup(private val dialogWindow: Window?) :
    () -> Unit {
    override fun invoke() {
        // Remove default dialog animation and dimming
        dialogWindow?.setDimAmount(0f)
        dialogWindow?.setWindowAnimations(-1)
    }
}
