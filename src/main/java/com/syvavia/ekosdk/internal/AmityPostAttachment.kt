package com.syvavia.ekosdk.internal

/**
 * A file attached to a post: the uploaded file's id and the post data type it stands for
 * (image, file, video), as sent in create and update requests.
 */
data class AmityPostAttachment(
    val fileId: String,
    val type: String
)
