/*
 * Room data access for per-user role rows in community_role, fulfilling RoleRowDao; Room generates
 * the SQL binding and transactions.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity

@Dao
abstract class EkoCommunityRoleDao : RoleRowDao<CommunityMembershipRoleEntity> {

    /**
     * Removes every role of this user in this community; if none match, nothing changes.
     */
    @Query("DELETE from community_role where communityId = :referenceId and userId = :userId")
    abstract override fun deleteRoles(referenceId: String, userId: String)

    /**
     * Writes all roles in one transaction, and a key clash replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertRoles(roles: List<CommunityMembershipRoleEntity>)
}
