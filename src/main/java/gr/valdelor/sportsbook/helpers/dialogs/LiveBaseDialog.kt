/*
 * Builds a titleless, cancelable dialog placed by the given gravity on a transparent window,
 * inflating the given layout, which must contain the holder and close-button views.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import gr.valdelor.sportsbook.R

open class LiveBaseDialog(
    var c: Activity,
    resId: Int,
    var layoutId: Int,
    var gravity: Int
) : Dialog(c, resId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)

        window?.setGravity(gravity)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(layoutId)

        // Taps on the holder or the close button go through dismiss, so subclass overrides of
        // dismiss also run here.
        findViewById<FrameLayout>(R.id.fl_dialog_holder).setOnClickListener { dismiss() }
        findViewById<ImageButton>(R.id.ib_close_dialog).setOnClickListener { dismiss() }
    }
}
