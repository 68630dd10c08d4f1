/*
 * Reads and updates the local Room tables for comments, joining each comment to its comment_flag
 * row wherever flag fields are returned. Public methods turn a sort option into a boolean
 * ascending flag and, for parent or offset filters, pick between two prewritten queries; the
 * abstract methods carry the SQL that Room implements. Paged lists come back as DataSource
 * factories. Live views come back as Flowables that Room re-emits when the tables change. One-shot
 * reads and bulk updates run synchronously on the caller's thread.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption;
import com.syvavia.ekosdk.internal.entity.CommentEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A Dao for [CommentEntity]
 */
@Dao
public abstract class EkoCommentDao extends EkoObjectDao<CommentEntity> {

    public EkoCommentDao() {
    }

    /**
     * Pages every comment of one reference, replies included, whatever their parent. The inner
     * join with comment_flag leaves out comments that have no flag row.
     */
    public DataSource.Factory<Integer, CommentEntity> getAll(String referenceType, String referenceId, Boolean isDeleted, AmityCommentSortOption sortBy) {
        return getAllImpl(referenceType, referenceId, isDeleted, isSortByCreatedACS(sortBy));
    }

    public Flowable<List<CommentEntity>> getAllByIds(List<String> commentIds, AmityCommentSortOption sortBy) {
        return getAllByIdsImpl(commentIds, isSortByCreatedACS(sortBy));
    }

    /**
     * Emits the newest comment of the reference whose updatedAt is later than the moment of this
     * call and whose id is not among the amity_paging_id rows for this hash and nonce. The
     * timestamp is captured once, so every re-emission compares against the same instant. A
     * non-null parentId searches that parent's replies; null searches top-level comments.
     */
    public Flowable<CommentEntity> getLatestComment(String referenceType, String referenceId, @Nullable String parentId, Boolean isDeleted, int hash, int nonce) {
        if (parentId != null) {
            return getLatestChildCommentImpl(referenceType, referenceId, parentId, isDeleted, hash, nonce, DateTime.now());
        } else {
            return getLatestParentCommentImpl(referenceType, referenceId, isDeleted, hash, nonce, DateTime.now());
        }
    }

    /**
     * A null parentId selects top-level comments with "parentId is null", because comparing the
     * column with a null parameter in SQL would match nothing.
     */
    public DataSource.Factory<Integer, CommentEntity> getAllByParentId(String referenceType, String referenceId, String parentId, Boolean isDeleted, AmityCommentSortOption sortBy) {
        if (parentId != null) {
            return getAllByParentIdImpl(referenceType, referenceId, parentId, isDeleted, isSortByCreatedACS(sortBy));
        } else {
            return getAllByParentIdImpl(referenceType, referenceId, isDeleted, isSortByCreatedACS(sortBy));
        }
    }

    /**
     * Reads at most five top-level, non-deleted comments, newest first, in one synchronous query.
     */
    public List<CommentEntity> getLatestComments(String referenceType, String referenceId) {
        return getLatestCommentsImpl(referenceType, referenceId);
    }

    /**
     * Reads at most five replies in the requested order; unlike getLatestComments, deleted replies
     * are not filtered out.
     */
    public List<CommentEntity> getLatestReplies(String parentId, String referenceType, String referenceId, AmityCommentSortOption sortBy) {
        return getLatestRepliesImpl(parentId, referenceType, referenceId, isSortByCreatedACS(sortBy));
    }

    /**
     * When isFilterByParentId is false, parentId is ignored, and top-level comments and replies
     * are observed alike. Only comments created strictly after the offset time are emitted.
     */
    public Flowable<List<CommentEntity>> observeCommentAfter(String referenceType, String referenceId, String parentId,
                                                             boolean isFilterByParentId,
                                                             AmityCommentSortOption sortBy, String offsetCommentId) {

        if (isFilterByParentId) {
            return observeCommentAfterFilterByParentImpl(referenceType,
                    referenceId, parentId, isSortByCreatedACS(sortBy),
                    getCommentOffsetTime(offsetCommentId));
        } else {
            return observeCommentAfterImpl(referenceType, referenceId, isSortByCreatedACS(sortBy),
                    getCommentOffsetTime(offsetCommentId));
        }
    }


    // Uses the creation time of the given comment as offset, or the current time when none is given.
    private DateTime getCommentOffsetTime(String offsetUniqueId) {
        // Without an offset, only comments created after this call pass the query's createdAt
        // filter.
        if (offsetUniqueId == null) {
            return DateTime.now();
        } else {
            return getCommentCreatedTime(offsetUniqueId);
        }
    }

