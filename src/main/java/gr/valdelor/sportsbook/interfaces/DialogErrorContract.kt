package gr.valdelor.sportsbook.interfaces

/**
 * A screen part that can show an error message in a dialog.
 */
interface DialogErrorContract {
    fun showDialogError(message: String)
}
