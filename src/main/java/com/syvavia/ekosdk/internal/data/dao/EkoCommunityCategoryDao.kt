package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.community.category.CommunityCategoryEntity

@Dao
abstract class EkoCommunityCategoryDao : EkoObjectDao<CommunityCategoryEntity>() {

    @Query("SELECT * from community_category where categoryId in (:ids)")
    abstract override fun getByIdsNow(ids: List<String>): List<CommunityCategoryEntity>

    @Query("DELETE from community_category")
    abstract override fun deleteAll()

    /**
     * Stored categories in the order of the sort option's key (name, firstCreated or
     * lastCreated); a null isDeleted takes deleted and live categories alike.
     */
    @Query("SELECT * from community_category where isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) order by case when :sortBy = 'name' then name end asc, case when :sortBy = 'firstCreated' then createdAt end asc, case when :sortBy = 'lastCreated' then createdAt end desc")
    abstract fun getAll(sortBy: String, isDeleted: Boolean?): DataSource.Factory<Int, CommunityCategoryEntity>
}
