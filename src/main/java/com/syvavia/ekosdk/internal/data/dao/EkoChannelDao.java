/*
 * Reads each channel joined with its channel_membership and channel_extra rows, and keeps related
 * tables in step when channels change. Reads come as Rx Flowables, a paging DataSource.Factory, a
 * raw-query PagingSource and blocking lookups. Several public methods turn collections into the
 * arrays and boolean switches that their @Query twins take, and cast the joined row type back to
 * EkoChannelEntity. Writes run in transactions: inserts and updates first keep the larger
 * messageCount already stored, then write the row, its tags and an extra row. Deletes cascade to
 * messages, memberships and extras through sibling DAOs fetched from UserDatabase at construction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;
import co.amity.rxremotemediator.AmityPagingId;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra;
import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoChannelTag;
import com.google.common.collect.FluentIterable;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Serves two roles: the generic object DAO for EkoChannelEntity, and the paging DAO for
 * EkoChannelWithMembershipAndExtra rows. Those rows carry the membership and extra read markers as
 * aliased columns.
 */
@Dao
public abstract class EkoChannelDao extends EkoObjectDao<EkoChannelEntity> implements AmityPagingDao<EkoChannelWithMembershipAndExtra> {

    /**
     * Inner join of three tables, so a channel appears only if it has both a membership row and an
     * extra row. The subquery keeps channels where this user holds the given membership value. The
     * last condition makes sure the joined membership columns belong to that same user.
     */
    @Query(
            "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, " +
            "channel_extra.localReadToSegment as extra_localReadToSegment, " +
            "channel_membership.lastMentionedSegment as membership_lastMentionedSegment, " +
            "channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment " +
            "from channel, channel_membership, channel_extra " +
            "where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId " +
            "and channel.channelId in " +
            "(SELECT channelId from channel_membership where membership = :membership and userId = :userId) " +
            "and channel_membership.userId = :userId")
    abstract Flowable<List<EkoChannelWithMembershipAndExtra>> getAllJoinedChannelsImpl(String userId, String membership);

    /**
     * Fixes the membership filter to the MEMBER api value, so only channels the user has joined
     * are emitted. The list is emitted again whenever Room sees the queried tables change.
     */
    public Flowable<List<EkoChannelWithMembershipAndExtra>> getAllJoinedChannels(String userId) {
        return getAllJoinedChannelsImpl(userId, AmityMembershipType.MEMBER.getApiKey());
    }

    /**
     * Each CASE turns its filter off when the flag is false by substituting channelId is not null,
     * which holds for every row with an id. A null isDeleted likewise drops the deleted filter.
     * The exclusion has no switch: an empty excludingTags array gives NOT IN an empty list, which
     * excludes nothing. Rows come back newest lastActivity first.
     */
    @Query("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, " +
            "channel_extra.localReadToSegment as extra_localReadToSegment, " +
            "channel_membership.lastMentionedSegment as membership_lastMentionedSegment, " +
            "channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment " +
            "from channel, channel_membership, channel_extra " +
            "where channel.channelId = channel_membership.channelId " +
            "and channel.channelId = channel_extra.channelId " +
            "and channel_membership.userId = :userId " +
            "and channel.channelType in (:channelTypes) " +
            "and " +
            "case when :isFilterByTags then " +
            "channel.channelId in " +
            "(SELECT channelId from channel_tag where tagName in (:includingTags)) " +
            "else " +
            "channel.channelId is not null " +
            "end " +
            "and " +
            "case when :isFilterByMemberships then " +
            "channel.channelId in " +
            "(SELECT channelId from channel_membership " +
            "where membership in (:memberships) and userId = :userId) " +
            "else " +
            "channel.channelId is not null " +
            "end " +
            "and " +
            "channel.channelId not in " +
            "(SELECT channelId from channel_tag where tagName in (:excludingTags)) " +
            "and " +
            "case when :isDeleted is not null then " +
            "channel.isDeleted = :isDeleted " +
            "else " +
            "channel.channelId is not null " +
            "end " +
            "order by channel.lastActivity DESC")
    abstract DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra> getDataSourceImpl(String userId, String[] channelTypes,
                                                                                             boolean isFilterByTags, String[] includingTags, String[] excludingTags,
                                                                                             boolean isFilterByMemberships, String[] memberships, Boolean isDeleted);

