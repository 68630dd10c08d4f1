package io.melsator.sdk.repository.tinodecontacts

import io.melsator.sdk.model.messaging.Access
import io.melsator.sdk.model.tinodecontact.TinodeContact
import kotlinx.coroutines.flow.Flow

interface TinodeContactRepo {

    /** The stored contact, or null when it is not cached. */
    suspend fun getTinodeContact(chatUserId: String): TinodeContact?

    /** Fetches the contact from the chat server and stores it. */
    suspend fun refreshTinodeContact(chatUserId: String): TinodeContact?

    /** Subscribes to the contact's topic with the given access, or the default mode when null. */
    suspend fun subscribeToContact(chatUserId: String, access: Access?)

    suspend fun setTinodeContactOnline(chatUserId: String, online: Boolean)

    /** Stored contacts whose name matches query; all of them for an empty query. */
    fun queryTinodeContacts(query: String): Flow<List<TinodeContact>>

    /** Marks every stored contact offline. */
    suspend fun resetTinodeContactPresences()

    /** The stored contact whose external (host app) id is externalId. */
    suspend fun getTinodeContactByExternalId(externalId: String): TinodeContact?

    /** Whether the user is shown online to contacts. */
    suspend fun setVisibleStatus(visible: Boolean)

    /** Chat user ids of the contacts that came online since the user last looked. */
    fun observeNewContactsOnline(): Flow<Set<String>>

    /** Closes the connection to the chat server. */
    fun disconnect()
}
