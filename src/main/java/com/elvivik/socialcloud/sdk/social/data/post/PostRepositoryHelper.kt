/*
 * Concatenates the API keys of post data types into one key string, sorted first so the same set
 * of types gives the same string.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.social.feed.AmityPost

object PostRepositoryHelper {

    fun convertPostTypesToString(postTypes: List<AmityPost.DataType>): String {
        val sb = StringBuilder()
        // Sorting makes input order irrelevant: keys "video" and "image" give "imagevideo" either
        // way, with no separator and duplicates kept.
        postTypes.sortedBy { dataType ->
            dataType.apiKey
        }
            .forEach { dataType ->
                sb.append(dataType.apiKey)
            }
        return sb.toString()
    }
}
