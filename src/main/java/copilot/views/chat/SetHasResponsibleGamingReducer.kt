package copilot.views.chat

/**
 * Shows the explanation without requesting a scroll, unlike SendResponsibleGamingMessageReducer.
 */
internal object SetHasResponsibleGamingReducer : (CopilotContract.State) -> CopilotContract.State {
    override fun invoke(previousState: CopilotContract.State): CopilotContract.State =
        previousState.copy(
            showResponsibleGamingExplanation = true,
            shouldScrollToBottom = false
        )
}
