/*
 * A state reducer that switches the avatars to normal mode and stores the given avatar as
 * selected, changing nothing else.
 */
package copilot.views.chat

import copilot.models.AvatarsMode
import copilot.models.CopilotAvatar

class CollapseAndSelectModelReducer(
    private val model: CopilotAvatar,
) : (CopilotContract.State) -> CopilotContract.State {

    override fun invoke(state: CopilotContract.State): CopilotContract.State {
        return state.copy(
            mode = AvatarsMode.NORMAL,
            selectedAvatarModel = model,
        )
    }
}
