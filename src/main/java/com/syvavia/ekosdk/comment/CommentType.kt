/*
 * Comment reference types by string; enumOf returns POST when nothing matches.
 */
package com.syvavia.ekosdk.comment

enum class CommentType(val value: String) {
    POST("post"),
    CONTENT("content");

    companion object {
        fun enumOf(value: String) =
            values().firstOrNull { it.value == value } ?: POST
    }
}
