/*
 * Provides an (Int) -> Unit callback that ignores its argument and does nothing.
 */
package gr.valdelor.sportsbook.ui.composables.missions

private object SbMissionDialogContentPreviewCallback : (Int) -> Unit {
	override fun invoke(value: Int) {
		/* no-op */
	}
}
