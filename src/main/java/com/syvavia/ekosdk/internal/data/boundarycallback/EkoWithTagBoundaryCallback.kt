package com.syvavia.ekosdk.internal.data.boundarycallback

import com.elvivik.socialcloud.sdk.core.AmityTags

/**
 * Base for paging callbacks whose queries filter by tags: holds the tags to include and exclude
 * beside the page size.
 */
abstract class EkoWithTagBoundaryCallback<EKO_OBJECT : Any>(
    val includingTags: AmityTags,
    val excludingTags: AmityTags,
    pageSize: Int
) : EkoBoundaryCallback<EKO_OBJECT>(pageSize)
