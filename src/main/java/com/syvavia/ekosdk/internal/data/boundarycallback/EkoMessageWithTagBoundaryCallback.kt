/*
 * Base for message paging callbacks that holds tag filters and page size, and receives query
 * completion as a CompletableObserver.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import io.reactivex.CompletableObserver

abstract class EkoMessageWithTagBoundaryCallback(val includingTags: AmityTags, val excludingTags: AmityTags, val pageSize: Int) : PagedList.BoundaryCallback<AmityMessage>(), CompletableObserver
