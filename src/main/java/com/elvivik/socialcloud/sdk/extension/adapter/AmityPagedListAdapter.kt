package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the SDK's adapters for an AmityPagedList: a PagedListAdapter that compares items with
 * the given callback.
 */
@Suppress("DEPRECATION")
abstract class AmityPagedListAdapter<T : Any, VH : RecyclerView.ViewHolder?>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, VH & Any>(diffCallback)
