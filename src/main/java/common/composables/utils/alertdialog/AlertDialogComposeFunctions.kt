/*
 * Shows a themed alert dialog inside an existing ComposeView, filled from an AlertDialogType's
 * image, texts and button options. Each function clears the view's old composition, then sets new
 * content with a local visibility flag that starts true. Each handled click runs the caller's
 * callback first and then hides the dialog. The two functions differ only in the close action: one
 * ignores it, the other reports it and hides the dialog.
 */
@file:JvmName("AlertDialogComposeFunctions")

package common.composables.utils.alertdialog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import arch.compose_theme.KaizenTheme

fun setNonDismissibleAlertDialogContent(
    composeView: ComposeView,
    dialogType: AlertDialogType,
    onConsent: () -> Unit,
    onReject: () -> Unit
) {
    // Disposing first means each call starts a new composition, so the visibility flag starts true
    // even if an earlier dialog on this view was hidden.
    composeView.disposeComposition()
    composeView.setContent {
        // remember keeps the flag across recompositions, so the dialog stays hidden once a click
        // sets it to false.
        var isDialogVisible by remember {
            mutableStateOf(true)
        }
        // When the flag is false nothing is drawn, and the view stays empty until one of these
        // functions is called again.
        if (isDialogVisible) {
            KaizenTheme {
                // The close action does nothing here, so only the two buttons can hide this
                // dialog.
                GenericAlertDialog(
                    image = dialogType.image,
                    title = dialogType.title,
                    subTitle = dialogType.subTitle,
                    buttonText1 = dialogType.buttonText1,
                    buttonText2 = dialogType.buttonText2,
                    hasTwoButtons = dialogType.hasTwoButton,
                    showCloseButton = dialogType.showCloseButton,
                    onDismissClick = {},
                    onRightButtonClicked = {
                        onConsent()
                        isDialogVisible = false
                    },
                    onLeftButtonClicked = {
                        onReject()
                        isDialogVisible = false
                    }
                )
            }
        }
    }
}

fun setDismissibleAlertDialogContent(
    composeView: ComposeView,
    dialogType: AlertDialogType,
    onDismissClicked: () -> Unit,
    onConsent: () -> Unit,
    onReject: () -> Unit
) {
    // The composition is cleared here for the same reason as in the non-dismissible version.
    composeView.disposeComposition()
    composeView.setContent {
        var isDialogVisible by remember {
            mutableStateOf(true)
        }
        if (isDialogVisible) {
            KaizenTheme {
                GenericAlertDialog(
                    image = dialogType.image,
                    title = dialogType.title,
                    subTitle = dialogType.subTitle,
                    buttonText1 = dialogType.buttonText1,
                    buttonText2 = dialogType.buttonText2,
                    hasTwoButtons = dialogType.hasTwoButton,
                    showCloseButton = dialogType.showCloseButton,
                    onDismissClick = {
                        onDismissClicked()
                        isDialogVisible = false
                    },
                    onRightButtonClicked = {
                        onConsent()
                        isDialogVisible = false
                    },
                    onLeftButtonClicked = {
                        onReject()
                        isDialogVisible = false
                    }
                )
            }
        }
    }
}
