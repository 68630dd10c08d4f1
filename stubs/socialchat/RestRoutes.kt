// Part of the social-chat stand-in (see SocialChatStandIn): the REST paths that the SDK's Retrofit
// services and its upload client call, each done on ChatNetwork as the signed-in user of the
// request's bearer token.
package socialchat

import com.google.gson.JsonObject
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.header
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Routing
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray

internal object RestRoutes {

    fun install(routing: Routing, network: ChatNetwork) = with(routing) {
        fun RoutingContext.me(): String = network.userOf(call.request.header("Authorization")?.removePrefix("Bearer "))
        fun RoutingContext.param(name: String): String = call.parameters[name]!!
        fun RoutingContext.query(name: String): String? = call.request.queryParameters[name]
        fun RoutingContext.queryList(name: String): List<String> =
            (call.request.queryParameters.getAll(name).orEmpty() + call.request.queryParameters.getAll("$name[]").orEmpty()).flatMap { it.split(',') }
        fun RoutingContext.flag(name: String): Boolean? = query(name)?.toBooleanStrictOrNull()
        fun RoutingContext.options(): JsonObject = obj("limit" to (query("options[limit]") ?: query("limit"))?.toIntOrNull(),
            "token" to (query("options[token]") ?: query("token")), "skip" to query("options[skip]")?.toIntOrNull())

        // push notifications: the SDK names the user's own token on each call
        post("api/v1/notification") { answer { JsonObject().also { network.registerDevice(me(), json()) } } }
        delete("api/v1/notification") { answer { JsonObject().also { network.unregisterDevice(me(), json()) } } }
        post("api/v3/stream/sessions") {
            answer {
                if (call.request.header("X-API-Key") != network.apiKey) throw ChatError(ChatError.UNAUTHORIZED, "unknown api key")
                obj("count" to network.saveStreamSessions(json()))
            }
        }

        // files
        post("api/v3/files") { upload(network, me()) }
        post("api/v4/videos") { upload(network, me()) }
        get("api/v3/files/{fileId}/download") {
            val (type, bytes) = network.fileBytes(param("fileId")) ?: return@get call.respond(HttpStatusCode.NotFound)
            call.respondBytes(bytes, ContentType.parse(type))
        }
        get("api/v3/content-check") { answer { me(); network.contentCheck() } }

        // channel members
        route("api/v4/channels/{channelId}/users") {
            get {
                answer {
                    network.queryMembers(me(), param("channelId"), obj("search" to query("search"),
                        "roles" to arr(queryList("roles").map { com.google.gson.JsonPrimitive(it) }),
                        "memberships" to arr(queryList("memberships").map { com.google.gson.JsonPrimitive(it) }), "options" to options()))
                }
            }
        }
        route("api/v3/channels/{channelId}") {
            post("users") { answer { network.changeMembers(me(), param("channelId"), "add", json().list("userIds")) } }
            delete("users") { answer { network.changeMembers(me(), param("channelId"), "remove", json().list("userIds")) } }
            post("users/roles") { answer { json().let { network.changeMembers(me(), param("channelId"), "addRole", it.list("userIds"), it.str("role")) } } }
            delete("users/roles") { answer { json().let { network.changeMembers(me(), param("channelId"), "removeRole", it.list("userIds"), it.str("role")) } } }
            put("users/ban") { answer { network.changeMembers(me(), param("channelId"), "ban", json().list("userIds")) } }
            put("users/unban") { answer { network.changeMembers(me(), param("channelId"), "unban", json().list("userIds")) } }
            get("privileges") { answer { network.privileges(me(), param("channelId")) } }
        }
        post("api/v2/channel/{channelId}/mute") { answer { me(); JsonObject().also { network.muteChannel(param("channelId"), json()["mutePeriod"]?.asLong ?: 0, null) } } }
        post("api/v2/channel/{channelId}/users/mute") {
            answer { me(); JsonObject().also { json().let { network.muteChannel(param("channelId"), it["mutePeriod"]?.asLong ?: 0, it.list("userIds")) } } }
        }

        // communities
        route("api/v3/communities") {
            get { answer { network.queryCommunities(me(), query("keyword"), query("categoryId"), query("filter"), query("sortBy"), flag("isDeleted"), options()) } }
            post { answer { network.createCommunity(me(), json()) } }
            get("{communityId}") { answer { network.getCommunity(me(), param("communityId")) } }
            put("{communityId}") { answer { network.updateCommunity(me(), param("communityId"), json()) } }
            delete("{communityId}") { answer { network.deleteCommunity(me(), param("communityId")) } }
            post("{communityId}/join") { answer { network.joinCommunity(me(), param("communityId"), true) } }
            delete("{communityId}/leave") { answer { network.joinCommunity(me(), param("communityId"), false) } }
            get("{communityId}/users") {
                answer { network.queryCommunityMembers(me(), param("communityId"), query("search"), queryList("memberships"), queryList("roles"), options()) }
            }
            post("{communityId}/users") { answer { network.changeCommunityMembers(me(), param("communityId"), "add", json()) } }
            delete("{communityId}/users") { answer { network.changeCommunityMembers(me(), param("communityId"), "remove", json()) } }
            post("{communityId}/users/roles") { answer { network.changeCommunityMembers(me(), param("communityId"), "addRoles", json()) } }
            delete("{communityId}/users/roles") { answer { network.changeCommunityMembers(me(), param("communityId"), "removeRoles", json()) } }
            put("{communityId}/users/ban") { answer { network.changeCommunityMembers(me(), param("communityId"), "ban", json()) } }
            put("{communityId}/users/unban") { answer { network.changeCommunityMembers(me(), param("communityId"), "unban", json()) } }
        }
        get("api/v3/community-categories") { answer { me(); network.queryCategories(flag("isDeleted"), query("sortBy"), options()) } }

        // posts, feeds, polls
        get("api/v3/posts/{postId}") { answer { network.getPost(me(), param("postId")) } }
        post("api/v4/posts") { answer { network.createPost(me(), json()) } }
        put("api/v4/posts/{postId}") { answer { network.updatePost(me(), param("postId"), json()) } }
        delete("api/v4/posts/{postId}") { answer { network.deletePost(me(), param("postId"), flag("permanent") == true) } }
        post("api/v3/posts/{postId}/flag") { answer { network.flagPost(me(), param("postId"), true) } }
        delete("api/v3/posts/{postId}/unflag") { answer { network.flagPost(me(), param("postId"), false) } }
        get("api/v3/posts/{postId}/isflagbyme") { answer { network.isFlaggedByMe(me(), param("postId")) } }
        post("api/v3/posts/{postId}/approve") { answer { network.reviewPost(me(), param("postId"), true) } }
        post("api/v3/posts/{postId}/decline") { answer { network.reviewPost(me(), param("postId"), false) } }
        get("api/v4/posts") {
            answer { network.queryPosts(me(), query("targetType"), query("targetId"), query("sortBy"), flag("isDeleted"), queryList("dataTypes"), options()) }
        }
        get("api/v4/me/global-feeds") { answer { network.globalFeed(me(), options()) } }
        get("api/v5/me/global-feeds") { answer { network.globalFeed(me(), options()) } }
        post("api/v3/polls") { answer { network.createPoll(me(), json()) } }

        // comments and reactions
        get("api/v3/comments") {
            answer {
                network.queryComments(me(), obj("referenceId" to query("referenceId"), "referenceType" to query("referenceType"),
                    "filterByParentId" to flag("filterByParentId"), "parentId" to query("parentId"), "isDeleted" to flag("isDeleted"),
                    "sortBy" to query("sortBy"), "options" to options()))
            }
        }
        post("api/v3/comments") { answer { network.createComment(me(), json()) } }
        put("api/v3/comments/{commentId}") { answer { network.updateComment(me(), param("commentId"), json()) } }
        delete("api/v4/comments/{commentId}") { answer { network.deleteComment(me(), param("commentId"), flag("permanent") == true) } }
        post("api/v3/comments/{commentId}/flag") { answer { network.flagComment(me(), param("commentId"), true) } }
        delete("api/v3/comments/{commentId}/unflag") { answer { network.flagComment(me(), param("commentId"), false) } }
        get("api/v3/comments/{commentId}/isflagbyme") { answer { network.isFlaggedByMe(me(), param("commentId")) } }
        get("api/v3/reactions") { answer { me(); network.queryReactions(query("referenceId"), query("referenceType"), query("reactionName"), options()) } }

        // follows
        get("api/v4/me/followInfo") { answer { me().let { network.followInfo(it, it) } } }
        get("api/v4/users/{userId}/followInfo") { answer { network.followInfo(me(), param("userId")) } }
        get("api/v4/me/followers") { answer { network.queryFollows(me(), true, query("status"), options()) } }
        get("api/v4/me/following") { answer { network.queryFollows(me(), false, query("status"), options()) } }
        get("api/v4/users/{userId}/followers") { answer { me(); network.queryFollows(param("userId"), true, query("status"), options()) } }
        get("api/v4/users/{userId}/following") { answer { me(); network.queryFollows(param("userId"), false, query("status"), options()) } }
        post("api/v4/me/following/{userId}") { answer { network.changeFollow(me(), param("userId"), "follow") } }
        delete("api/v4/me/following/{userId}") { answer { network.changeFollow(me(), param("userId"), "unfollow") } }
        post("api/v4/me/followers/{userId}") { answer { network.changeFollow(me(), param("userId"), "accept") } }
        delete("api/v4/me/followers/{userId}") { answer { network.changeFollow(me(), param("userId"), "decline") } }
    }

    /** A multipart upload: its file part is kept and described back as the SDK reads it (a list of one file). */
    private suspend fun RoutingContext.upload(network: ChatNetwork, me: String) = answer {
        var saved: com.google.gson.JsonArray? = null
        call.receiveMultipart().forEachPart { part ->
            if (part is PartData.FileItem && saved == null) {
                val bytes = part.provider().readRemaining().readByteArray()
                saved = network.saveFile(part.originalFileName ?: "file", part.contentType?.toString() ?: "application/octet-stream", bytes,
                    "https://${call.request.header("Host") ?: SocialChatStandIn.HOST}/")
            }
            part.dispose()
        }
        saved ?: throw ChatError(ChatError.BAD_REQUEST, "no file part from $me")
    }
}
