package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoLocalFlag;
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag;

import io.reactivex.Flowable;

/**
 * Flag rows are keyed by userId, so the id passed to getByIdNow is a user id.
 */
@Dao
public abstract class EkoUserFlagDao extends EkoObjectDao<EkoUserFlag> {

  @Override
  public EkoUserFlag getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  /**
   * Emits the flag row of the user, and again whenever user_flag changes.
   */
  public Flowable<EkoUserFlag> getByUserId(String userId) {
    return getByUserIdImpl(userId);
  }

  /** Marks the user as flagged by the signed-in user, adding the row when there is none. */
  public void flagByMe(String userId) {
    setLocalFlag(userId, EkoLocalFlag.FLAGGED);
  }

  /** Marks the user as no longer flagged by the signed-in user. */
  public void unflagByMe(String userId) {
    setLocalFlag(userId, EkoLocalFlag.UNFLAGGED);
  }

  private void setLocalFlag(String userId, EkoLocalFlag localFlag) {
    EkoUserFlag flag = getByIdNow(userId);
    if (flag == null) {
      flag = new EkoUserFlag();
      flag.setUserId(userId);
    }
    flag.setLocalFlag(localFlag);
    insert(flag);
  }

  @Query("SELECT * from user_flag where userId = :userId LIMIT 1")
  abstract EkoUserFlag getByIdNowImpl(String userId);

  @Override
  @Query("DELETE from user_flag")
  public abstract void deleteAll();

  @Query("SELECT * from user_flag where user_flag.userId = :userId LIMIT 1")
  abstract Flowable<EkoUserFlag> getByUserIdImpl(String userId);
}
