/*
 * Provides an abstract paged RecyclerView adapter for AmityUser items. The no-arg constructor
 * passes a default diff callback to AmityPagedListAdapter, and the second constructor takes a
 * replacement.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.core.user.AmityUser

abstract class AmityUserAdapter<VH : RecyclerView.ViewHolder> : AmityPagedListAdapter<AmityUser,VH> {
    constructor() : super(DIFF_CALLBACK) {}
    constructor(diffUtil: DiffUtil.ItemCallback<AmityUser>) : super(diffUtil) {}

    companion object {
        /**
         * Unlike the post and reaction callbacks, this one is public, so other code can reuse the
         * user comparison.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AmityUser> =
            object : DiffUtil.ItemCallback<AmityUser>() {
                // Rows are matched by user id only.
                override fun areItemsTheSame(
                    oldAmityUser: AmityUser,
                    newAmityUser: AmityUser
                ): Boolean =
                    oldAmityUser.userId == newAmityUser.userId

                // A change in display name, metadata, roles, flag count or updatedAt rebinds the
                // matched row.
                override fun areContentsTheSame(
                    oldAmityUser: AmityUser,
                    newAmityUser: AmityUser
                ): Boolean =
                    oldAmityUser.userId == newAmityUser.userId &&
                            oldAmityUser.displayName == newAmityUser.displayName &&
                            oldAmityUser.metadata == newAmityUser.metadata &&
                            oldAmityUser.roles == newAmityUser.roles &&
                            oldAmityUser.flagCount == newAmityUser.flagCount &&
                            oldAmityUser.updatedAt == newAmityUser.updatedAt
            }
    }
}
