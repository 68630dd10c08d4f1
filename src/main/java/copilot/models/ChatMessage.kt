/*
 * Models the messages of a Compose chat screen. A sealed base holds an id, observable message
 * text, sender name and send time, with user and assistant variants. Assistant messages also keep
 * their raw text as string pieces, plus attached games, category, feedback and run id, and derive
 * from these whether the UI shows a loader, feedback controls or games.
 */
package copilot.models

import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import common.helpers.compose.UIText
import copilot.data.models.CasinoGame
import copilot.views.utils.CopilotConsts
import gr.valdelor.sportsbook.R
import java.util.UUID

/**
 * Subclasses never pass an id, so every construction, data-class copy() included, gets a new
 * random UUID.
 */
sealed class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    open var message: MutableState<List<UIText>>,
    open val senderName: UIText,
    open val dateSend: String
) {
    data class UserChatMessage(
        override var message: MutableState<List<UIText>>,
        override val senderName: UIText,
        override val dateSend: String
    ) : ChatMessage(message = message, senderName = senderName, dateSend = dateSend) {
        companion object {
            val previewMessage = UserChatMessage(
                mutableStateOf(listOf(UIText.DynamicString("Hello!"))),
                UIText.DynamicString("Alex"),
                "18:00"
            )
        }
    }
    /**
     * NEGATIVE and NONE both carry false, so value alone cannot tell them apart.
     */
    enum class Feedback(val value: Boolean) {
        POSITIVE(true),
        NEGATIVE(false),
        NONE(false)
    }
    data class AssistantChatMessage(
        override var message: MutableState<List<UIText>>,
        override val senderName: UIText,
        override val dateSend: String,
        var messageString: List<String>,
        @DrawableRes val userAvatar: Int,
        var attachedGames: List<CasinoGame> = emptyList(),
        var category: String = "",
        var feedback: MutableState<Feedback> = mutableStateOf(Feedback.NONE),
        var runId: String = "",
        var isInternal: Boolean,
        var isCompleted: Boolean
    ) : ChatMessage(message = message, senderName = senderName, dateSend = dateSend) {

        /**
         * Checks the joined text, so pieces like ["", ""] still count as empty and keep the loader
         * up until isCompleted.
         */
        val showLoader: Boolean get() = collectedMessage.isEmpty() && !isCompleted
        /**
         * Joins the pieces first, so a pattern split across two pieces still matches.
         */
        private val containsLink: Boolean get() = messageString.joinToString(separator = "").contains(
            CopilotConsts.MESSAGE_LINK_PATTERN
        )

        /**
         * A category of "rg" hides feedback even on a completed, non-internal message.
         */
        val showFeedback: Boolean get() = !isInternal && category != "rg" && isCompleted
        val showGames: Boolean get() = attachedGames.isNotEmpty() && containsLink && !isInternal && isCompleted
        val collectedMessage: String get() = messageString.joinToString(separator = "")

        companion object {
            // messageString is empty but isCompleted is true, so the preview shows no loader and
            // no games.
            val previewMessage = AssistantChatMessage(
                mutableStateOf(listOf(UIText.DynamicString("Hello, how can I help you today?"))),
                UIText.DynamicString("Casino Assistant"),
                "18:01",
                emptyList(),
                R.drawable.img_ai_man,
                runId = "1234",
                isInternal = false,
                isCompleted = true
            )
        }

    }



}
