/*
 * Reads and clears the comment_flag table, keyed by comment id, either once synchronously or as a
 * Flowable that Room re-emits when the table changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity;

import io.reactivex.Flowable;

/**
 * A Dao for [EkoCommentFlagEntity]
 */
@Dao
public abstract class EkoCommentFlagDao extends EkoObjectDao<EkoCommentFlagEntity> {

    @Override
    @Query("DELETE from comment_flag")
    abstract public void deleteAll();

    /**
     * Returns at most one flag row for the comment id. This Flowable is the RxJava 2 type, unlike
     * the RxJava 3 types in the comment Dao.
     */
    @Query("SELECT * from comment_flag where comment_flag.commentId = :commentId LIMIT 1")
    abstract Flowable<EkoCommentFlagEntity> getByCommentIdImpl(String commentId);

    @Query("SELECT * from comment_flag where commentId = :commentId LIMIT 1")
    abstract EkoCommentFlagEntity getByIdNowImpl(String commentId);

    @Override
    public EkoCommentFlagEntity getByIdNow(@NonNull String id) {
        return getByIdNowImpl(id);
    }

    public Flowable<EkoCommentFlagEntity> getByCommentId(String commentId) {
        return getByCommentIdImpl(commentId);
    }

}
