package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.core.AmityTags

/**
 * A stored object that carries tags (channels, messages, communities).
 */
interface TaggedEkoObject {
    val tags: AmityTags
}
