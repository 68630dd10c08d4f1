package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.community.category.CommunityCategoryEntity

@Dao
abstract class EkoCommunityCategoryDao : EkoObjectDao<CommunityCategoryEntity>() {

    @Query("SELECT * from community_category where categoryId in (:ids)")
    abstract override fun getByIdsNow(ids: List<String>): List<CommunityCategoryEntity>

    @Query("DELETE from community_category")
    abstract override fun deleteAll()
}
