/*
 * Reads and writes channel messages. Most queries inner-join message_flag on messageId, so a
 * message with no flag row is left out of their results. Public filter methods turn AmityTags into
 * string arrays plus a flag telling whether to filter by included tags, then call the matching
 * Room query. That query is returned as a legacy DataSource.Factory, a Paging PagingSource or a
 * Flowable list. The insert and update overrides write the message through the base DAO and then
 * its tag rows, inside one transaction. Other methods prune old rows, soft-delete a user's
 * messages, and reset unfinished sync states.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;
import co.amity.rxremotemediator.AmityPagingId;

import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoMessageTag;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class EkoMessageDao extends EkoObjectDao<EkoMessageEntity>
    implements AmityPagingDao<EkoMessageEntity> {

  /**
   * Package-private, so only code in this package can subclass it.
   */
  EkoMessageDao() {}

  @Deprecated
  @Query("SELECT count(*) from message")
  public abstract Flowable<Integer> getCount();

  @Deprecated
  @Query("SELECT count(*) from message where channelId = :channelId")
  public abstract Flowable<Integer> getCount(String channelId);

  /**
   * isFilterByTags is true only when includingTags is non-empty, so an empty including set turns
   * off the inclusion filter instead of matching nothing. Excluding tags are always applied; an
   * empty array excludes nothing. A null isDeleted means deleted and live messages both match.
   */
  public DataSource.Factory<Integer, EkoMessageEntity> getDataSource(
      @NonNull String channelId,
      boolean isFilterByParentId,
      @Nullable String parentId,
      @NonNull AmityTags includingTags,
      @NonNull AmityTags excludingTags,
      @Nullable Boolean isDeleted) {
    return getDataSourceImpl(channelId, isFilterByParentId, parentId, !includingTags.isEmpty(),
      includingTags.toArray(new String[0]), excludingTags.toArray(new String[0]), isDeleted);
  }

  /**
   * Takes the same arguments and filters as getDataSource, but returns a Paging PagingSource.
   */
  public PagingSource<Integer, EkoMessageEntity> getPagingSource(
    @NonNull String channelId,
    boolean isFilterByParentId,
    @Nullable String parentId,
    @NonNull AmityTags includingTags,
    @NonNull AmityTags excludingTags,
    @Nullable Boolean isDeleted) {
    return getPagingSourceImpl(channelId, isFilterByParentId, parentId, !includingTags.isEmpty(),
      includingTags.toArray(new String[0]), excludingTags.toArray(new String[0]), isDeleted);
  }

  /**
   * Passing null makes the query compare isDeleted with itself, so both deleted and live messages
   * can be the latest.
   */
  public Flowable<EkoMessageEntity> getLatestMessage(String channelId) {
    return getLatestMessageImpl(channelId, null);
  }

  public Flowable<EkoMessageEntity> getLatestMessage(String channelId, Boolean isDeleted) {
    return getLatestMessageImpl(channelId, isDeleted);
  }

  /**
   * Only messages in the synced state count, so local messages that have not been sent yet do not
   * raise the segment.
   */
  @Query("SELECT channelSegment from message where channelId = :channelId and syncState = 'synced' order by channelSegment DESC LIMIT 1")
  public abstract int getHighestChannelSegment(String channelId);

  /**
   * getOldMessages skips the newest size rows by createdAt and returns the rest, which are then
   * deleted. For example, with 120 messages and size 100, the 20 oldest are removed. The
   * transaction runs the read and the delete together.
   */
  @Transaction
  public void retainLatestFromChannel(String channelId, int size) {
    delete(getOldMessages(channelId, size));
  }

  /**
   * The rows are kept but flagged deleted and their data cleared, so they can still show up as
   * deleted messages.
   */
  @Transaction
  public void softDeleteFromChannelByUserId(String channelId, String userId) {
    softDeleteFromChannelByUserIdImpl(channelId, userId);
  }

  /**
   * The query writes the same userId back, so no data changes, but the write makes Room notify
   * every observer of the message table.
   */
  @Transaction
  public void updateUser(String userId) {
    updateUserImpl(userId);
  }

  @Query("DELETE from message where channelId = :channelId")
  public abstract void deleteAllFromChannel(String channelId);

  /**
   * First writes the message row, then passes the entity, messageTagDao and the
   * EkoMessageTag::create factory to EkoTagDao.update for its tag rows. The transaction means a
   * failure in either step leaves neither written.
   */
  @Transaction
  @Override
  public void insert(EkoMessageEntity entity) {
    super.insert(entity);
    EkoTagDao.update(entity, messageTagDao, EkoMessageTag::create);
  }

  @Transaction
  @Override
  public void insert(List<? extends EkoMessageEntity> entities) {
    super.insert(entities);
    EkoTagDao.update(entities, messageTagDao, EkoMessageTag::create);
  }

  @Transaction
  @Override
  public void update(EkoMessageEntity entity) {
    // Tags are written again on update, because an edited message can have a different tag set.
    super.update(entity);
    EkoTagDao.update(entity, messageTagDao, EkoMessageTag::create);
  }


  @Override
  @Query("DELETE from message")
  public abstract void deleteAll();

  public Flowable<EkoMessageEntity> getById(String id) {
    return getByIdImpl(id);
  }

  @Override
  public EkoMessageEntity getByIdNow(@NonNull String id) {
    return getByIdNowImpl(id);
  }

  @Override
  @NonNull
  public List<EkoMessageEntity> getByIdsNow(@NonNull List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  public Flowable<List<EkoMessageEntity>> getAllByIds(List<String> ids) {

    return getAllByIdsImpl(ids);
  }

  /**
   * Set when the DAO is created, from UserDatabase.get(); the insert and update overrides depend
   * on it, so that database must be available by then.
   */
  private final EkoMessageTagDao messageTagDao = UserDatabase.get().messageTagDao();

  /** Core Impl **/
  @Query("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.channelId = :channelId and message.messageId = message_flag.messageId and case when :isFilterByParentId and :parentId is not null then message.parentId = :parentId " +
    " when :isFilterByParentId and :parentId is null then message.parentId is null " +
    " else message.messageId is not null " +
    "end and case when :isFilterByTags " +
    "then message.messageId in (SELECT messageId from message_tag where tagName in (:includingTags)) " +
    " else message.messageId is not null " +
    "end and message.messageId not in (SELECT messageId from message_tag where tagName in (:excludingTags)) " +
    "and case when :isDeleted is not null then message.isDeleted = :isDeleted else message.messageId is not null " +
    "end order by channelSegment, createdAt ASC")
  abstract DataSource.Factory<Integer, EkoMessageEntity> getDataSourceImpl(@NonNull String channelId,
                                                           boolean isFilterByParentId,
                                                           @Nullable String parentId,
                                                           boolean isFilterByTags,
                                                           String[] includingTags,
                                                           String[] excludingTags,
                                                           @Nullable Boolean isDeleted);

  /**
   * The parent filter has three cases. If filtering is on and parentId is set, it matches that
   * parent. If filtering is on and parentId is null, it matches only messages with no parent. If
   * filtering is off, it uses the always-true messageId is not null. The tag and isDeleted
   * conditions use the same always-true branch. Flag columns are renamed with a flag_ prefix so
   * they do not clash with message columns.
   */
  @Query("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.channelId = :channelId and message.messageId = message_flag.messageId and case when :isFilterByParentId and :parentId is not null then message.parentId = :parentId " +
    " when :isFilterByParentId and :parentId is null then message.parentId is null " +
    " else message.messageId is not null " +
    "end and case when :isFilterByTags " +
    "then message.messageId in (SELECT messageId from message_tag where tagName in (:includingTags)) " +
    " else message.messageId is not null " +
    "end and message.messageId not in (SELECT messageId from message_tag where tagName in (:excludingTags)) " +
    "and case when :isDeleted is not null then message.isDeleted = :isDeleted else message.messageId is not null " +
    "end order by channelSegment, createdAt ASC")
  abstract PagingSource<Integer, EkoMessageEntity> getPagingSourceImpl(@NonNull String channelId,
                                                                   boolean isFilterByParentId,
                                                                   @Nullable String parentId,
                                                                   boolean isFilterByTags,
                                                                   String[] includingTags,
                                                                   String[] excludingTags,
                                                                   @Nullable Boolean isDeleted);

  /**
   * The latest message is the one with the highest channelSegment. When isDeleted is null, the
   * column is compared with itself, so that condition does not filter.
   */
  @Query("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.channelId = :channelId and message.messageId = message_flag.messageId and message.isDeleted = case when :isDeleted is not null then :isDeleted else isDeleted end order by channelSegment DESC LIMIT 1")
  abstract Flowable<EkoMessageEntity> getLatestMessageImpl(String channelId, Boolean isDeleted);

  /**
   * LIMIT -1 means no limit in SQLite, so OFFSET size returns every row after the newest size
   * rows.
   */
  @Query("SELECT * from message where channelId = :channelId order by createdAt DESC LIMIT -1 OFFSET :size")
  abstract List<EkoMessageEntity> getOldMessages(String channelId, int size);

  @Query("UPDATE message set userId = :userId where userId = :userId")
  abstract void updateUserImpl(String userId);

  /**
   * Clears data and sets isDeleted for every message by userId in channelId, keeping the rows.
   */
  @Query("UPDATE message set isDeleted = 1, data = null where channelId = :channelId and userId = :userId")
  abstract void softDeleteFromChannelByUserIdImpl(String channelId, String userId);

  /**
   * Uses the same filter as getDataSourceImpl, but emits the whole matching list again each time
   * the queried tables change.
   */
  @Query("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.channelId = :channelId and message.messageId = message_flag.messageId and case when :isFilterByParentId and :parentId is not null then message.parentId = :parentId " +
    " when :isFilterByParentId and :parentId is null then message.parentId is null " +
    " else message.messageId is not null " +
    "end and case when :isFilterByTags " +
    "then message.messageId in (SELECT messageId from message_tag where tagName in (:includingTags)) " +
    " else message.messageId is not null " +
    "end and message.messageId not in (SELECT messageId from message_tag where tagName in (:excludingTags)) " +
    "and case when :isDeleted is not null then message.isDeleted = :isDeleted else message.messageId is not null " +
    "end order by channelSegment, createdAt ASC")
  abstract Flowable<List <EkoMessageEntity>> observeMessagesImpl(String channelId,
                                                                        boolean isFilterByParentId,
                                                                        String parentId,
                                                                        boolean isFilterByTags,
                                                                        String[] includingTags,
                                                                        String[] excludingTags,
                                                                        Boolean isDeleted);

  /**
   * Converts tags the same way as getDataSource; includingTags and excludingTags must not be null
   * here either, since both are dereferenced.
   */
  public Flowable<List <EkoMessageEntity>> observeMessages(String channelId,
                                                           boolean isFilterByParentId,
                                                           String parentId,
                                                           AmityTags includingTags,
                                                           AmityTags excludingTags,
                                                           Boolean isDeleted) {
    return observeMessagesImpl(channelId, isFilterByParentId, parentId, !includingTags.isEmpty(),
      includingTags.toArray(new String[0]), excludingTags.toArray(new String[0]), isDeleted);
  }

  /**
   * Emits nothing for a message with no message_flag row, because of the inner join.
   */
  @Query("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.messageId = :messageId and message.messageId = message_flag.messageId LIMIT 1")
  abstract Flowable<EkoMessageEntity> getByIdImpl(String messageId);

  @Query("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.messageId IN (:messageIds) and message.messageId = message_flag.messageId")
  abstract List<EkoMessageEntity> getByIdsNowImpl(List<String> messageIds);

  @Query("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.messageId = :messageId and message.messageId = message_flag.messageId LIMIT 1")
  abstract EkoMessageEntity getByIdNowImpl(String messageId);

  /**
   * Reads message columns only, with no message_flag join, so messages without a flag row are
   * still returned.
   */
  @Query("SELECT message.* from message where message.messageId in (:messageIds)  order by channelSegment, createdAt ASC")
  abstract Flowable<List<EkoMessageEntity>> getAllByIdsImpl(List<String> messageIds);

  /**
   * Any message still in the syncing state becomes failed.
   */
  @Query("UPDATE message set syncState = 'failed' where syncState = 'syncing'")
  public abstract void cleanUpSyncingStateOnStartup();

  /**
   * Any message still in the uploading state becomes failed.
   */
  @Query("UPDATE message set syncState = 'failed' where syncState = 'uploading'")
  public abstract void cleanUpUploadingStateOnStartup();

  /**
   * Removes the rows outright, unlike softDeleteFromChannelByUserId, which keeps them.
   */
  @Query("DELETE from message where channelId = :channelId")
  public abstract void hardDeleteAllFromChannel(String channelId);

  /**
   * Listing both entities means the PagingSource is invalidated when messages or paging ids
   * change.
   */
  @RawQuery(observedEntities = {EkoMessageEntity.class, AmityPagingId.class})
  @Override
  public abstract PagingSource<Integer, EkoMessageEntity> queryPagingData(SimpleSQLiteQuery sqlQuery);
}
