/*
 * Handles comment.removeReaction events by tagging the reactor with "remove" before the base class
 * persists the payload.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

class CommentReactionRemoved : CommentEventListener() {
    override fun processEvent(dto: EkoCommentAndUserListDto) {
        dto.reactor.eventName = "remove"
        super.processEvent(dto)
    }

    override fun getEventName(): String {
        return "comment.removeReaction"
    }
}
