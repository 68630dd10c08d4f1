/*
 * Keeps one row of local channel state per channel in the channel_extra table, looked up, deleted
 * and read-status-updated by channel id. The insertOrUpdate overloads build default rows with
 * EkoChannelExtra.create and pass them to an ignore-on-conflict insert, so they add rows that are
 * missing and never overwrite stored ones.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class EkoChannelExtraDao {

    /**
     * Returns null when the channel has no row.
     */
    @Query("SELECT * from channel_extra where channelId = :channelId LIMIT 1")
    public abstract EkoChannelExtra getByIdNow(String channelId);

    @Query("DELETE from channel_extra where channelId = :channelId")
    public abstract void deleteAllFromChannel(String channelId);

    /**
     * There is no where clause, so every row in the table gets this status.
     */
    @Query("UPDATE channel_extra set readStatus = :readStatus")
    public abstract void updateAllReadStatuses(EkoChannelReadStatus readStatus);

    /**
     * If the channel has no row, nothing changes; this update never creates one.
     */
    @Query("UPDATE channel_extra set readStatus = :readStatus where channelId = :channelId")
    public abstract void updateReadStatus(String channelId, EkoChannelReadStatus readStatus);

    @Query("SELECT channelId from channel_extra where readStatus = :readStatus")
    public abstract List<String> getIdsByReadStatus(EkoChannelReadStatus readStatus);

    /**
     * Existing rows keep their local segments and read status.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertIfAbsent(List<EkoChannelExtra> extras);

    /**
     * Makes sure each channel has its row.
     */
    public void insertOrUpdate(String channelId) {
        List<EkoChannelExtra> extras = new ArrayList<>();
        extras.add(EkoChannelExtra.create(channelId));
        insertIfAbsent(extras);
    }

    public void insertOrUpdate(List<String> channelIds) {
        List<EkoChannelExtra> extras = new ArrayList<>();
        for (String channelId : channelIds) {
            extras.add(EkoChannelExtra.create(channelId));
        }
        // An empty list still runs the insert, which then writes no rows.
        insertIfAbsent(extras);
    }
}
