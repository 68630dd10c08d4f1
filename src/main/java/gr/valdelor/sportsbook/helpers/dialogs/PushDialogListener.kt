/*
 * Callback giving toggled notification indexes and their new subscription state.
 */
package gr.valdelor.sportsbook.helpers.dialogs

interface PushDialogListener {
    fun onPushClicked(which: ArrayList<Int>, isChecked: Boolean)
}
