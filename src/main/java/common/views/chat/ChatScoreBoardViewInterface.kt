/*
 * Contract for a chat scoreboard view. It takes scoreboard and chat data, shows a time string,
 * clears stream or pitch selection, and reports stream and field toggles to its listeners.
 */
package common.views.chat

import common.views.common.BaseObservableViewInterface
import common.views.scoreboard.ScoreBoardViewModel

interface ChatScoreBoardViewInterface : BaseObservableViewInterface<ChatScoreBoardViewInterface.ChatScoreBoardViewListener, Void> {

    fun populateData(data: ScoreBoardViewModel)

    fun setTime(time: String)

    fun removeScoreBoardListeners()

    fun populateChatData(chatScoreBoardViewData: ChatScoreBoardViewData)

    fun deselectStreamView()

    fun deselectPitchView()

    /**
     * The default body is empty, so implementers only override it if they have stream buttons to
     * hide.
     */
    fun hideStreamButtons() {

    }

    interface ChatScoreBoardViewListener {
        fun onStreamClicked(isSelected: Boolean)
        fun onFieldsClicked(isSelected: Boolean)
    }

}
