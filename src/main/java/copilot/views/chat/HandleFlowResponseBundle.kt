/*
 * Merges every received-response event in a batch into one response, then passes each remaining
 * event in order to handleFlowResponse.
 */
package copilot.views.chat

import copilot.data.helpers.SSEEvent
import copilot.data.models.ChatResponse

suspend fun CopilotViewModel.handleFlowResponseBundle(accumulatedResult: List<SSEEvent<ChatResponse, Throwable>>) {
    // Merge all received responses into one, placed where the first one was
    var result = accumulatedResult.toMutableList()
    // Every event before this index is a non-response, so removing the responses leaves this index
    // valid. For example, [Error, R1, R2] becomes [Error, merged].
    val firstReceivedResponseIndex = accumulatedResult.indexOfFirst { it is SSEEvent.ReceivedResponse }
    if (firstReceivedResponseIndex != -1) {
        val receivedResponses =
            accumulatedResult.filter { it is SSEEvent.ReceivedResponse }.map { it as SSEEvent.ReceivedResponse }
        result = result.filter { it !is SSEEvent.ReceivedResponse }.toMutableList()
        // Answers are joined in order, so "Hel", null and "lo" give "Hello". Games, runId and
        // category take their last non-null value.
        result.add(
            firstReceivedResponseIndex, SSEEvent.ReceivedResponse(
                ChatResponse(
                    answer = receivedResponses.mapNotNull { it.data.answer }
                        .joinToString(""),
                    casinoGames = receivedResponses.mapNotNull { it.data.casinoGames }
                        .lastOrNull(),
                    runId = receivedResponses.mapNotNull { it.data.runId }
                        .lastOrNull(),
                    category = receivedResponses.mapNotNull { it.data.category }
                        .lastOrNull()
                )
            )
        )
    }

    result.forEach { handleFlowResponse(it) }
}
