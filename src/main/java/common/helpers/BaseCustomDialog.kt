/*
 * A dialog base class with no title and a transparent window background. It is cancelable, placed
 * by the given gravity, and can take optional window animations.
 */
package common.helpers

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window

open class BaseCustomDialog(c: Context, resId: Int, val animationsStyle: Int = -1, val gravity: Int = Gravity.CENTER) : Dialog(c, resId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        window?.setGravity(gravity)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // -1 means no custom animation style, so the window keeps its default animations.
        if (animationsStyle != -1) {
            window?.setWindowAnimations(animationsStyle)
        }
    }
}
