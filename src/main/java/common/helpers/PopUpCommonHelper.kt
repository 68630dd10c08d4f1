/*
 * Shows a password confirmation dialog for the last used username and checks the typed password
 * through userHelper.login before reporting success. The two public entry points only pick a title
 * and description and pass them to showPasswordInputDialog. That method inflates the view,
 * configures the builder, and then, on the UI thread, creates and shows the dialog and replaces
 * the positive button's click handling. A success dismisses the dialog and hands the password to
 * passwordAcceptedCallback. An error message keeps the dialog open for a retry. A locked account
 * dismisses it and runs the locked or cancel callback.
 */
package common.helpers

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import common.activities.BaseCommonActivity
import common.constants.OpenClassTesting
import common.enums.LoginType
import common.interfaces.UserHelperIf
import common.models.BaseResponse
import common.models.UserDto
import gr.valdelor.sportsbook.R

/**
 * Holds the builder factory and user helper that the companion helpers receive as arguments, so
 * the static functions keep no state of their own.
 */
@OpenClassTesting
open class PopUpCommonHelper(
    protected val alertBuilderFactory: AlertBuilderFactoryIf,
    protected val userHelper: UserHelperIf,
) {

    fun showPermanentConnectionPasswordInputDialog(
        context: BaseCommonActivity,
        passwordAcceptedCallback: RunnableWithObject<String?>?,
        cancelCallback: Runnable?,
        userLockedCallback: Runnable?,
    ) {
        val title = H.getString(R.string.settings___enable_permanent_connection)
        val description = H.getString(R.string.settings___permanent_connection_dialog)
        showPasswordInputDialog(
            context,
            passwordAcceptedCallback,
            cancelCallback,
            userLockedCallback,
            title,
            description
        )
    }

    fun showFingerprintLoginPasswordInputDialog(
        context: BaseCommonActivity,
        passwordAcceptedCallback: RunnableWithObject<String?>?,
        cancelCallback: Runnable?,
        userLockedCallback: Runnable?,
    ) {
        val title = H.getString(R.string.settings___enable_fingerprint_login_dialog_title)
        val description = H.getString(R.string.settings___enable_fingerprint_login_dialog_description)
        showPasswordInputDialog(
            context,
            passwordAcceptedCallback,
            cancelCallback,
            userLockedCallback,
            title,
            description
        )
    }

    fun showPasswordInputDialog(
        context: BaseCommonActivity,
        passwordAcceptedCallback: RunnableWithObject<String?>?,
        cancelCallback: Runnable?,
        userLockedCallback: Runnable?,
        title: String,
        description: String,
    ) {

        // runOnUiThread runs the runnable at once when called on the UI thread, so its failures
        // reach this catch only in that case; when it is posted from another thread, only
        // inflation and builder setup are covered.
        try {
            val dialogView = createUserPasswordDialogView(context, description, userHelper)

            val ed = dialogView.findViewById<EditText>(R.id.et_password)
            val til = dialogView.findViewById<TextInputLayout>(R.id.til_password)
            val builder = alertBuilderFactory.getAlertBuilder(context)

            setupBuilder(builder, title, dialogView, cancelCallback)

            // Creating, showing and wiring the dialog happens inside this runnable so every view
            // is touched on the UI thread.
            val runnable = Runnable {
                val dialog = builder.create()

                // When the password field gains focus, the soft keyboard is forced open.
                ed.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (hasFocus && dialog.window != null) {
                        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                }

                // An outside touch cancels the dialog, which reaches the cancel listener and so
                // runs cancelCallback.
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()

                // getButton only returns the button after show(). Setting the listener directly
                // stops the default auto-dismiss, so the dialog stays open while the password is
                // checked and after a wrong entry.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                    login(
                        userHelper,
                        context,
                        dialog,
                        til,
                        ed,
                        passwordAcceptedCallback,
                        cancelCallback,
                        userLockedCallback
                    )
                }
            }

            context.runOnUiThread(runnable)
        } catch (ex: Exception) {
            H.handleEx(ex)
        }
    }

    companion object {

        private fun createUserPasswordDialogView(
            context: BaseCommonActivity,
            description: String,
            userHelper: UserHelperIf,
        ): View {
            val layoutInflater = context.layoutInflater
            @SuppressLint("InflateParams") val dialogView =
                layoutInflater.inflate(R.layout.dialog_get_user_password, null)

            val descriptionTxv = dialogView.findViewById<TextView>(R.id.tv_description)
            val usernameTxv = dialogView.findViewById<TextView>(R.id.tv_username)
            descriptionTxv.text = description
            // The same getLastUsername value is sent to login, so the shown name matches the
            // checked account.
            usernameTxv.text = userHelper.getLastUsername()

            return dialogView
        }

        private fun setupBuilder(
            builder: AlertDialog.Builder,
            title: String,
            dialogView: View,
            cancelCallback: Runnable?,
        ) {
            builder.setTitle(title)
            // The empty handler only creates the button; its real behaviour is attached after
            // show().
            builder.setPositiveButton(H.getString(R.string.generic___save_button_caps)) { _, _ -> }
            builder.setNegativeButton(H.getString(R.string.generic___cancel_caps)) { _, _ ->
                cancelCallback?.run()
            }
            // A back press or an outside touch goes through here. dismiss() calls elsewhere do not
            // trigger it, so cancelCallback does not run twice.
            builder.setOnCancelListener {
                cancelCallback?.run()
            }
            builder.setView(dialogView)
        }

        private fun login(
            userHelper: UserHelperIf,
            context: BaseCommonActivity,
            dialog: AlertDialog,
            til: TextInputLayout,
            ed: EditText,
            passwordAcceptedCallback: RunnableWithObject<String?>?,
            cancelCallback: Runnable?,
            userLockedCallback: Runnable?,
        ) {
            // A PASSWORD_VERIFICATION login with the last username and the typed text. Only the
            // callbacks built here decide what happens to the dialog.
            userHelper.login(
                context,
                userHelper.getLastUsername(),
                ed.text.toString(),
                null,
                LoginType.PASSWORD_VERIFICATION.type,
                object : RunnableWithObject<BaseResponse<UserDto>>() {
                    override fun run(userDtoBaseResponse: BaseResponse<UserDto>) {
                        onSuccess(dialog, ed, passwordAcceptedCallback)
                    }
                },
                object : RunnableWithObject<String>() {
                    override fun run(errorMsg: String) {
                        // The supplied message appears under the field and the dialog stays open.
                        til.error = errorMsg
                    }
                },
                Runnable { onAccountLocked(dialog, cancelCallback, userLockedCallback) },
                null,
                object : RunnableWithObject<String>() {
                    override fun run(errorMsg: String) {
                        // The supplied message is ignored and a fixed invalid password text is
                        // shown instead.
                        til.error = H.getString(R.string.login___error_password_invalid)
                    }
                },
                null,
                context.czLoginErrorCallbackRunnable,
                null
            )
        }

        @VisibleForTesting
        fun onSuccess(
            dialog: AlertDialog,
            ed: EditText,
            passwordAcceptedCallback: RunnableWithObject<String?>?,
        ) {
            // The dialog is dismissed first, then the field text is read and passed on. A null
            // callback only closes the dialog.
            dialog.dismiss()
            passwordAcceptedCallback?.run(ed.text.toString())
        }

        private fun onAccountLocked(
            dialog: AlertDialog,
            cancelCallback: Runnable?,
            userLockedCallback: Runnable?,
        ) {
            dialog.dismiss()

            // userLockedCallback takes precedence. If both are null, the dialog just closes with
            // no callback.
            if (userLockedCallback != null) {
                userLockedCallback.run()
            } else if (cancelCallback != null) {
                cancelCallback.run()
            }
        }
    }
}