    /**
     * A null :isDeleted compares the column with itself, so rows pass whatever their deleted
     * state; 1 or 0 keeps only that state. In the ordering, a flag of 1 makes the first key
     * createdAt ascending and the second a constant null; a flag of 0 makes the first key constant
     * and the second createdAt descending, so newest comes first.
     */
    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = :referenceType and comment.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) and comment.referenceId = :referenceId and comment.parentId is null and comment.commentId = comment_flag.commentId order by case when :isSortByCreatedACS = 1 then comment.createdAt end asc, case when :isSortByCreatedACS = 0 then comment.createdAt end desc")
    abstract DataSource.Factory<Integer, CommentEntity> getAllByParentIdImpl(String referenceType, String referenceId, Boolean isDeleted, Boolean isSortByCreatedACS);

    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = :referenceType and comment.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) and comment.referenceId = :referenceId and comment.parentId = :parentId and comment.commentId = comment_flag.commentId order by case when :isSortByCreatedACS = 1 then comment.createdAt end asc, case when :isSortByCreatedACS = 0 then comment.createdAt end desc")
    abstract DataSource.Factory<Integer, CommentEntity> getAllByParentIdImpl(String referenceType, String referenceId, String parentId, Boolean isDeleted, Boolean isSortByCreatedACS);

    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = :referenceType  and comment.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) and comment.referenceId = :referenceId and comment.commentId = comment_flag.commentId order by case when :isSortByCreatedACS = 1 then comment.createdAt end asc, case when :isSortByCreatedACS = 0 then comment.createdAt end desc")
    abstract DataSource.Factory<Integer, CommentEntity> getAllImpl(String referenceType, String referenceId, Boolean isDeleted, Boolean isSortByCreatedACS);

    @Query("SELECT comment.* from comment where comment.commentId in (:commentIds)  order by case when :isSortByCreatedACS = 1 then comment.createdAt end asc, case when :isSortByCreatedACS = 0 then comment.createdAt end desc")
    abstract Flowable<List<CommentEntity>> getAllByIdsImpl(List<String> commentIds, Boolean isSortByCreatedACS);

    @Override
    @Query("DELETE from comment")
    abstract public void deleteAll();

    /**
     * Sets the id to its own value, so the row's data stays the same. The write still marks the
     * comment table as modified, which makes Room re-run the queries that observe it.
     */
    @Query("UPDATE comment set commentId = commentId where commentId = :commentId")
    abstract public void updateComment(String commentId);

    @Query("SELECT * from comment where comment.commentId = :id LIMIT 1")
    abstract CommentEntity getByIdNowImpl(String id);

    @Query("SELECT * from comment where comment.commentId IN (:ids)")
    abstract List<CommentEntity> getByIdsNowImpl(List<String> ids);

    @Override
    public CommentEntity getByIdNow(@NonNull String id) {
        return getByIdNowImpl(id);
    }

    @NonNull
    @Override
    public List<CommentEntity> getByIdsNow(@NonNull List<String> ids) {
        return getByIdsNowImpl(ids);
    }

    /**
     * Turns every row still marked 'syncing' into 'failed'; rows in any other sync state are left
     * alone.
     */
    @Query("UPDATE comment set syncState = 'failed' where syncState = 'syncing'")
    abstract public void initSyncStateOnStartup();

    /**
     * Emits the comment with its flag columns; a comment without a comment_flag row yields no
     * result.
     */
    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.commentId = :commentId and comment.commentId = comment_flag.commentId LIMIT 1")
    abstract Flowable<CommentEntity> getByIdImpl(String commentId);

    @Deprecated
    @Query("SELECT createdAt from comment where commentId = :commentId")
    abstract public DateTime getCommentCreatedTime(String commentId);

    public Flowable<CommentEntity> getById(String commentId) {
        return getByIdImpl(commentId);
    }

    @Query("UPDATE comment set isDeleted = 1 where commentId = :commentId")
    public abstract Completable softDeleteById(String commentId);

    @Query("DELETE from comment where commentId = :commentId")
    public abstract Completable deleteById(String commentId);

    @Query("DELETE from comment where referenceId = :referenceId")
    public abstract Completable deleteByReferenceId(String referenceId);

    /**
     * The subquery removes ids already recorded for this hash and nonce, and the row with the
     * latest updatedAt is returned.
     */
    @Query("SELECT * from comment, amity_paging_id where comment.referenceType = :referenceType and comment.referenceId = :referenceId and comment.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) and comment.parentId is null and comment.updatedAt > :now and comment.commentId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) order by comment.updatedAt  desc limit 1")
    abstract Flowable<CommentEntity> getLatestParentCommentImpl(String referenceType, String referenceId, Boolean isDeleted, int hash, int nonce, DateTime now);

    /**
     * Same filters as the top-level variant, but restricted to one parent and ordered by createdAt
     * rather than updatedAt.
     */
    @Query("SELECT * from comment, amity_paging_id where comment.referenceType = :referenceType and comment.referenceId = :referenceId and comment.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) and comment.parentId = :parentId and comment.updatedAt > :now and comment.commentId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) order by comment.createdAt  desc limit 1")
    abstract Flowable<CommentEntity> getLatestChildCommentImpl(String referenceType, String referenceId, String parentId, Boolean isDeleted, int hash, int nonce, DateTime now);

    /**
     * Only FIRST_CREATED gives ascending order; every other option, and null, gives newest first.
     */
    private Boolean isSortByCreatedACS(AmityCommentSortOption sortBy) {
        return sortBy == AmityCommentSortOption.FIRST_CREATED;
    }

    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = :referenceType and comment.referenceId = :referenceId and comment.commentId = comment_flag.commentId and comment.isDeleted = 0 and comment.parentId is null order by createdAt DESC LIMIT 5")
    abstract List<CommentEntity> getLatestCommentsImpl(String referenceType, String referenceId);

    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.parentId = :parentId and comment.referenceId = :referenceId and comment.referenceType = :referenceType and comment.commentId = comment_flag.commentId order by case when :isSortByCreatedACS = 1 then comment.createdAt end asc, case when :isSortByCreatedACS = 0 then comment.createdAt end desc LIMIT 5")
    abstract List<CommentEntity> getLatestRepliesImpl(String parentId, String referenceType, String referenceId, boolean isSortByCreatedACS);


    //This method marks as deleted all the comments created before the comment whose id is supplied.
    public void markAllDeletedBeforeCommentId(String baseCommentId) {
        // An unknown id marks nothing. The update covers every comment in the table, not only the
        // base comment's reference. Because the comparison is strict, a base created at 10:00
        // leaves itself untouched and marks a comment created at 09:59.
        CommentEntity baseComment = getByIdNow(baseCommentId);
        if (baseComment != null) {
            markAllDeletedBeforeCreatedAt(baseComment.getCreatedAt());
        }
    }

    /**
     * Mirror of the method above: strictly later createdAt across the whole table is marked
     * deleted, the base comment stays, and an unknown id marks nothing.
     */
    public void markAllDeletedAfterCommentId(String baseCommentId) {
        CommentEntity baseComment = getByIdNow(baseCommentId);
        if (baseComment != null) {
            markAllDeletedAfterCreatedAt(baseComment.getCreatedAt());
        }
    }

    @Query("UPDATE comment set isDeleted = 1 where createdAt < :createdAt")
    public abstract void markAllDeletedBeforeCreatedAt(DateTime createdAt);

    @Query("UPDATE comment set isDeleted = 1 where createdAt > :createdAt")
    public abstract void markAllDeletedAfterCreatedAt(DateTime createdAt);

    /**
     * Unlike the paged queries, neither observe query joins comment_flag or filters on isDeleted.
     */
    @Query("SELECT * from comment where comment.referenceType = :referenceType and comment.referenceId = :referenceId and comment.parentId = :parentId and comment.createdAt > :offsetCommentTime order by case when :isSortByCreatedACS = 1 then comment.createdAt end asc, case when :isSortByCreatedACS = 0 then comment.createdAt end desc")
    abstract Flowable<List<CommentEntity>> observeCommentAfterFilterByParentImpl(String referenceType,
                                                                                 String referenceId, String parentId,
                                                                                 boolean isSortByCreatedACS, DateTime offsetCommentTime);

    @Query("SELECT * from comment where comment.referenceType = :referenceType and comment.referenceId = :referenceId and comment.createdAt > :offsetCommentTime order by case when :isSortByCreatedACS = 1 then comment.createdAt end asc, case when :isSortByCreatedACS = 0 then comment.createdAt end desc")
    abstract Flowable<List<CommentEntity>> observeCommentAfterImpl(String referenceType, String referenceId,
                                                                   boolean isSortByCreatedACS,
                                                                   DateTime offsetCommentTime);
}
