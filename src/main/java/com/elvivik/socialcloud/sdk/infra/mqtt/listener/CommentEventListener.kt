/*
 * Base handler for MQTT comment events. It decodes payloads as EkoCommentAndUserListDto, acts only
 * on comments already known locally, and persists the payload on the io scheduler.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.social.data.comment.CommentEventPersister
import com.elvivik.socialcloud.sdk.social.data.comment.CommentLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

abstract class CommentEventListener : MqttEventListener<EkoCommentAndUserListDto>() {

    override val type: KClass<EkoCommentAndUserListDto>
        get() = EkoCommentAndUserListDto::class

    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto): Boolean {
        // Only the first comment is checked. A null list or id yields false, and an empty list
        // makes first() throw.
        return dto.comments?.first()?.commentId?.let {
            CommentLocalDataStore().hasInLocal(it)
        } ?: false
    }

    override fun processEvent(dto: EkoCommentAndUserListDto) {
        CommentEventPersister().persist(dto).subscribeOn(Schedulers.io()).doOnError {  }.subscribe()
    }
}
