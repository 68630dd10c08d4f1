/*
 * Room DAO for chat contacts: lookup by chat user id or by external id, whole-row saves, online
 * flags and a name search Flow.
 */
package io.melsator.sdk.repository.tinodecontacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.melsator.sdk.model.tinodecontact.TinodeContact
import kotlinx.coroutines.flow.Flow

@Dao
interface TinodeContactDao {

    /**
     * Returns null when no contact has this chat user id.
     */
    @Query("SELECT * FROM TinodeContact WHERE chatUserId = :chatUserId")
    suspend fun getContact(chatUserId: String): TinodeContact?

    @Query("SELECT * FROM TinodeContact WHERE externalId = :externalId LIMIT 1")
    suspend fun getContactByExternalId(externalId: String): TinodeContact?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveContact(contact: TinodeContact)

    /**
     * An unknown chatUserId updates no row; no contact is created.
     */
    @Query("UPDATE TinodeContact SET online = :online WHERE chatUserId = :chatUserId")
    suspend fun setOnline(chatUserId: String, online: Boolean)

    /**
     * Marks every stored contact offline at once.
     */
    @Query("UPDATE TinodeContact SET online = 0")
    suspend fun resetOnline()

    /** Contacts whose name holds query, by name; all of them for an empty query. */
    @Query("SELECT * FROM TinodeContact WHERE chatName LIKE '%' || :query || '%' OR :query = '' ORDER BY chatName")
    fun queryContacts(query: String): Flow<List<TinodeContact>>
}
