/*
 * Room DAO for watch party state: SybeMexStatus rows looked up by chat id, joined with Topic rows
 * and with participant and owner cross references. Writes are single-row saves and per-chat
 * deletes or flag updates. Reads come either as one-shot suspend lookups or as Flows.
 * deleteSybeMex bundles the four per-chat deletes in one transaction.
 */
package io.melsator.sdk.repository.sybemex

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.melsator.sdk.model.calls.SybeMexOwnerRelation
import io.melsator.sdk.model.calls.SybeMexParticipantsRelation
import io.melsator.sdk.model.calls.SybeMexRelation
import io.melsator.sdk.model.calls.SybeMexStatus
import io.melsator.sdk.model.calls.SybeMexType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface SybeMexDao {

    /**
     * A clashing row is replaced whole, so callers pass a complete status rather than a partial
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSybeMexStatus(sybeMexStatus: SybeMexStatus)

    /**
     * Removes the watch party's status, topic and cross references together.
     */
    @Transaction
    suspend fun deleteSybeMex(chatId: String) {
        // Runs in one transaction, so a failure in any delete rolls back the deletes before it.
        deleteSybeMexStatus(chatId)
        deleteTopic(chatId)
        deleteChatParticipantsCrossRef(chatId)
        deleteChatOwnerCrossRef(chatId)
    }

    @Query("DELETE FROM SybeMexStatus WHERE chatId=:chatId")
    suspend fun deleteSybeMexStatus(chatId: String)

    @Query("DELETE FROM Topic WHERE chatId=:chatId")
    suspend fun deleteTopic(chatId: String)

    @Query("DELETE FROM ChatParticipantCrossRef WHERE chatId=:chatId")
    suspend fun deleteChatParticipantsCrossRef(chatId: String)

    /**
     * Removes only this user's link; the user stays in SybeMexStatus.participantStatuses unless
     * the caller updates that too.
     */
    @Query("DELETE FROM ChatParticipantCrossRef WHERE chatId=:chatId AND chatUserId=:userId")
    suspend fun deleteChatParticipantCrossRef(chatId: String, userId: String)

    @Query("DELETE FROM ChatOwnerCrossRef WHERE chatId=:chatId")
    suspend fun deleteChatOwnerCrossRef(chatId: String)

    @Query("UPDATE SybeMexStatus SET isPrivate=:isPrivate WHERE chatId = :chatId")
    suspend fun setSybeMexPrivate(chatId: String, isPrivate: Boolean)

    /**
     * Marking these parties private drops them from observeWatchPartiesRelation, which lists only
     * rows with isPrivate = 0.
     */
    @Query("UPDATE SybeMexStatus SET isPrivate=1 WHERE partyType =:type AND isParticipated=0")
    suspend fun hidePublicWatchParties(type: SybeMexType)

    @Query("SELECT * FROM SybeMexStatus WHERE SybeMexStatus.chatId = :chatId")
    fun observeSybeMexStatus(chatId: String): Flow<SybeMexStatus>

    /**
     * Returns null when no status is stored for chatId.
     */
    @Query("SELECT * FROM SybeMexStatus WHERE SybeMexStatus.chatId = :chatId")
    suspend fun getSybeMexStatus(chatId: String): SybeMexStatus?

    @Query("SELECT SybeMexStatus.isParticipated FROM SybeMexStatus WHERE SybeMexStatus.chatId =:chatId")
    suspend fun isParticipatedInPublicParty(chatId: String): Boolean

    /**
     * Marked as a transaction so the relation's extra queries read one consistent state. Lists
     * non-private parties whose topic type is 1, latest update first.
     */
    @Transaction
    @Query("SELECT * FROM Topic JOIN SybeMexStatus ON Topic.chatId = SybeMexStatus.chatId WHERE Topic.type = 1 AND SybeMexStatus.isPrivate = 0 ORDER BY Topic.updatedAt DESC")
    fun observeWatchPartiesRelation(): Flow<List<SybeMexRelation>>

    /**
     * Same query as above, narrowed to parties whose isActive equals the argument.
     */
    @Transaction
    @Query("SELECT * FROM Topic JOIN SybeMexStatus ON Topic.chatId = SybeMexStatus.chatId WHERE Topic.type = 1 AND SybeMexStatus.isPrivate = 0 AND SybeMexStatus.isActive = :isActive ORDER BY Topic.updatedAt DESC")
    fun observeWatchPartiesRelation(isActive: Boolean): Flow<List<SybeMexRelation>>

    /**
     * Unlike the list queries, this one has no type or privacy filter.
     */
    @Transaction
    @Query("SELECT * FROM Topic JOIN SybeMexStatus ON Topic.chatId = SybeMexStatus.chatId WHERE Topic.chatId = :chatId")
    fun observeSybeMexRelation(chatId: String): Flow<SybeMexRelation>

    /**
     * Runs the same Topic query as getSybeMexParticipantsRelation; only the relation type loaded
     * with it differs.
     */
    @Transaction
    @Query("SELECT * FROM Topic WHERE Topic.chatId = :chatId")
    fun getSybeMexOwnerRelation(chatId: String): Flow<SybeMexOwnerRelation>

    @Transaction
    @Query("SELECT * FROM Topic WHERE Topic.chatId = :chatId")
    fun getSybeMexParticipantsRelation(chatId: String): Flow<SybeMexParticipantsRelation>

    /**
     * The relation flow re-emits on any change of the watched tables; only changed values go on.
     */
    fun observeSybeMexOwner(chatId: String): Flow<SybeMexOwnerRelation> =
        getSybeMexOwnerRelation(chatId).distinctUntilChanged()

    fun observeSybeMexParticipants(chatId: String): Flow<SybeMexParticipantsRelation> =
        getSybeMexParticipantsRelation(chatId).distinctUntilChanged()
}
