package io.melsator.sdk.usecases

import io.melsator.common.data.tinode.TinodeService
import io.melsator.sdk.model.tinodecontact.TinodeContact
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the user's topics and contacts in step with the chat server through its "me" topic.
 */
class SyncTopicsUseCase(
    private val tinodeContactRepo: TinodeContactRepo,
    private val tinode: TinodeService,
) {
    /** The stored contacts that are online now. */
    val tinodeContactsOnline: Flow<List<TinodeContact>> =
        tinodeContactRepo.queryTinodeContacts("").map { contacts -> contacts.filter { it.online } }

    /** Subscribes to "me", whose presences report the user's contacts and topics. */
    suspend fun subscribe() {
        tinode.subscribeToTopic(TinodeService.TOPIC_ME, null)
    }
}