    /**
     * Derives the two switches from emptiness, so with no including tags the tag filter is skipped
     * instead of matching no channel, as IN over an empty list would. Example: includingTags empty
     * and memberships [member] give isFilterByTags false and isFilterByMemberships true. The
     * factory's items are cast to EkoChannelEntity on the way out.
     */
    public DataSource.Factory<Integer, EkoChannelEntity> getDataSource(String userId,
                                                                       String[] channelTypes,
                                                                       AmityTags includingTags,
                                                                       AmityTags excludingTags,
                                                                       List<String> memberships,
                                                                       Boolean isDeleted) {
        return getDataSourceImpl(userId, channelTypes,
                !(includingTags.isEmpty()), includingTags.toArray(new String[0]), excludingTags.toArray(new String[0]),
                !(memberships.isEmpty()), memberships.toArray(new String[0]),
                isDeleted)
                .map(input -> (EkoChannelEntity) input);
    }

    /**
     * Finds the single most recently updated channel that is newer than now, meets the same
     * filters, and is not yet listed among the paging ids stored under this hash and nonce. Here
     * all three list filters have switches.
     */
    @Query("SELECT * from channel where channel.channelType in (:types) and " +
            "case when :isFilterByMemberships then " +
            "channel.channelId in " +
            "(SELECT channelId from channel_membership " +
            "where membership in (:memberships) and userId = :userId) " +
            "else " +
            "channel.channelId is not null " +
            "end " +
            "and " +
            "case when :isIncludingTags then " +
            "channel.channelId in " +
            "(SELECT channelId from channel_tag where tagName in (:includingTags)) " +
            "else " +
            "channel.channelId is not null " +
            "end " +
            "and " +
            "case when :isExcludingTags then " +
            "channel.channelId not in " +
            "(SELECT channelId from channel_tag where tagName in (:excludingTags)) " +
            "else " +
            "channel.channelId is not null " +
            "end " +
            "and " +
            "case when :isDeleted is not null then " +
            "channel.isDeleted = :isDeleted " +
            "else " +
            "channel.channelId is not null " +
            "end " +
            "and channel.updatedAt > :now and " +
            "channel.channelId not in " +
            "(SELECT amity_paging_id.id from amity_paging_id " +
            "where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) " +
            ") " +
            "order by channel.updatedAt  desc limit 1")
    abstract Flowable<EkoChannelEntity> getLatestChannelImpl(String[] types, boolean isFilterByMemberships,
                                                             String userId, String[] memberships,
                                                             boolean isIncludingTags, String[] includingTags,
                                                             boolean isExcludingTags, String[] excludingTags,
                                                             Boolean isDeleted, int hash, int nonce,
                                                             DateTime now);

    /**
     * Each switch is true when its array is non-empty. Example: memberships [], includingTags [a]
     * and excludingTags [] turn on only the including filter, so the empty arrays never restrict
     * the result.
     */
    public Flowable<EkoChannelEntity> getLatestChannel(String[] types, String userId, String[] memberships, String[] includingTags, String[] excludingTags, Boolean isDeleted, int hash, int nonce, DateTime now) {
        return getLatestChannelImpl(types, memberships.length > 0, userId, memberships,
                includingTags.length > 0, includingTags, excludingTags.length > 0, excludingTags,
                isDeleted, hash, nonce, now);
    }

    /**
     * There is no userId filter, so when several users have membership rows for the channel, LIMIT
     * 1 keeps whichever joined row SQLite returns first.
     */
    @Query(
            "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, " +
            "channel_extra.localReadToSegment as extra_localReadToSegment, " +
            "channel_membership.lastMentionedSegment as membership_lastMentionedSegment, " +
            "channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment " +
            "from channel, channel_membership, channel_extra " +
            "where channel.channelId = channel_membership.channelId and " +
            "channel.channelId = channel_extra.channelId and " +
            "channel.channelId = :channelId " +
            "LIMIT 1"
    )
    abstract EkoChannelWithMembershipAndExtra getByIdNowImpl(String channelId);

    /**
     * Returns null when the channel lacks its channel, membership or extra row, because all three
     * are inner-joined.
     */
    @Override
    public EkoChannelEntity getByIdNow(@NonNull String id) {
        return getByIdNowImpl(id);
    }

