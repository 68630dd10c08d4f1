/*
 * Room DAO for the channel_permission table that deletes one user's permission rows in a channel
 * and inserts a list of permission rows.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity

@Dao
abstract class EkoChannelPermissionDao : PermissionRowDao<ChannelMembershipPermissionEntity> {

    @Query("DELETE from channel_permission where channelId = :referenceId and userId = :userId")
    abstract override fun deletePermissions(referenceId: String, userId: String)

    /**
     * A row that hits a uniqueness conflict replaces the old row instead of failing the whole
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertPermissions(permissions: List<ChannelMembershipPermissionEntity>)
}
