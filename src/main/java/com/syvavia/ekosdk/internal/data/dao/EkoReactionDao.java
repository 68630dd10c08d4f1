/*
 * Reads and removes cached reactions held in the reaction table, each tied to a reference by
 * referenceId and referenceType. Paged lists come back as DataSource.Factory, live results as
 * Flowable or Maybe, and the rest as plain lists. The "my" lookups fill in userId from
 * AmityCoreClient at call time, so results follow whoever is signed in when the method is called.
 * getLatestReaction picks between two time-bounded queries depending on whether a reaction name
 * was given.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

import org.joda.time.DateTime;

@Dao
public abstract class EkoReactionDao extends EkoObjectDao<EkoReactionEntity> {

  @Override
  @Delete
  public abstract void delete(EkoReactionEntity deletedObject);

  /**
   * Removes every reaction this user left on the reference, whatever its name.
   */
  @Query("DELETE from reaction where referenceId = :referenceId and userId = :userId and referenceType = :referenceType")
  abstract void deleteByReferenceIdAndUserIdImpl(String referenceId, String referenceType, String userId);

  public void deleteByReferenceIdAndUserId(String referenceId, String referenceType, String userId) {
    deleteByReferenceIdAndUserIdImpl(referenceId, referenceType, userId);
  }

  /**
   * Narrower than deleteByReferenceIdAndUserId: only rows that also carry this reactionName are
   * removed, and the user's other reactions on the same reference stay.
   */
  @Query("DELETE from reaction where referenceId = :referenceId and userId = :userId and reactionName = :reactionName and referenceType = :referenceType")
  abstract void deleteByPrimaryKeyImpl(String referenceId, String referenceType,
      String userId, String reactionName);

  public void deleteByPrimaryKey(String referenceId, String referenceType, String userId, String reactionName) {
    deleteByPrimaryKeyImpl(referenceId, referenceType, userId, reactionName);
  }

  /**
   * Gives a paging source ordered newest first, by createdAt, so pages start from the most recent
   * reaction.
   */
  @Query("SELECT * from reaction where reaction.referenceId = :referenceId and reaction.referenceType = :referenceType order by reaction.createdAt DESC")
  abstract DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceIdImpl(String referenceId, String referenceType);

  @Query("SELECT * from reaction where reaction.referenceId = :referenceId and reaction.referenceType = :referenceType order by reaction.createdAt DESC")
  public abstract List<EkoReactionEntity> getAllByReferenceTypeAndReferenceId(String referenceId, String referenceType);

  public DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceId(String referenceId, String referenceType) {
    return getAllByReferenceIdImpl(referenceId, referenceType);
  }

  @Query("SELECT * from reaction where reaction.referenceId = :referenceId and reaction.reactionName = :reactionName and reaction.referenceType = :referenceType order by reaction.createdAt DESC")
  abstract DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceIdAndReactionNameImpl(String referenceId, String referenceType, String reactionName);

  public DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceIdAndReactionName(String referenceId, String ReferenceType, String reactionName) {
    return getAllByReferenceIdAndReactionNameImpl(referenceId, ReferenceType, reactionName);
  }

  /**
   * BETWEEN includes both ends, and the != check removes the upper one, so the range is half-open.
   * With ids "a", "b" and "c", from "a" till "c" returns "a" and "b". Ids compare as strings, and
   * the result is sorted by createdAt, not by id.
   */
  @Query("SELECT * from reaction where reaction.reactionId BETWEEN :fromReactionId and :tillReactionId and reaction.reactionId != :tillReactionId order by reaction.createdAt DESC")
  public abstract List<EkoReactionEntity> getAllBetweenReactionId(String fromReactionId, String tillReactionId);

  /**
   * Strictly less than, so the given id is left out. The after query below includes it.
   */
  @Query("SELECT * from reaction where reaction.reactionId < :reactionId order by reaction.createdAt DESC")
  public abstract List<EkoReactionEntity> getAllBeforeReactionId(String reactionId);

  /**
   * Uses >=, so the given reaction is itself part of the result.
   */
  @Query("SELECT * from reaction where reaction.reactionId >= :reactionId order by reaction.createdAt DESC")
  public abstract List<EkoReactionEntity> getAllAfterReactionId(String reactionId);

  @Query("SELECT * from reaction where reaction.referenceId = :referenceId and reaction.reactionName = :reactionName and reaction.userId = :userId and reaction.referenceType = :referenceType LIMIT 1")
  abstract Maybe<EkoReactionEntity> getMyReactionByReferenceIdAndReactionNameImpl(String referenceId,
      String referenceType, String reactionName, String userId);

  public Maybe<EkoReactionEntity> getMyReactionByReferenceIdAndReactionName(String referenceId, String referenceType, String reactionName) {
    // The user id is read once, when this is called. A Maybe created before a user switch keeps
    // looking up the earlier user's reaction.
    return getMyReactionByReferenceIdAndReactionNameImpl(referenceId, referenceType, reactionName, AmityCoreClient.INSTANCE.getUserId());
  }

  @Query("SELECT * from reaction where reaction.referenceType = :referenceType and reaction.referenceId = :referenceId and reaction.userId = :userId")
  abstract Flowable<List<EkoReactionEntity>> getAllMyReactionsByReferenceTypeAndReferenceIdImpl(String referenceType, String referenceId, String userId);

  public Flowable<List<EkoReactionEntity>> getAllMyReactionsByReferenceTypeAndReferenceId(String referenceType, String referenceId) {
    // Room binds parameters by name, so this referenceType-first order works even though most
    // methods here take referenceId first.
    return getAllMyReactionsByReferenceTypeAndReferenceIdImpl(referenceType, referenceId, AmityCoreClient.INSTANCE.getUserId());
  }

  @Query("SELECT * from reaction where reaction.referenceType = :referenceType and reaction.referenceId = :referenceId and reaction.userId = :userId")
  abstract List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(String referenceType, String referenceId, String userId);

  public List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNow(String referenceType, String referenceId) {
    return getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(referenceType, referenceId, AmityCoreClient.INSTANCE.getUserId());
  }

  @Query("DELETE from reaction where referenceId = :referenceId and referenceType = :referenceType")
  abstract void deleteByReferenceIdImpl(String referenceId, String referenceType);

  public void deleteByReferenceId(String referenceId, String referenceType) {
    deleteByReferenceIdImpl(referenceId, referenceType);
  }

  @Override
  @Query("DELETE from reaction")
  public abstract void deleteAll();

  /**
   * Only rows with createdAt strictly after now can match. A reaction stamped exactly at now is
   * skipped, so callers pass the time they began watching to get only newer reactions.
   */
  @Query("SELECT * from reaction where reaction.referenceId = :referenceId and reaction.referenceType = :referenceType and reaction.reactionName = :reactionName and reaction.createdAt > :now order by reaction.createdAt DESC limit 1")
  public abstract Flowable<EkoReactionEntity> getLatestReactionImpl(String referenceType, String referenceId, String reactionName, DateTime now);

  @Query("SELECT * from reaction where reaction.referenceId = :referenceId and reaction.referenceType = :referenceType and reaction.createdAt > :now order by reaction.createdAt DESC limit 1")
  public abstract Flowable<EkoReactionEntity> getLatestReactionWithoutReactionNameImpl(String referenceType, String referenceId,DateTime now);

  /**
   * Both null and "" choose the query without a name filter. For example, reactionName "" returns
   * the newest reaction of any name on the reference after now.
   */
  public Flowable<EkoReactionEntity> getLatestReaction(String referenceType, String referenceId, @Nullable String reactionName, DateTime now) {
    if (reactionName != null && !reactionName.isEmpty()) {
      return getLatestReactionImpl(referenceType, referenceId, reactionName, now);
    } else {
      return getLatestReactionWithoutReactionNameImpl(referenceType, referenceId, now);
    }
  }
}
