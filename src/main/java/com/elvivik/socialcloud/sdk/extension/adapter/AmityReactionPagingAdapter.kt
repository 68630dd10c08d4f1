/*
 * Applies the same reaction comparison as AmityReactionAdapter to the Paging library's
 * PagingDataAdapter, whose items arrive as PagingData through submitData. The no-arg constructor
 * installs DIFF_CALLBACK, and the other constructor accepts a custom one.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction

abstract class AmityReactionPagingAdapter<VH : RecyclerView.ViewHolder> : PagingDataAdapter<AmityReaction, VH> {
    constructor() : super(DIFF_CALLBACK)
    constructor(diffUtil: DiffUtil.ItemCallback<AmityReaction>) : super(diffUtil)

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<AmityReaction> =
            object : DiffUtil.ItemCallback<AmityReaction>() {
                // The same reference, user id and reaction name mean the same item.
                override fun areItemsTheSame(oldItem: AmityReaction, newItem: AmityReaction): Boolean =
                    oldItem.reference == newItem.reference
                            && oldItem.userId == newItem.userId
                            && oldItem.reactionName == newItem.reactionName

                // Items that match but differ in userDisplayName are rebound in place, keeping
                // their position.
                override fun areContentsTheSame(oldItem: AmityReaction, newItem: AmityReaction): Boolean =
                    oldItem.reference == newItem.reference
                            && oldItem.userId == newItem.userId
                            && oldItem.reactionName == newItem.reactionName
                            && oldItem.userDisplayName == newItem.userDisplayName
            }
    }
}
