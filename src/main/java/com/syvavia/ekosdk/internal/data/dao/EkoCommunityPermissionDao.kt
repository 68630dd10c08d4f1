/*
 * Room data access for per-user permission rows in community_permission, fulfilling
 * PermissionRowDao; Room generates the SQL binding and transactions.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity

@Dao
abstract class EkoCommunityPermissionDao : PermissionRowDao<CommunityMembershipPermissionEntity> {

    /**
     * Removes every row matching both ids; if none match, nothing changes.
     */
    @Query("DELETE from community_permission where communityId = :referenceId and userId = :userId")
    abstract override fun deletePermissions(referenceId: String, userId: String)

    /**
     * Inserts the whole list in one transaction; a row clashing on a table key overwrites the
     * stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertPermissions(permissions: List<CommunityMembershipPermissionEntity>)
}
