package io.melsator.sdk.publicchat

import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRViewModel
import io.melsator.sdk.repository.publicchat.PublicChatRepo

/** The public chat list; it can show only once the chat client was set up from the org settings. */
internal class PublicChatsViewModel(
    private val publicChatRepo: PublicChatRepo,
    coroutineDispatcherProvider: SLRCoroutineDispatcherProvider,
) : SLRViewModel<Unit>(
    Unit,
    coroutineDispatcherProvider
) {

    val isInitialized: Boolean get() = publicChatRepo.isInitialized()
}
