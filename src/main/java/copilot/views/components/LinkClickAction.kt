/*
 * Sends the text of a clicked span to onEvent as a link click.
 */
package copilot.views.components

import common.helpers.compose.SpanOutput
import copilot.views.chat.CopilotContract

class LinkClickAction(
    private val onEvent: (CopilotContract.Event) -> Unit,
) : (SpanOutput) -> Unit {
    override fun invoke(it: SpanOutput) {
        // The flag is true here, whereas GameClickAction passes false.
        onEvent.invoke(CopilotContract.Event.OnCLickLink(it.text, true))
    }
}
