/*
 * Keeps one flag record per post id in the post_flag table and offers a blocking lookup and a
 * Flowable lookup for it. The public methods only forward to abstract query methods, whose bodies
 * are in EkoPostFlagDao_Impl.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoPostFlag;

import io.reactivex.Flowable;

@Dao
public abstract class EkoPostFlagDao extends EkoObjectDao<EkoPostFlag> {

  @Query("SELECT * from post_flag where postId = :postId LIMIT 1")
  abstract EkoPostFlag getByIdNowImpl(String postId);

  @Override
  public EkoPostFlag getByIdNow(String postId) {
    return getByIdNowImpl(postId);
  }

  /**
   * Unlike getByIdNow, the returned stream re-reads the row each time the post_flag table changes.
   */
  public Flowable<EkoPostFlag> getByPostId(String postId) {
    return getByPostIdImpl(postId);
  }

  @Override
  @Query("DELETE from post_flag")
  public abstract void deleteAll();

  @Query("SELECT * from post_flag where post_flag.postId = :postId LIMIT 1")
  abstract Flowable<EkoPostFlag> getByPostIdImpl(String postId);
}
