package copilot.views.components

import copilot.views.chat.CopilotContract

/**
 * Lets previews render chat bubbles without wiring real event handling.
 */
val ChatBubblePreviewEventHandler: (event: CopilotContract.Event) -> Unit = {
    // Do Nothing in Preview
}