    /**
     * Yields one row for each membership row of each matching channel. Ids with no match are
     * simply absent.
     */
    @Query(
            "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, " +
                    "channel_extra.localReadToSegment as extra_localReadToSegment, " +
                    "channel_membership.lastMentionedSegment as membership_lastMentionedSegment, " +
                    "channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment " +
                    "from channel, channel_membership, channel_extra " +
                    "where channel.channelId = channel_membership.channelId and " +
                    "channel.channelId = channel_extra.channelId and " +
                    "channel.channelId  IN (:ids)"
    )
    abstract List<EkoChannelWithMembershipAndExtra> getByIdsNowImpl(List<String> ids);

    @Override
    public @NonNull List<EkoChannelEntity> getByIdsNow(@NonNull List<String> ids) {
        // Copies the rows into an immutable list, with each joined row cast to the entity type.
        return FluentIterable.from(getByIdsNowImpl(ids))
                .transform((com.google.common.base.Function<EkoChannelWithMembershipAndExtra, EkoChannelEntity>) input -> {
                    return (EkoChannelEntity) input;
                }).toList();
    }

    /**
     * Observable form of the single-channel join. Room re-runs it when any of the three tables
     * changes.
     */
    @Query(
            "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, " +
            "channel_extra.localReadToSegment as extra_localReadToSegment, " +
            "channel_membership.lastMentionedSegment as membership_lastMentionedSegment, " +
            "channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment " +
            "from channel, channel_membership, channel_extra " +
            "where channel.channelId = channel_membership.channelId and " +
            "channel.channelId = channel_extra.channelId and " +
            "channel.channelId = :channelId " +
            "LIMIT 1")
    abstract Flowable<EkoChannelWithMembershipAndExtra> getChannelImpl(String channelId);

    /**
     * Casts each emitted row to EkoChannelEntity. Nothing is emitted while the channel is absent.
     */
    public Flowable<EkoChannelEntity> getChannel(String channelId) {
        return getChannelImpl(channelId).map(
                new io.reactivex.rxjava3.functions.Function<EkoChannelWithMembershipAndExtra, EkoChannelEntity>() {
                    @Override
                    public EkoChannelEntity apply(EkoChannelWithMembershipAndExtra input) throws Exception {
                        return (EkoChannelEntity) input;
                    }
                }
        );
    }

    /**
     * Sibling DAOs used to cascade deletes and to keep tag and extra rows in step with channel
     * writes.
     */
    private final EkoChannelMembershipDao channelMembershipDao;
    private final EkoMessageDao messageDao;
    private final EkoChannelTagDao channelTagDao;
    private final EkoChannelExtraDao channelExtraDao;

    /**
     * Fetches the siblings through UserDatabase.get(), so that database must already be available
     * when this DAO is created.
     */
    EkoChannelDao() {
        final UserDatabase db = UserDatabase.get();
        channelMembershipDao = db.channelMembershipDao();
        messageDao = db.messageDao();
        channelTagDao = db.channelTagDao();
        channelExtraDao = db.channelExtraDao();
    }

    @Transaction
    public void deleteById(String channelId) {
        deleteByIdImpl(channelId);
        messageDao.deleteAllFromChannel(channelId);
        channelMembershipDao.deleteAllFromChannel(channelId);
        channelExtraDao.deleteAllFromChannel(channelId);
    }

    @Query("DELETE from channel where channelId = :channelId")
    abstract void deleteByIdImpl(String channelId);

    /**
     * Clears only the channel table; messages, memberships, extras and tags all remain.
     */
    @Override
    @Query("DELETE from channel")
    public abstract void deleteAll();

    /**
     * Ids of channels where the user's membership is 'member'. The list is emitted again when the
     * queried tables change.
     */
    @Query("SELECT channelId from channel " +
            "where channelId in (SELECT channelId from channel_membership where membership = 'member' and userId = :userId)")
    public abstract Flowable<List<String>> getActiveIds(String userId);

    /**
     * A membership of 'none' or 'banned' counts as inactive. Channels with no membership row for
     * the user are in neither this list nor the active one.
     */
    @Query("SELECT channelId from channel " +
            "where channelId in (SELECT channelId from channel_membership where (membership = 'none' or membership = 'banned') and userId = :userId)")
    abstract List<String> getInactiveIds(String userId);

