/*
 * Base handler for MQTT community events. Payloads are decoded as CommunityListDto, ignored unless
 * the first community is already stored locally, and otherwise persisted through
 * CommunityQueryPersister on the io scheduler.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

abstract class CommunityEventListener : MqttEventListener<CommunityListDto>() {

    override val type: KClass<CommunityListDto>
        get() = CommunityListDto::class

    override fun processEvent(dto: CommunityListDto) {
        CommunityQueryPersister().persist(dto).subscribeOn(Schedulers.io()).doOnError {  }.subscribe()
    }

    override fun shouldProcessEvent(dto: CommunityListDto): Boolean {
        // A null communities list or id yields false, and an empty list makes first() throw.
        return dto.communities?.first()?.communityId?.let {
            CommunityLocalDataStore().hasInLocal(it)
        } ?: false
    }
}
