package copilot.views.chat

/**
 * Marks that a responsible-gaming answer arrived; SendResponsibleGamingMessageReducer later marks
 * the user as informed.
 */
internal object SetHasResponsibleGamingReducer : (CopilotContract.State) -> CopilotContract.State {
    override fun invoke(previousState: CopilotContract.State): CopilotContract.State =
        previousState.copy(
            hasResponsibleGamingMessage = true
        )
}
