/*
 * Stores the user prompt, keeping only its first CopilotConsts.MAX_CHARACTERS characters; shorter
 * input is kept whole.
 */
package copilot.views.chat

import copilot.views.utils.CopilotConsts

internal class UpdatePromptReducer(
    private val prompt: String
) : (CopilotContract.State) -> CopilotContract.State {
    override fun invoke(state: CopilotContract.State): CopilotContract.State =
        state.copy(userPrompt = prompt.take(CopilotConsts.MAX_CHARACTERS))
}
