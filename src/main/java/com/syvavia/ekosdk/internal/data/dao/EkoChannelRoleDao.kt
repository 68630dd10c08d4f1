/*
 * Room DAO for the channel_role table that clears one user's roles in a channel and upserts role
 * rows.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity

@Dao
abstract class EkoChannelRoleDao : RoleRowDao<ChannelMembershipRoleEntity> {

    /**
     * referenceId is matched against channelId, so callers pass the channel's id here.
     */
    @Query("DELETE from channel_role where channelId = :referenceId and userId = :userId")
    abstract override fun deleteRoles(referenceId: String, userId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertRoles(roles: List<ChannelMembershipRoleEntity>)
}
