package copilot.views.chat

import copilot.models.AvatarsMode
import copilot.models.CopilotAvatar

class InitializeSelectedModelReducer(
    private val selectedModel: CopilotAvatar?,
    private val name: String,
) : (CopilotContract.State) -> CopilotContract.State {

    override fun invoke(state: CopilotContract.State): CopilotContract.State {
        // With no selected model the full picker opens, otherwise the normal view. hasInitialized
        // is set true either way.
        val newAvatarsMode = if (selectedModel == null) {
            AvatarsMode.FULL
        } else {
            AvatarsMode.NORMAL
        }
        return state.copy(
            mode = newAvatarsMode,
            selectedAvatarModel = selectedModel,
            userName = name,
            hasInitialized = true,
        )
    }
}
