/*
 * Two user feed orders, each carrying the key string sent for it.
 */
package com.elvivik.socialcloud.sdk.social.feed

enum class AmityUserFeedSortOption(
  val apiKey: String
) {
  FIRST_CREATED(apiKey = "firstCreated"),
  LAST_CREATED(apiKey = "lastCreated")
}
