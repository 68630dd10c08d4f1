/*
 * A bottom-sheet callback that never lets the sheet rest collapsed or half-expanded. Both states
 * are pushed straight to hidden, and reaching hidden asks the optional callback to reset the
 * sheet's view.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gr.valdelor.sportsbook.interfaces.OnBottomSheetHiddenState

class BottomSheetHelper(
    private val sheetBehavior: BottomSheetBehavior<View>,
    private val resetBottomSheetViewCallback: OnBottomSheetHiddenState?
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            4 -> { // STATE_COLLAPSED
                // When this callback is registered on sheetBehavior, hiding here reports state 5
                // again, so a collapse ends in the reset below.
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            5 -> { // STATE_HIDDEN -> RESET BOTTOM SHEET
                resetBottomSheetViewCallback?.resetBottomSheetView()
            }
            6 -> { // STATE_HALF_EXPANDED
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // do nothing
    }
}
