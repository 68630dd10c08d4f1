package copilot.views.chat

import copilot.models.AvatarsMode

object ExpandModelSelectionReducer : (CopilotContract.State) -> CopilotContract.State {

    override fun invoke(state: CopilotContract.State): CopilotContract.State {
        // Reopening the full picker discards the conversation, the input text and any loading or
        // error flags.
        return state.copy(
            avatarsMode = AvatarsMode.FULL,
            inputText = "",
            conversation = emptyList(),
            showLoading = false,
            isError = false,
            isConnectionError = false,
        )
    }
}
