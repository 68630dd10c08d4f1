/*
 * Room DAO for the channel_tag table that removes every tag row of one channel.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoChannelTag;

@Dao
public abstract class EkoChannelTagDao extends EkoTagDao<EkoChannelTag> {

    /**
     * ownerId is bound to channelId.
     */
    @Override
    @Query("DELETE from channel_tag where channelId = :ownerId")
    abstract void deleteByOwnerId(String ownerId);
}
