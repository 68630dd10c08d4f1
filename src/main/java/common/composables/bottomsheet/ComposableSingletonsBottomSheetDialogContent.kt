/*
 * Composable lambdas render BottomSheetDialogContent with a fixed title, placeholder body text and
 * a close handler that does nothing.
 */
package common.composables.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The ColumnScope receiver matches the type of BottomSheetDialogContent's content parameter.
 */
val dialogContentLambda: @Composable ColumnScope.() -> Unit = {
    Text("Dialog content")
}

val bottomSheetPreviewLambda: @Composable () -> Unit = {
    BottomSheetDialogContent(
        content = dialogContentLambda,
        title = "Dialog Title",
        onCloseClicked = {})
}
