/*
 * Room data access for channel membership rows. It covers single and batch lookups, reactive and
 * paged member lists filtered by membership state, mute flag and channel role, forward-only
 * updates of read and mention segment markers, and membership status changes. The insert and
 * update overrides extend the inherited entity writes so that each membership's role and
 * permission rows are rewritten in the same transaction. They do this through the two role and
 * permission DAOs taken from the user database at construction. Public wrappers turn SDK role,
 * filter and sort objects into the flat parameters that the annotated SQL methods bind.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;
import co.amity.rxremotemediator.AmityPagingId;

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter;
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity;
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

@Dao
abstract public class EkoChannelMembershipDao extends EkoObjectDao<ChannelMembershipEntity> implements AmityPagingDao<ChannelMembershipEntity> {

    /**
     * Helper DAOs used only by the insert and update overrides below, to write the channel_role
     * and permission rows that belong to each stored membership.
     */
    private final EkoChannelRoleDao channelRoleDao;
    private final EkoChannelPermissionDao channelPermissionDao;

    /**
     * Resolves both helper DAOs once from the database returned by UserDatabase.get(), so every
     * write through this instance reuses the same pair.
     */
    EkoChannelMembershipDao() {
        final UserDatabase userDatabase = UserDatabase.get();
        channelRoleDao = userDatabase.channelRoleDao();
        channelPermissionDao = userDatabase.channelPermissionDao();
    }

    @Transaction
    public void updateUser(@NonNull String userId) {
        updateUserImpl(userId);
    }

    /**
     * Sets userId to the value it already holds on every row for that user, so row contents stay
     * the same while an UPDATE still runs against channel_membership.
     */
    @Query("UPDATE channel_membership set userId = :userId where userId = :userId")
    abstract void updateUserImpl(@NonNull String userId);

    @Override
    @Query("DELETE from channel_membership")
    public abstract void deleteAll();

    @Query("DELETE from channel_membership where channelId = :channelId")
    public abstract void deleteAllFromChannel(@NonNull String channelId);

    /**
     * Blocking lookup by id; returns null when no row matches rather than throwing.
     */
    @Query("SELECT * from channel_membership where id = :id LIMIT 1")
    @Nullable
    @Override
    public abstract ChannelMembershipEntity getByIdNow(@NonNull String id);

    /**
     * Rows come back in whatever order SQLite yields, not the order of ids, since there is no
     * ORDER BY; ids with no row are simply absent, and a repeated id still yields one row.
     */
    @Query("SELECT * from channel_membership where id IN (:ids)")
    @NonNull
    @Override
    public abstract List<ChannelMembershipEntity> getByIdsNow(@NonNull List<String> ids);

    /**
     * Observable form of the channel-and-user lookup; the public getByChannelIdAndUserId only
     * forwards to it, while getByChannelIdAndUserIdNow below runs the same SQL synchronously.
     */
    @Query("SELECT * from channel_membership where channelId = :channelId and userId = :userId LIMIT 1")
    abstract Flowable<ChannelMembershipEntity> getByChannelIdAndUserIdImpl(@NonNull String channelId, @NonNull String userId);

    @Query("SELECT * from channel_membership where channelId = :channelId and userId = :userId LIMIT 1")
    public abstract ChannelMembershipEntity getByChannelIdAndUserIdNow(@NonNull String channelId, @NonNull String userId);

    public Flowable<ChannelMembershipEntity> getByChannelIdAndUserId(@NonNull String channelId, @NonNull String userId) {
        return getByChannelIdAndUserIdImpl(channelId, userId);
    }

    @Deprecated
    public DataSource.Factory<Integer, ChannelMembershipEntity> getDataSource(@NonNull String channelId,
                                                                              @Nullable AmityRoles roles,
                                                                              @Nullable List<String> memberships,
                                                                              @Nullable Boolean isMuted,
                                                                              @Nullable AmityChannelMembershipSortOption sortOption) {
        // A non-empty role set switches on the channel_role subquery; an empty one sets
        // isFilterByRoles to false, so the SQL keeps every member with a non-null userId. The sort
        // option is reduced to one flag by isSortByCreatedACS, and the map passes each entity
        // through unchanged.
        return getDataSource(channelId, !roles.isEmpty(), roles, memberships, isMuted, isSortByCreatedACS(sortOption))
                .map((Function<ChannelMembershipEntity, ChannelMembershipEntity>) input -> input);
    }

    /**
     * Two CASE sort keys let one query serve both directions. With the flag at 1, the first key is
     * createdAt and the second is NULL for all rows, giving oldest first. With 0, the first key is
     * NULL everywhere and the second sorts newest first.
     */
    @Query("SELECT * from channel_membership " +
            "where channelId = :channelId " +
            "and membership in (:memberships) and isMuted = :isMuted " +
            "and case when :isFilterByRoles then userId in (SELECT userId from channel_role where channelId = :channelId and roleName in (:roles)) else userId is not null end " +
            "order by " +
            " case when :isSortByCreatedACS = 1 then channel_membership.createdAt end asc, " +
            " case when :isSortByCreatedACS = 0 then channel_membership.createdAt end desc")
    @Deprecated
    abstract DataSource.Factory<Integer, ChannelMembershipEntity> getDataSource(@NonNull String channelId,
                                                                                boolean isFilterByRoles,
                                                                                @NonNull List<String> roles,
                                                                                @Nullable List<String> memberships,
                                                                                @Nullable Boolean isMuted,
                                                                                boolean isSortByCreatedACS);

    /**
     * Same parameter mapping as the deprecated factory. For example, an empty role set with a null
     * sortOption gives isFilterByRoles false and isSortByCreatedACS false, so the source lists all
     * members matching memberships and isMuted, newest createdAt first.
     */
    public PagingSource<Integer, ChannelMembershipEntity> getPagingSource(@NonNull String channelId,
                                                                          @Nullable AmityRoles roles,
                                                                          @Nullable List<String> memberships,
                                                                          @Nullable Boolean isMuted,
                                                                          @Nullable AmityChannelMembershipSortOption sortOption) {
        return getPagingSource(channelId, !roles.isEmpty(), roles, memberships, isMuted, isSortByCreatedACS(sortOption));
    }

    /**
     * Same SQL as the deprecated factory above, so both list paths return the same members in the
     * same order only while the two strings stay identical.
     */
    @Query("SELECT * from channel_membership " +
            "where channelId = :channelId " +
            "and membership in (:memberships) and isMuted = :isMuted " +
            "and case when :isFilterByRoles then userId in (SELECT userId from channel_role where channelId = :channelId and roleName in (:roles)) else userId is not null end " +
            "order by " +
            " case when :isSortByCreatedACS = 1 then channel_membership.createdAt end asc, " +
            " case when :isSortByCreatedACS = 0 then channel_membership.createdAt end desc")
    abstract PagingSource<Integer, ChannelMembershipEntity> getPagingSource(@NonNull String channelId,
                                                                           boolean isFilterByRoles,
                                                                           @NonNull List<String> roles,
                                                                           @Nullable List<String> memberships,
                                                                           @Nullable Boolean isMuted,
                                                                           boolean isSortByCreatedACS);

    /**
     * Only FIRST_CREATED yields true (ascending createdAt); any other value, including null,
     * yields false and so the descending order.
     */
    private Boolean isSortByCreatedACS(AmityChannelMembershipSortOption sortOption) {
        return sortOption == AmityChannelMembershipSortOption.FIRST_CREATED;
    }

    /**
     * Moves the marker forward only. With a stored readToSegment of 10, passing 8 or 10 matches no
     * row and leaves it as is, while passing 12 stores 12, so late or repeated calls cannot move
     * it back.
     */
    @Query("UPDATE channel_membership set readToSegment = :readToSegment where channelId = :channelId and userId = :userId and readToSegment < :readToSegment")
    public abstract void updateReadToSegment(String channelId, String userId, int readToSegment);

    /**
     * Same forward-only rule for the last mentioned segment: a value smaller than or equal to the
     * stored one is ignored.
     */
    @Query("UPDATE channel_membership set lastMentionedSegment = :lastMentionedSegment where channelId = :channelId and userId = :userId and lastMentionedSegment < :lastMentionedSegment")
    public abstract void updateLastMentionedSegment(String channelId, String userId, int lastMentionedSegment);

    /**
     * Sets isBanned to 1 when the membership passed is banned, and to 0 for any other value.
     */
    @Query("UPDATE channel_membership set membership = :membership, isBanned = (:membership = 'banned') where channelId = :channelId and userId = :userId")
    public abstract void updateMembership(String channelId, String userId, String membership);

    /**
     * The membership row is written first through the inherited insert, then its role and
     * permission rows are rebuilt from the same model. The transaction makes the three writes
     * commit together, so an exception in the role or permission step also rolls back the
     * membership write.
     */
    @Transaction
    @Override
    public void insert(ChannelMembershipEntity model) {
        super.insert(model);
        EkoRoleDao.update(model, channelRoleDao, ChannelMembershipRoleEntity::create);
        EkoPermissionDao.update(model, channelPermissionDao, ChannelMembershipPermissionEntity::create);
    }

    /**
     * Batch form: all memberships are written first, then the roles and permissions for the whole
     * list, all within one transaction.
     */
    @Transaction
    @Override
    public void insert(List<? extends ChannelMembershipEntity> models) {
        super.insert(models);
        EkoRoleDao.update(models, channelRoleDao, ChannelMembershipRoleEntity::create);
        EkoPermissionDao.update(models, channelPermissionDao, ChannelMembershipPermissionEntity::create);
    }

    /**
     * Passes the updated model to the same role and permission helpers as insert, inside one
     * transaction with the row update.
     */
    @Transaction
    @Override
    public void update(ChannelMembershipEntity model) {
        super.update(model);
        EkoRoleDao.update(model, channelRoleDao, ChannelMembershipRoleEntity::create);
        EkoPermissionDao.update(model, channelPermissionDao, ChannelMembershipPermissionEntity::create);
    }

    /**
     * Picks the single most recently updated member that matches the filter and role set, was
     * updated after now, and whose userId has no amity_paging_id entry with this hash and nonce.
     * Unlike the paging queries, the role subquery is always applied here, so an empty role array
     * matches no one.
     */
    @Query("SELECT * from channel_membership " +
            "where channel_membership.channelId = :channelId " +
            "and channel_membership.membership in (:memberships) " +
            "and channel_membership.isMuted = :isMuted " +
            "and channel_membership.userId in (SELECT userId from channel_role where channelId = :channelId and roleName in (:roles)) " +
            "and channel_membership.updatedAt > :now " +
            "and channel_membership.userId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) " +
            "order by channel_membership.updatedAt  desc limit 1")
    abstract Flowable<ChannelMembershipEntity> getLatestChannelMembershipImpl(@NonNull String channelId,
                                                                              @NonNull String[] memberships,
                                                                              boolean isMuted,
                                                                              @NonNull String[] roles,
                                                                              int hash,
                                                                              int nonce,
                                                                              DateTime now);

    /**
     * Flattens the filter's membership list and the role collection into String arrays for the IN
     * clauses, and passes filter.isMuted() as the single mute value to match.
     */
    public Flowable<ChannelMembershipEntity> getLatestChannelMembership(@NonNull String channelId,
                                                                        @NonNull AmityChannelMembershipFilter filter,
                                                                        @NonNull AmityRoles roles,
                                                                        int hash,
                                                                        int nonce,
                                                                        DateTime now) {
        return getLatestChannelMembershipImpl(channelId, filter.getMemberships().toArray(new String[0]),
                filter.isMuted(),
                roles.get().toArray(new String[0]),
                hash,
                nonce,
                now);
    }

    /**
     * Runs a caller-built SQL query as a paging source; listing both entity classes as observed
     * makes Room invalidate the source when channel_membership or amity_paging_id rows change.
     */
    @RawQuery(observedEntities = {ChannelMembershipEntity.class, AmityPagingId.class})
    @Override
    public abstract PagingSource<Integer, ChannelMembershipEntity> queryPagingData(SimpleSQLiteQuery sqlQuery);
}
