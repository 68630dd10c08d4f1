package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.GlobalPostEntity

/**
 * The ranked post ids of the global feed.
 */
@Dao
internal interface GlobalPostDao {

    @Query("DELETE from global_post")
    fun deleteAll()

    /** 0 when the table is empty. */
    @Query("SELECT coalesce(max(rank), 0) from global_post")
    fun getHighestRank(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(posts: List<GlobalPostEntity>)
}
