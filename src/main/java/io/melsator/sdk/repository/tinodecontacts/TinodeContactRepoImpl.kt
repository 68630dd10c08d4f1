/*
 * Keeps the user's chat contacts in step between the Room DAO and the Tinode service, and tracks
 * which contacts came online in an in-memory set. Most reads go straight to the DAO, while
 * refreshTinodeContact pulls the server description and upserts a row built from it. Each presence
 * change updates both the stored online flag and the set. Resetting presences and disconnecting
 * empty the set, and observers read it as a read-only StateFlow.
 */
package io.melsator.sdk.repository.tinodecontacts

import io.melsator.common.data.database.AppDatabase
import io.melsator.common.data.tinode.TinodeService
import io.melsator.sdk.model.messaging.Access
import io.melsator.sdk.model.tinodecontact.TinodeContact
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The user's chat contacts: stored in the database, fetched from the chat server on demand, and
 * kept online or offline by the presence notifications.
 */
internal class TinodeContactRepoImpl(
    database: AppDatabase,
    private val tinode: TinodeService,
) : TinodeContactRepo {
    private val dao = database.tinodeContactDao()
    private val newContactsOnline = MutableStateFlow<Set<String>>(emptySet())

    override suspend fun getTinodeContact(chatUserId: String): TinodeContact? = dao.getContact(chatUserId)

    override suspend fun refreshTinodeContact(chatUserId: String): TinodeContact? {
        // When the server returns no description, the stored row is returned instead (possibly
        // null) and nothing is written.
        val desc = tinode.getDesc(chatUserId) ?: return dao.getContact(chatUserId)
        // Empty strings become null columns, a lastSeen of zero or less gives no date, and access
        // stays null without acs; for example, lastSeen 0 yields lastSeenTime null.
        val contact = TinodeContact(
            chatUserId = chatUserId,
            externalId = desc.externalId.ifEmpty { null },
            bypassId = desc.bypassId.ifEmpty { null },
            chatName = desc.name.ifEmpty { null },
            online = desc.online,
            photoData = desc.photo.ifEmpty { null },
            privateData = desc.private.toStringUtf8().ifEmpty { null },
            lastSeenTime = desc.lastSeen.takeIf { it > 0L }?.let { Date(it) },
            access = if (desc.hasAcs()) Access(want = desc.acs.want, given = desc.acs.given) else null
        )
        // The DAO inserts with INSERT OR REPLACE, so a row conflicting on a unique key is
        // overwritten by this one.
        dao.saveContact(contact)
        return contact
    }

    override suspend fun subscribeToContact(chatUserId: String, access: Access?) {
        tinode.subscribeToTopic(chatUserId, access)
    }

    /** A contact coming online joins the new-online set; one going offline leaves it. */
    override suspend fun setTinodeContactOnline(chatUserId: String, online: Boolean) {
        dao.setOnline(chatUserId, online)
        // update repeats the lambda if another writer changed the value meanwhile, so concurrent
        // calls keep each other's ids; adding a present id or removing an absent one leaves the
        // set equal.
        newContactsOnline.update { if (online) it + chatUserId else it - chatUserId }
    }

    override fun queryTinodeContacts(query: String): Flow<List<TinodeContact>> = dao.queryContacts(query)

    override suspend fun resetTinodeContactPresences() {
        dao.resetOnline()
        // Cleared after the rows are reset, so observers see the empty set only once the database
        // update has run.
        newContactsOnline.value = emptySet()
    }

    override suspend fun getTinodeContactByExternalId(externalId: String): TinodeContact? =
        dao.getContactByExternalId(externalId)

    override suspend fun setVisibleStatus(visible: Boolean) {
        tinode.setPresenceVisible(visible)
    }

    override fun observeNewContactsOnline(): Flow<Set<String>> = newContactsOnline.asStateFlow()

    override fun disconnect() {
        // Only the in-memory set is cleared here; the stored online flags keep their values.
        newContactsOnline.value = emptySet()
        tinode.disconnect()
    }
}
