/*
 * Forwards each list of server-sent events collected from a flow to the view model's
 * handleFlowResponseBundle, one list per emit.
 */
package copilot.views.chat

import copilot.data.helpers.SSEEvent
import copilot.data.models.ChatResponse

import kotlinx.coroutines.flow.FlowCollector

class BundleFlowCollector(private val model: CopilotViewModel) :
    FlowCollector<List<SSEEvent<ChatResponse, Throwable>>> {
    override suspend fun emit(value: List<SSEEvent<ChatResponse, Throwable>>) {
        model.handleFlowResponseBundle(value)
    }
}
