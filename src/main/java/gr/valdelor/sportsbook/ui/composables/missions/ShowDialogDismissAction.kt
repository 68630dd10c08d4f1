/*
 * A no-argument action that sets the wrapped Compose MutableState flag to false when invoked.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import androidx.compose.runtime.MutableState

private class ShowDialogDismissAction(
	private val showDialog: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		showDialog.value = false
	}
}
