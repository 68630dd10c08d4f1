/*
 * Provides an abstract paged RecyclerView adapter for AmityPost items, with a default diff
 * callback that decides which rows are kept, moved or rebound. Subclasses add only view holder
 * creation and binding. The no-arg constructor hands DIFF_CALLBACK to AmityPagedListAdapter, and
 * the other constructor lets a caller supply its own comparison.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

/**
 * Adapter for displaying an [AmityPagedList]
 *
 *
 * This class provides a default DiffUtil.ItemCallback implementation of [AmityPost],
 * so you can extend the adapter with simple implementation using a viewholder pattern.
 */
abstract class AmityPostAdapter<VH : RecyclerView.ViewHolder?> : AmityPagedListAdapter<AmityPost,VH> {
    constructor() : super(DIFF_CALLBACK) {}
    constructor(diffUtil: DiffUtil.ItemCallback<AmityPost>) : super(diffUtil) {}

    companion object {
        /**
         * One shared instance serves all adapters built with the no-arg constructor.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<AmityPost> =
            object : DiffUtil.ItemCallback<AmityPost>() {
                // Rows are matched by post id alone, so an edited post stays the same item.
                override fun areItemsTheSame(
                    oldAmityPost: AmityPost,
                    newAmityPost: AmityPost
                ): Boolean =
                    oldAmityPost.getPostId() == newAmityPost.getPostId()

                // Runs only for pairs already matched by id. A change in any listed field makes
                // DiffUtil rebind that row; for example, a reaction count going from 3 to 4 does.
                override fun areContentsTheSame(
                    oldAmityPost: AmityPost,
                    newAmityPost: AmityPost
                ): Boolean =
                    oldAmityPost.getPostId() == newAmityPost.getPostId()
                            && oldAmityPost.postedUser == newAmityPost.postedUser
                            && oldAmityPost.getSharedCount() == newAmityPost.getSharedCount()
                            && oldAmityPost.data == newAmityPost.data
                            && oldAmityPost.children == newAmityPost.children
                            && oldAmityPost.getReactionMap() == newAmityPost.getReactionMap()
                            && oldAmityPost.getReactionCount() == newAmityPost.getReactionCount()
                            && oldAmityPost.getFlagCount() == newAmityPost.getFlagCount()
                            && oldAmityPost.getEditedAt() == newAmityPost.getEditedAt()
                            && oldAmityPost.getCreatedAt() == newAmityPost.getCreatedAt()
                            && oldAmityPost.getUpdatedAt() == newAmityPost.getUpdatedAt()
            }
    }
}
