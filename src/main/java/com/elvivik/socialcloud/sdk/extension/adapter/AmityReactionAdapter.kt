/*
 * Provides an abstract paged RecyclerView adapter for AmityReaction items. The no-arg constructor
 * hands its default diff callback to AmityPagedListAdapter, and the other constructor replaces
 * that callback.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction

abstract class AmityReactionAdapter<VH : RecyclerView.ViewHolder?> : AmityPagedListAdapter<AmityReaction, VH> {
    constructor() : super(DIFF_CALLBACK) {}
    constructor(diffUtil: DiffUtil.ItemCallback<AmityReaction>) : super(diffUtil) {}

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<AmityReaction> =
            object : DiffUtil.ItemCallback<AmityReaction>() {
                // A reaction row is identified by the reference, the reacting user and the
                // reaction name together.
                override fun areItemsTheSame(oldItem: AmityReaction, newItem: AmityReaction): Boolean =
                    oldItem.reference == newItem.reference
                            && oldItem.userId == newItem.userId
                            && oldItem.reactionName == newItem.reactionName

                // Only userDisplayName is added to the identity check, so a user who renames
                // themselves has their existing row rebound without it moving.
                override fun areContentsTheSame(oldItem: AmityReaction, newItem: AmityReaction): Boolean =
                    oldItem.reference == newItem.reference
                            && oldItem.userId == newItem.userId
                            && oldItem.reactionName == newItem.reactionName
                            && oldItem.userDisplayName == newItem.userDisplayName
            }
    }
}
