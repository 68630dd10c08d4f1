/*
 * Room DAO for the message_tag table, whose rows tie a tag name to a message.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoMessageTag;

@Dao
public abstract class EkoMessageTagDao extends EkoTagDao<EkoMessageTag> {

    /**
     * The owner is the message, so every tag row with that messageId is removed.
     */
    @Override
    @Query("DELETE from message_tag where messageId = :ownerId")
    abstract void deleteByOwnerId(String ownerId);
}
