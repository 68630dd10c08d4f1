/*
 * Builds, configures and shows an alert dialog that can't be cancelled, and returns it. Each
 * button dismisses the dialog and then runs the caller's callback. If the context is null or its
 * activity is finishing, nothing is shown and the function returns null.
 */
package common.services.responsible_gaming

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

fun createAndShowAlertDialog(
    context: Context?,
    title: String? = null,
    message: String?,
    positiveActionText: String?,
    negativeActionText: String?,
    negativeAction: () -> Unit,
    showNegative: Boolean,
    responsibleGamingAction: () -> Unit
): AlertDialog? {
    // This guard is what keeps the `context!!` below from throwing.
    if (context.isNullOrFinishing()) return null

    return AlertDialog.Builder(context!!).apply {
        title?.let { setTitle(it) }
        message?.let {
            // Legacy HTML mode turns markup in the message into styled text instead of showing the
            // raw tags.
            val spanned = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            this.setMessage(spanned)
        }
        setPositiveButton(positiveActionText) { dialog, _ ->
            dialog.dismiss()
            responsibleGamingAction()
        }
        // When showNegative is false, negativeActionText and negativeAction are ignored and only
        // the positive button appears.
        if(showNegative) {
            setNegativeButton(negativeActionText) { dialog, _ ->
                dialog.dismiss()
                negativeAction()
            }
        }
    }.create().apply {
        // Back presses and outside taps are disabled, so the dialog can only be closed through one
        // of its buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }.also {
        it.show()
    }
}

/**
 * Any non-null Context that isn't an Activity always counts as usable.
 */
fun Context?.isNullOrFinishing() = this == null || (this is Activity && isFinishing)
