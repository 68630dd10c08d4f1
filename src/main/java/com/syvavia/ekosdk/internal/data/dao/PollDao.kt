/*
 * Room DAO for cached polls. It adds poll lookups and a delete that only sets the isDeleted flag,
 * leaving the row in place, to the shared write and save logic of the base DAO.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.entity.PollEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class PollDao : EkoObjectDao<PollEntity>() {

    /**
     * Overrides the throwing default so a single poll can be read synchronously. getByIdsNow is
     * not overridden, so save() inserts every poll with REPLACE.
     */
    override fun getByIdNow(id: String): PollEntity? {
        return getByIdNowImpl(id)
    }

    @Query("select * from poll where pollId = :id limit 1")
    abstract fun getByIdNowImpl(id: String): PollEntity?

    @Query("select * from poll where pollId = :pollId")
    abstract fun getPoll(pollId: String): Flowable<PollEntity>

    @Query("update poll set isDeleted = 1 where pollId = :pollId")
    abstract fun deletePoll(pollId: String): Completable

    @Query("delete from poll")
    abstract override fun deleteAll()
}
