package gr.valdelor.sportsbook.ui.composables.missions

/**
 * Supplies a no-argument action that does nothing when invoked.
 */
internal object SbMissionDialogContentPreviewAction : () -> Unit {
    override fun invoke() {}
}
