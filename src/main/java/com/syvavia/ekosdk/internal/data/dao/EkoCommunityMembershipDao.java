/*
 * Keeps community membership rows in the local Room database and maintains the related role,
 * permission and community data whenever memberships are written. Inserts and updates write the
 * membership row, then pass the entities to EkoRoleDao.update and EkoPermissionDao.update, then
 * touch the community row if the membership belongs to the signed-in user, so community observers
 * refresh. Paged member lists join against community_member_query_token, so they only show members
 * whose ids are recorded in the first-page token that matches the same roles, memberships and sort
 * key.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity;
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;
import com.google.common.base.Objects;

import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class EkoCommunityMembershipDao extends EkoObjectDao<CommunityMembershipEntity> {

    private final EkoCommunityRoleDao communityRoleDao;
    private final EkoCommunityPermissionDao communityPermissionDao;
    private final EkoCommunityDao communityDao;

    /**
     * All three helper DAOs come from UserDatabase.get() at construction, so that database must be
     * ready whenever this DAO is instantiated.
     */
    public EkoCommunityMembershipDao() {
        UserDatabase database = UserDatabase.get();
        communityRoleDao = database.communityRoleDao();
        communityPermissionDao = database.communityPermissionDao();
        communityDao = database.communityDao();
    }

    @Query("SELECT * from community_membership where communityId = :communityId and userId = :userId LIMIT 1")
    abstract CommunityMembershipEntity getByCommunityIdAndUserIdNowImpl(String communityId, String userId);

    @Query("SELECT * from community_membership where id = :id LIMIT 1")
    abstract CommunityMembershipEntity getByIdNowImpl(String id);

    @Query("SELECT * from community_membership where communityId = :communityId and userId = :userId LIMIT 1")
    abstract Flowable<CommunityMembershipEntity> getByIdImpl(String communityId, String userId);

    /**
     * Despite the parameter name, this matches on userId, not on the membership id, so it returns
     * every membership of those users across all communities.
     */
    @Query("SELECT * from community_membership where userId in (:ids)")
    abstract List<CommunityMembershipEntity> getByIdsNowImpl(@NotNull List<String> ids);

    /**
     * Adds a role filter through community_role for the same community. The token row must match
     * the serialized roles, memberships and sort key, with pageNumber 1. Membership ids are
     * matched as substrings of the token's ids text. Sorting is by createdAt, ascending for
     * FIRST_CREATED and descending otherwise.
     */
    @Query("SELECT * from community_membership, community_member_query_token where community_membership.communityId = :communityId and community_membership.communityMembership in (:memberships) and userId in (SELECT userId from community_role where communityId = :communityId and roleName in (:role)) and (community_member_query_token.communityId = :communityId and community_member_query_token.roles = :queryRoles and community_member_query_token.memberships = :queryMemberships and community_member_query_token.sortOption = :querySortOption and community_member_query_token.pageNumber = 1 and community_member_query_token.ids like '%' || community_membership.id || '%') order by case when :isSortByCreatedACS = 1 then community_membership.createdAt end asc, case when :isSortByCreatedACS = 0 then community_membership.createdAt end desc")
    abstract DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsAndRolesImpl(String communityId, List<String> role, List<String> memberships, boolean isSortByCreatedACS, String queryRoles, String queryMemberships, String querySortOption);

    /**
     * Same as the roles query without the community_role subquery; the token's roles column must
     * equal the empty string passed by getMembers.
     */
    @Query("SELECT * from community_membership, community_member_query_token where community_membership.communityId = :communityId and community_membership.communityMembership in (:memberships) and (community_member_query_token.communityId = :communityId and community_member_query_token.roles = :queryRoles and community_member_query_token.memberships = :queryMemberships and community_member_query_token.sortOption = :querySortOption and community_member_query_token.pageNumber = 1 and community_member_query_token.ids like '%' || community_membership.id || '%') order by case when :isSortByCreatedACS = 1 then community_membership.createdAt end asc, case when :isSortByCreatedACS = 0 then community_membership.createdAt end desc")
    abstract DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsImpl(String communityId, List<String> memberships, boolean isSortByCreatedACS, String queryRoles, String queryMemberships, String querySortOption);

    @Override
    @Query("DELETE from community_membership")
    public abstract void deleteAll();

    /**
     * Hard delete of every membership of one community; the role and permission rows are not
     * touched here.
     */
    @Query("DELETE from community_membership where community_membership.communityId = :communityId")
    abstract void deleteByCommunityIdImpl(String communityId);

    /**
     * Rewrites userId to itself in community_membership so observers of that table are notified.
     */
    @Query("UPDATE community_membership set userId = :userId where userId = :userId")
    abstract void updateUserImpl(String userId);

    @Transaction
    public void updateUser(String userId) {
        updateUserImpl(userId);
    }

    public CommunityMembershipEntity getByCommunityIdAndUserIdNow(String communityId, String userId) {
        return getByCommunityIdAndUserIdNowImpl(communityId, userId);
    }

    @Override
    public CommunityMembershipEntity getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    public Flowable<CommunityMembershipEntity> getById(String communityId, String userId) {
        return getByIdImpl(communityId, userId);
    }

    @Override
    public List<CommunityMembershipEntity> getByIdsNow(@NotNull List<String> ids) {
        return getByIdsNowImpl(ids);
    }

    @Transaction
    public void deleteByCommunityId(String communityId) {
        deleteByCommunityIdImpl(communityId);
    }

    /**
     * Token keys are built with List.toString, so roles ["moderator"] become "[moderator]" and
     * must equal the stored token text exactly. Empty or null roles use the membership-only query
     * with "" as the roles key.
     */
    public DataSource.Factory<Integer, CommunityMembershipEntity> getMembers(String communityId, List<String> roles, List<String> memberships, AmityCommunityMembershipSortOption sortBy) {
        DataSource.Factory<Integer, CommunityMembershipEntity> results;

        if (roles == null || roles.isEmpty()) {
            results = getByMembershipsImpl(communityId, memberships, isSortByCreatedACS(sortBy), "", memberships.toString(), sortBy.getApiKey());
        } else {
            results = getByMembershipsAndRolesImpl(communityId, roles, memberships, isSortByCreatedACS(sortBy), roles.toString(), memberships.toString(), sortBy.getApiKey());
        }
        return results;
    }

    private Boolean isSortByCreatedACS(AmityCommunityMembershipSortOption sortBy) {
        return sortBy == AmityCommunityMembershipSortOption.FIRST_CREATED;
    }

    /**
     * Within one transaction: the membership row is written first, then its role and permission
     * rows, then the community row is touched if the member is the current user.
     */
    @Transaction
    @Override
    public void insert(final CommunityMembershipEntity member) {
        super.insert(member);
        EkoRoleDao.update(member, communityRoleDao, CommunityMembershipRoleEntity::create);
        EkoPermissionDao.update(member, communityPermissionDao, CommunityMembershipPermissionEntity::create);
        updateIsJoined(member);
    }

    @Transaction
    @Override
    public void insert(final List<? extends CommunityMembershipEntity> member) {
        super.insert(member);
        EkoRoleDao.update(member, communityRoleDao, CommunityMembershipRoleEntity::create);
        EkoPermissionDao.update(member, communityPermissionDao, CommunityMembershipPermissionEntity::create);
        // Each entity is checked one by one, so a batch that holds the current user's membership
        // in several communities touches each of those communities.
        for (CommunityMembershipEntity membershipEntity : member) {
            updateIsJoined(membershipEntity);
        }
    }

    @Override
    public void update(CommunityMembershipEntity entity) {
        super.update(entity);
        EkoRoleDao.update(entity, communityRoleDao, CommunityMembershipRoleEntity::create);
        EkoPermissionDao.update(entity, communityPermissionDao, CommunityMembershipPermissionEntity::create);
        updateIsJoined(entity);
    }

    // Notifies community observers when the membership belongs to the current user
    private void updateIsJoined(final CommunityMembershipEntity member) {
        // Guava's Objects.equal is null-safe, so a null userId on either side yields a match only
        // when both are null.
        if (Objects.equal(member.getUserId(), AmityCoreClient.INSTANCE.getUserId())) {
            communityDao.updateIsJoined(member.getCommunityId());
        }
    }

    @Override
    @Delete
    public abstract void delete(CommunityMembershipEntity member);
}
