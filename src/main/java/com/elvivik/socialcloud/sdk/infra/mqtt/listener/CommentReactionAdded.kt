/*
 * Handles comment.addReaction events by tagging the reactor with "add" before the shared persist
 * step runs.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

class CommentReactionAdded : CommentEventListener() {
    override fun processEvent(dto: EkoCommentAndUserListDto) {
        dto.reactor.eventName = "add"
        super.processEvent(dto)
    }

    override fun getEventName(): String {
        return "comment.addReaction"
    }
}
