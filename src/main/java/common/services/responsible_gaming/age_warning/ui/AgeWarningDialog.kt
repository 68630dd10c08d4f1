/*
 * Builds and shows a cancelable age warning alert around an AgeWarningDialogView set up with the
 * given minimum age. Cancelling, the positive button and the close button all go through
 * closeDialogAndContinue, so the optional action runs for any of these three exits.
 */
package common.services.responsible_gaming.age_warning.ui

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton

import common.helpers.extensions.setSafeOnClickListener
import common.services.responsible_gaming.isNullOrFinishing
import common.widgets.ClickableFrameLayout

import gr.valdelor.sportsbook.R

fun showAgeWarningDialog(context: Context, minimumAge: Int, positiveAction: (() -> Unit)? = null) {
    // Returns early without showing or invoking the action when the context cannot host a dialog.
    if (context.isNullOrFinishing()) return
    val dialogBuilder = AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
    val alertDialog = dialogBuilder.create()

    val view = AgeWarningDialogView(context).apply { setup(minimumAge) }
    with(alertDialog) {
        setCancelable(true)
        setView(view)
        setOnCancelListener { closeDialogAndContinue(this, positiveAction) }
        show()

        // The buttons are looked up after show(), once the dialog's views exist; a missing id
        // leaves that button without a listener.
        findViewById<ClickableFrameLayout>(R.id.positiveButton)?.setSafeOnClickListener {
            closeDialogAndContinue(this, positiveAction)
        }

        findViewById<AppCompatImageButton>(R.id.closeButton)?.setSafeOnClickListener {
            closeDialogAndContinue(this, positiveAction)
        }
    }
}

/**
 * Dismisses before running the action, so the callback starts after the dialog has been told to
 * close.
 */
private fun closeDialogAndContinue(dialog: AlertDialog, action: (() -> Unit)?) {
    dialog.dismiss()
    action?.invoke()
}
