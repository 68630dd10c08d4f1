/*
 * Community posting policies, each a pair of flags for admin-only posting and post review.
 */
package com.syvavia.ekosdk.community.update

enum class AmityCommunityPostSettings(
    internal val onlyAdminCanPost: Boolean,
    internal val isPostReviewEnabled: Boolean
) {
    ADMIN_CAN_POST_ONLY(
        true,
        false
    ),
    ADMIN_REVIEW_POST_REQUIRED(
        false,
        true
    ),
    ANYONE_CAN_POST(
        false,
        false
    );

    companion object {
        /**
         * Matches enum constant names exactly, not flag values; any other string, such as a
         * lowercase name, gives ANYONE_CAN_POST.
         */
        fun fromString(name: String): AmityCommunityPostSettings {
            return when (name) {
                ADMIN_REVIEW_POST_REQUIRED.name -> ADMIN_REVIEW_POST_REQUIRED
                ADMIN_CAN_POST_ONLY.name -> ADMIN_CAN_POST_ONLY
                else -> ANYONE_CAN_POST
            }
        }
    }
}
