/*
 * Room data access for the category table, whose rows pair a community id with a category id.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity

/** The category links of communities. */
@Dao
abstract class EkoCommunityWithCategoryDao {

    /**
     * Drops every category row of one community, whatever its category.
     */
    @Query("DELETE from category where communityId = :communityId")
    abstract fun deleteByCommunityId(communityId: String)

    /**
     * Writes the list in one transaction; conflicting rows are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(categories: List<EkoCategoryEntity>)
}
