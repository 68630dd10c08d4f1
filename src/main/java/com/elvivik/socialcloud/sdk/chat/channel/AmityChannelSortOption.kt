/*
 * Lists channel sort orders, each carrying the key string sent to the API.
 */
package com.elvivik.socialcloud.sdk.chat.channel

enum class AmityChannelSortOption(val apiKey : String){
    LAST_ACTIVITY("lastActivity")
}
