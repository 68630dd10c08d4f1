/*
 * Single callback through which implementers reset their bottom sheet view.
 */
package gr.valdelor.sportsbook.interfaces

interface OnBottomSheetHiddenState {
    fun resetBottomSheetView()
}
