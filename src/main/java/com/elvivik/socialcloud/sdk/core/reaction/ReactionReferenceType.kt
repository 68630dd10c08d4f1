/*
 * Maps stored reference strings to constants; enumOf falls back to POST for null or unmatched
 * values.
 */
package com.elvivik.socialcloud.sdk.core.reaction

enum class ReactionReferenceType(val value: String) {
    POST("post"), MESSAGE("message"), COMMENT("comment");

    companion object {
        fun enumOf(value: String?) = values().firstOrNull { it.value == value } ?: POST
    }
}
