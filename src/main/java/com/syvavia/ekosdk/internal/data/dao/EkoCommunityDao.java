/*
 * Stores and queries cached community rows in the local Room database, exposing live Flowable
 * streams, paged DataSource factories for keyword or category searches, and immediate lookups.
 * Paged searches turn an AmityCommunitySortOption into two boolean flags that pick one of three
 * ORDER BY branches inside a single SQL statement. Each insert and update runs inside a Room
 * transaction: it writes the community row first and then hands the same entities to
 * EkoCategoryDao.update with the community-with-category DAO, so community rows and their category
 * links change together. Deletion by id is a soft delete that only flags the row.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public abstract class EkoCommunityDao extends EkoObjectDao<CommunityEntity> {

    /**
     * Fetched from UserDatabase.get() when the DAO object is built, so the database singleton must
     * already be set up before this DAO is created.
     */
    private final EkoCommunityWithCategoryDao communityWithCategoryDao = UserDatabase.get().communityWithCategoryDao();

    /**
     * Room re-runs this query and emits again whenever the community table changes, so subscribers
     * also see updates made through the touch queries below.
     */
    @Query("SELECT * from community where community.communityId = :communityId LIMIT 1")
    abstract Flowable<CommunityEntity> getByCommunityIdImpl(String communityId);

    @Query("SELECT * from community where community.communityId in (:communityIds)")
    abstract Flowable<List<CommunityEntity>> observeByCommunityIdsImpl(List<String> communityIds);

    @Query("SELECT * from community where communityId = :communityId LIMIT 1")
    abstract CommunityEntity getByIdNowImpl(String communityId);

    @Query("SELECT * from community where community.communityId IN (:ids)")
    abstract List<CommunityEntity> getByIdsNowImpl(List<String> ids);

    /**
     * Soft delete: the row stays and only isDeleted is set to 1, so the paged queries still return
     * it when the caller passes isDeleted = true or null.
     */
    @Query("UPDATE community set isDeleted = 1 where communityId = :communityId")
    abstract Completable deleteByCommunityIdImpl(String communityId);

    public Completable deleteByCommunityId(String communityId) {
        return deleteByCommunityIdImpl(communityId);
    }

    public Flowable<CommunityEntity> getByCommunityId(String communityId) {
        return getByCommunityIdImpl(communityId);
    }


    public Flowable<List<CommunityEntity>> observeByCommunityIds(List<String> communityIds) {
        return observeByCommunityIdsImpl(communityIds);
    }

    // Rewrites the row unchanged so that observers of the community table are notified
    @Query("UPDATE community set communityId = :communityId where communityId = :communityId")
    abstract void updateIsJoinedImpl(String communityId);

    /**
     * Matches displayName by case-insensitive prefix (keyword "ab" matches "Abc") within one
     * category. A null isDeleted compares the column with itself, so it applies no deleted filter.
     * Public communities pass whatever their isJoined value is, while non-public ones pass only
     * when isJoined is 1. Exactly one ORDER BY branch is active: displayName ascending for
     * DISPLAY_NAME, createdAt ascending for FIRST_CREATED, and createdAt descending otherwise.
     */
    @Query("SELECT * from community where community.displayName LIKE :keyword || '%' COLLATE NOCASE and community.communityId in (SELECT communityId from category where categoryId = :categoryId) and community.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) and community.isJoined = (case when community.isPublic is 1 then isJoined else 1 end) order by case when :isSortByDisplayName = 1 then community.displayName end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 1 then community.createdAt end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 0 then community.createdAt end desc")
    abstract DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdImpl(String keyword, String categoryId, boolean isSortByDisplayName, boolean isSortByCreatedACS, Boolean isDeleted);

    /**
     * The identity map builds a new factory that yields the same entity objects; it changes no
     * values. For a null sortBy, both flags are false, so the results are ordered by createdAt
     * descending.
     */
    public DataSource.Factory<Integer, CommunityEntity> getAllByCategoryId(String keyword, String categoryId, AmityCommunitySortOption sortBy, Boolean isDeleted) {
        return getAllByCategoryIdImpl(keyword, categoryId, isSortByDisplayName(sortBy), isSortByCreatedACS(sortBy), isDeleted)
                .map((Function<CommunityEntity, CommunityEntity>) input -> input);
    }

    /**
     * Same filters and ordering as the category query, except that the isPublic rule is replaced
     * by requiring isJoined = 1, whatever the community's visibility.
     */
    @Query("SELECT * from community where community.displayName LIKE :keyword || '%' COLLATE NOCASE and community.isJoined = 1 and community.communityId in (SELECT communityId from category where categoryId = :categoryId) and community.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) order by case when :isSortByDisplayName = 1 then community.displayName end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 1 then community.createdAt end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 0 then community.createdAt end desc")
    abstract DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForMemberImpl(String keyword, String categoryId, boolean isSortByDisplayName, boolean isSortByCreatedACS, Boolean isDeleted);

    public DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForMember(String keyword, String categoryId, AmityCommunitySortOption sortBy, Boolean isDeleted) {
        return getAllByCategoryIdForMemberImpl(keyword, categoryId, isSortByDisplayName(sortBy), isSortByCreatedACS(sortBy), isDeleted)
                .map((Function<CommunityEntity, CommunityEntity>) input -> input);
    }

    /**
     * Requires isJoined = 0, so only communities the current user has not joined are listed; the
     * keyword, category, deleted and ordering rules match the query above.
     */
    @Query("SELECT * from community where community.displayName LIKE :keyword || '%' COLLATE NOCASE and community.isJoined = 0 and community.communityId in (SELECT communityId from category where categoryId = :categoryId) and community.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) order by case when :isSortByDisplayName = 1 then community.displayName end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 1 then community.createdAt end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 0 then community.createdAt end desc")
    abstract DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForNonMemberImpl(String keyword, String categoryId, boolean isSortByDisplayName, boolean isSortByCreatedACS, Boolean isDeleted);

    public DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForNonMember(String keyword, String categoryId, AmityCommunitySortOption sortBy, Boolean isDeleted) {
        return getAllByCategoryIdForNonMemberImpl(keyword, categoryId, isSortByDisplayName(sortBy), isSortByCreatedACS(sortBy), isDeleted)
                .map((Function<CommunityEntity, CommunityEntity>) input -> input);
    }

    /**
     * Same as the category search but without the category subquery; communities with no category
     * row are included here.
     */
    @Query("SELECT * from community where community.displayName LIKE :keyword || '%' COLLATE NOCASE and community.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) and community.isJoined = (case when community.isPublic is 1 then isJoined else 1 end) order by case when :isSortByDisplayName = 1 then community.displayName end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 1 then community.createdAt end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 0 then community.createdAt end desc")
    abstract DataSource.Factory<Integer, CommunityEntity> getAllByKeywordImpl(String keyword, boolean isSortByDisplayName, boolean isSortByCreatedACS, Boolean isDeleted);

    public DataSource.Factory<Integer, CommunityEntity> getAllByKeyword(String keyword, AmityCommunitySortOption sortBy, Boolean isDeleted) {
        return getAllByKeywordImpl(keyword, isSortByDisplayName(sortBy), isSortByCreatedACS(sortBy), isDeleted)
                .map((Function<CommunityEntity, CommunityEntity>) input -> input);
    }

    @Query("SELECT * from community where community.displayName LIKE :keyword || '%' COLLATE NOCASE and community.isJoined = 1 and community.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) order by case when :isSortByDisplayName = 1 then community.displayName end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 1 then community.createdAt end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 0 then community.createdAt end desc")
    abstract DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForMemberImpl(String keyword, boolean isSortByDisplayName, boolean isSortByCreatedACS, Boolean isDeleted);

    public DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForMember(String keyword, AmityCommunitySortOption sortBy, Boolean isDeleted) {
        return getAllByKeywordForMemberImpl(keyword, isSortByDisplayName(sortBy), isSortByCreatedACS(sortBy), isDeleted)
                .map((Function<CommunityEntity, CommunityEntity>) input -> input);
    }

    @Query("SELECT * from community where community.displayName LIKE :keyword || '%' COLLATE NOCASE and community.isJoined = 0 and community.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) order by case when :isSortByDisplayName = 1 then community.displayName end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 1 then community.createdAt end asc, case when :isSortByDisplayName = 0 and :isSortByCreatedACS = 0 then community.createdAt end desc")
    abstract DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForNonMemberImpl(String keyword, boolean isSortByDisplayName, boolean isSortByCreatedACS, Boolean isDeleted);

    public DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForNonMember(String keyword, AmityCommunitySortOption sortBy, Boolean isDeleted) {
        return getAllByKeywordForNonMemberImpl(keyword, isSortByDisplayName(sortBy), isSortByCreatedACS(sortBy), isDeleted)
                .map((Function<CommunityEntity, CommunityEntity>) input -> input);
    }

    /**
     * Hard delete of every community row, unlike deleteByCommunityId, which only flags rows.
     */
    @Override
    @Query("DELETE from community")
    public abstract void deleteAll();

    @Override
    public CommunityEntity getByIdNow(String communityId) {
        return getByIdNowImpl(communityId);
    }

    /**
     * Returns only the ids that exist locally, in database order; unknown ids are simply absent
     * from the list rather than represented by nulls.
     */
    public List<CommunityEntity> getByIdNow(List<String> ids) {
        return getByIdsNowImpl(ids);
    }

    public DataSource.Factory<Integer, CommunityEntity> getRecommendedCommunityCollection() {
        return getRecommendedCommunityCollectionImpl();
    }

    public DataSource.Factory<Integer, CommunityEntity> getTrendingCommunityCollection() {
        return getTrendingCommunityCollectionImpl();
    }


    /**
     * Inner join, so a recommended id with no cached community row is dropped. Results follow the
     * recommended_community insertion time, oldest first.
     */
    @Query("SELECT community.*, recommended_community.* from community, recommended_community where community.communityId = recommended_community.communityId order by recommended_community.createdAt ASC")
    @Transaction
    abstract DataSource.Factory<Integer, CommunityEntity> getRecommendedCommunityCollectionImpl();

    /**
     * Same shape as the recommended query, but driven by the trending_community table and its
     * createdAt order.
     */
    @Query("SELECT community.*, trending_community.* from community, trending_community where community.communityId = trending_community.communityId order by trending_community.createdAt ASC")
    @Transaction
    abstract DataSource.Factory<Integer, CommunityEntity> getTrendingCommunityCollectionImpl();

    /**
     * The community row is written before its category links inside one transaction, so a failure
     * in the category step rolls back the community write too.
     */
    @Override
    @Transaction
    public void insert(final CommunityEntity community) {
        super.insert(community);
        EkoCategoryDao.update(community, communityWithCategoryDao, EkoCategoryEntity::create);
    }

    @Override
    @Transaction
    public void insert(@NonNull List<? extends CommunityEntity> communities) {
        // The list overloads follow the same order: all rows are written in one batch, then the
        // category links for the whole list.
        super.insert(communities);
        EkoCategoryDao.update(communities, communityWithCategoryDao, EkoCategoryEntity::create);
    }

    @Override
    @Transaction
    public void update(CommunityEntity community) {
        // Update refreshes the category links just as insert does, so category changes on an
        // existing community are stored.
        super.update(community);
        EkoCategoryDao.update(community, communityWithCategoryDao, EkoCategoryEntity::create);
    }

    @Override
    @Transaction
    public void update(@NonNull List<? extends CommunityEntity> communities) {
        super.update(communities);
        EkoCategoryDao.update(communities, communityWithCategoryDao, EkoCategoryEntity::create);
    }

    /**
     * A null sortBy fails both comparisons, which selects the createdAt-descending branch.
     */
    private Boolean isSortByDisplayName(AmityCommunitySortOption sortBy) {
        return sortBy == AmityCommunitySortOption.DISPLAY_NAME;
    }

    private Boolean isSortByCreatedACS(AmityCommunitySortOption sortBy) {
        return sortBy == AmityCommunitySortOption.FIRST_CREATED;
    }

    /**
     * Runs the self-assigning update so that community observers re-query without any column value
     * changing.
     */
    @Transaction
    public void updateIsJoined(String communityId) {
        updateIsJoinedImpl(communityId);
    }


    /**
     * Unlike the single-argument overload, this one writes a real isJoined value; passing null
     * stores NULL, which matches neither isJoined = 1 nor isJoined = 0 in the member filters.
     */
    @Query("UPDATE community set isJoined = :isJoined where communityId = :communityId")
    abstract void updateIsJoinedImpl(String communityId, Boolean isJoined);

    public void updateIsJoined(String communityId, Boolean isJoined) {
        updateIsJoinedImpl(communityId, isJoined);
    }
}
