/*
 * Builds a Room paging DataSource.Factory of comments read only from the local comment table, with
 * no network call. Each CommentEntity is mapped to AmityComment by CommentComposerFunction.
 * getFactory passes its arguments unchanged through getFactoryEntity to getCommentsFactory. There,
 * isFilterByParentId picks which DAO query supplies the rows.
 */
package com.syvavia.ekosdk.internal.repository.comment.helper

import androidx.paging.DataSource
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity

internal class EkoCommentFactory {

    /**
     * Returns a paging factory of the comments of a reference, mapped to [AmityComment].
     */
    fun getFactory(referenceId: String,
                   referenceType: String,
                   isFilterByParentId: Boolean,
                   parentId: String?,
                   isDeleted: Boolean?,
                   sortOption: AmityCommentSortOption
    ): DataSource.Factory<Int, AmityComment> {
        // DataSource.Factory.map converts the items of each page as it loads, not the whole table
        // up front.
        return getFactoryEntity(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
                .map(CommentComposerFunction())

    }

    private fun getFactoryEntity(referenceId: String, referenceType: String, isFilterByParentId: Boolean, parentId: String?, isDeleted: Boolean?, sortOption: AmityCommentSortOption): DataSource.Factory<Int, CommentEntity> {
        return getCommentsFactory(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
    }

    private fun getCommentsFactory(referenceId: String, referenceType: String, isFilterByParentId: Boolean, parentId: String?, isDeleted: Boolean?, sortOption: AmityCommentSortOption): DataSource.Factory<Int, CommentEntity> {
        // The factory is a val that is assigned exactly once, in whichever branch of the if inside
        // run is taken.
        val factory: DataSource.Factory<Int, CommentEntity>
        UserDatabase.get().commentDao().run {
            factory = if (isFilterByParentId) {
                // Only this branch uses parentId, and it is passed through even when null. getAll
                // ignores it, so without the parent filter, replies and top-level comments come
                // from the same query.
                getAllByParentId(referenceType, referenceId, parentId, isDeleted, sortOption)
            } else {
                getAll(referenceType, referenceId, isDeleted, sortOption)
            }
        }
        return factory
    }

}
