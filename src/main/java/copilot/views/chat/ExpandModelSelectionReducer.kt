package copilot.views.chat

import copilot.models.AvatarsMode

object ExpandModelSelectionReducer : (CopilotContract.State) -> CopilotContract.State {

    override fun invoke(state: CopilotContract.State): CopilotContract.State {
        // Reopening the full picker discards the conversation, the input text and the sent default
        // message, and closes any response.
        return state.copy(
            mode = AvatarsMode.FULL,
            userPrompt = "",
            conversation = emptyList(),
            hasSendDefaultMessage = false,
            modelResponseState = CopilotContract.ModelResponseState.CLOSED,
        )
    }
}
