/*
 * Stores the flag row of each message, keyed by messageId. setFlaggedByMe reads the current row,
 * or creates one if there is none, changes only its local flag and writes it back. Message queries
 * join these rows to fill in flag fields.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoLocalFlag;
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag;

import io.reactivex.Flowable;

@Dao
public abstract class EkoMessageFlagDao extends EkoObjectDao<EkoMessageFlag> {

  /**
   * The id here is the messageId.
   */
  @Override
  public EkoMessageFlag getByIdNow(String id) {

    return getByIdNowImpl(id);
  }

  public Flowable<EkoMessageFlag> getByMessageId(String id) { return getByMessageIdImpl(id);}

  /** Marks the message as flagged (or no longer flagged) by the signed-in user. */
  public void setFlaggedByMe(String messageId, boolean flagged) {
    // An existing row is reused, so its other flag fields are kept and only localFlag changes.
    EkoMessageFlag flag = getByIdNow(messageId);
    if (flag == null) {
      flag = new EkoMessageFlag();
      flag.setMessageId(messageId);
    }
    flag.setLocalFlag(flagged ? EkoLocalFlag.FLAGGED : EkoLocalFlag.UNFLAGGED);
    insert(flag);
  }

  /** Core Impl **/
  @Query("SELECT * from message_flag where messageId = :messageId LIMIT 1")
  abstract EkoMessageFlag getByIdNowImpl(String messageId);

  @Override
  @Query("DELETE from message_flag")
  public abstract void deleteAll();

  @Query("SELECT * from message_flag where message_flag.messageId = :messageId LIMIT 1")
  abstract Flowable<EkoMessageFlag> getByMessageIdImpl(String messageId);
}
