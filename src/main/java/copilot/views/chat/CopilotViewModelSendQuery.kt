/*
 * Streams a chat answer for the prompt and hands batched items to BundleFlowCollector.
 */
package copilot.views.chat

import copilot.views.utils.batch
import kotlinx.coroutines.flow.catch

@Suppress("unused")
internal suspend fun CopilotViewModel.sendQueryFlow(prompt: String) {
    // catch only sees upstream errors, so failures in batch or the collector escape it.
    chatRepository.beginChatFlow(
        prompt = prompt,
        model = currentState.selectedAvatar,
        id = chatId.toString(),
        language = languageHelper.getDeviceLanguage()
    ).catch { cause ->
        handleQueryError(cause)
    }.batch(
        batchSize = 5,
        timeMillis = 100L
    ).collect(BundleFlowCollector(this))
}
