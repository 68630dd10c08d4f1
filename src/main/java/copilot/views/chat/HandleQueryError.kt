/*
 * Routes a thrown error through handleFlowResponse as an error event.
 */
package copilot.views.chat

import copilot.data.helpers.SSEEvent

fun CopilotViewModel.handleQueryError(e: Throwable) {
    handleFlowResponse(SSEEvent.Error(e))
}
