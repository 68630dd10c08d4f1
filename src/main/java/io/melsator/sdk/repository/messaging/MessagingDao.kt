/*
 * Room access to stored topics and their owner and participant links. Every insert replaces a row
 * with the same key, and replaceParticipants runs its delete and insert in one transaction, so if
 * the insert fails the delete is rolled back too.
 */
package io.melsator.sdk.repository.messaging

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.melsator.sdk.model.messaging.ChatOwnerCrossRef
import io.melsator.sdk.model.messaging.ChatParticipantCrossRef
import io.melsator.sdk.model.messaging.Topic

@Dao
interface MessagingDao {

    @Query("SELECT * FROM Topic WHERE chatId = :chatId")
    suspend fun getTopic(chatId: String): Topic?

    @Query("SELECT * FROM Topic")
    suspend fun getTopics(): List<Topic>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTopic(topic: Topic)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveOwner(owner: ChatOwnerCrossRef)

    @Query("DELETE FROM ChatParticipantCrossRef WHERE chatId = :chatId")
    suspend fun deleteParticipants(chatId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveParticipants(participants: List<ChatParticipantCrossRef>)

    /** The topic's participants become exactly these. */
    @Transaction
    suspend fun replaceParticipants(chatId: String, participants: List<ChatParticipantCrossRef>) {
        // Deleting first removes participants missing from the new list; REPLACE inserts alone
        // would only add or overwrite.
        deleteParticipants(chatId)
        saveParticipants(participants)
    }
}