    /**
     * Reads the current user's inactive ids and removes each one together with its messages,
     * memberships and extra row. It then sets every extra row's read status to NOT_READING. The
     * nested deleteById transactions run inside this outer one, so everything commits together.
     */
    @Transaction
    public void deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading() {
        for (String id : getInactiveIds(AmityCoreClient.INSTANCE.getUserId()))
            deleteById(id);
        channelExtraDao.updateAllReadStatuses(EkoChannelReadStatus.NOT_READING);
    }

    /**
     * Changes the passed entity before it is written, so callers see the merged count. Example:
     * stored 12 and incoming 9 is written as 12, while incoming 15 is written as 15. getByIdNow
     * finds a channel only together with its membership and extra rows; when it finds none, the
     * incoming count is written unchanged.
     */
    private void beforeInsertOrUpdate(EkoChannelEntity channel) {
        // We do NOT want to update `messageCount`.
        // Keep the latest value.
        EkoChannelEntity existing = getByIdNow(channel.getChannelId());
        if (existing != null)
            channel.setMessageCount(Math.max(existing.getMessageCount(), channel.getMessageCount()));
    }

    /**
     * Looks up each channel separately, one query per item.
     */
    private void beforeInsertOrUpdate(List<? extends EkoChannelEntity> cs) {
        for (EkoChannelEntity channel : cs)
            beforeInsertOrUpdate(channel);
    }

    @Transaction
    @Override
    public void insert(EkoChannelEntity channel) {
        // The merge must run before super.insert, which writes the row exactly as given.
        beforeInsertOrUpdate(channel);
        super.insert(channel);
        // Syncs the channel's tag rows through the shared tag helper, which builds each row with
        // EkoChannelTag.create.
        EkoTagDao.update(channel, channelTagDao, EkoChannelTag::create);
        // We need a record even if this is not an active channel for the current user.
        channelExtraDao.insertOrUpdate(channel.getChannelId());
    }

    @Transaction
    @Override
    public void insert(List<? extends EkoChannelEntity> channels) {
        // Applies the single-insert steps across the whole list inside one transaction. The extra
        // rows are ensured from the list of channel ids.
        beforeInsertOrUpdate(channels);
        super.insert(channels);
        EkoTagDao.update(channels, channelTagDao, EkoChannelTag::create);
        // We need a record even if this is not an active channel for the current user.
        channelExtraDao.insertOrUpdate(FluentIterable.from(channels)
                .transform(EkoChannelEntity::getChannelId).toList());
    }

    @Transaction
    @Override
    public void update(EkoChannelEntity channel) {
        // Same order as insert: merge the count, write the row, sync the tags, then ensure the
        // extra row.
        beforeInsertOrUpdate(channel);
        super.update(channel);
        EkoTagDao.update(channel, channelTagDao, EkoChannelTag::create);
        // We need a record even if this is not an active channel for the current user.
        channelExtraDao.insertOrUpdate(channel.getChannelId());
    }

    /**
     * Overwrites lastActivity without any condition, unlike updateMessageCount. This is the column
     * the paged list sorts on.
     */
    @Query("UPDATE channel set lastActivity = :lastActivity where channelId = :channelId")
    public abstract void updateLastActivity(String channelId, DateTime lastActivity);

    /**
     * Only ever raises the count: a stored 5 becomes 8 when called with 8, and stays 5 when called
     * with 3. This matches the max rule in beforeInsertOrUpdate.
     */
    @Query("UPDATE channel set messageCount = :messageCount where channelId = :channelId and messageCount < :messageCount")
    public abstract void updateMessageCount(String channelId, int messageCount);

    /**
     * Sets channelId to its own value, so no column changes. The UPDATE still counts as a write to
     * the channel table, so Room queries observing it re-run.
     */
    @Query("UPDATE channel set channelId = :channelId where channelId = :channelId")
    public abstract void updateUnreadCount(String channelId);

    /**
     * Runs a caller-built query as a PagingSource. The observed entities name the tables whose
     * writes invalidate the source, so a query that reads other tables will not refresh when those
     * tables change.
     */
    @RawQuery(observedEntities = {EkoChannelEntity.class, ChannelMembershipEntity.class, EkoChannelExtra.class, AmityPagingId.class})
    @Override
    public abstract PagingSource<Integer, EkoChannelWithMembershipAndExtra> queryPagingData(SimpleSQLiteQuery sqlQuery);
}
