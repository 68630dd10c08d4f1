/*
 * Combines two callbacks so that one click first dismisses the dialog and then passes the shown
 * mission's id to the details handler.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import gr.valdelor.sportsbook.models.missions.ui.SbMissionDialogState

internal class MissionDetailsAction(
    private val onDismissRequest: () -> Unit,
    private val onMissionDetailsClicked: (id: Int) -> Unit,
    private val uiModel: SbMissionDialogState,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest.invoke()
        onMissionDetailsClicked.invoke(uiModel.id)
    }
}
