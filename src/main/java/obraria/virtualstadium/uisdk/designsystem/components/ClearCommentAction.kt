/*
 * Click handler that first empties a non-blank comment, and clears focus only when pressed with
 * the comment already blank; a whitespace-only comment counts as blank, so its text stays while
 * focus clears.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class ClearCommentAction(
    private val comment: MutableState<String>,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke(): Unit = clearComment()

    fun clearComment() {
        if (comment.value.isNotBlank()) {
            comment.value = ""
        } else {
            focusManager.clearFocus()
        }
    }
}
