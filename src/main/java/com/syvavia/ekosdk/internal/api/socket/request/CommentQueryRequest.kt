/*
 * Describes a socket request that queries comments through the "v3/comment.query" method, with
 * every filter field defaulting to null and paging settings carried in a nested options object.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommentQueryRequest(

    val referenceId: String? = null,

    val referenceType: String? = null,

    val filterByParentId: Boolean? = null,

    val parentId: String? = null,

    val isDeleted: Boolean? = null,

    val sortBy: String? = null,


    val options: CommentQueryRequestOptions = CommentQueryRequestOptions()
) : SocketRequest {

    override fun method(): String {
        return "v3/comment.query"
    }

    /**
     * These paging fields are vars, so a caller can change them on an existing instance; type
     * defaults to "pagination" and every other field starts null.
     */
    data class CommentQueryRequestOptions(

        var after: Int? = null,

        var before: Int? = null,

        var first: Int? = null,

        var last: Int? = null,

        var limit: Int? = null,

        var skip: Int? = null,

        var type: String = "pagination",

        var token: String? = null,

        )

}
