/*
 * Persists a follow query DTO by running EkoFollowQueryMapper on it only when the returned
 * Completable is subscribed. The Completable emits no value and errors if mapping throws.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowQueryMapper

import io.reactivex.rxjava3.core.Completable

internal class FollowQueryPersister : QueryPersister<EkoFollowQueryDto>() {

    override fun persist(dto: EkoFollowQueryDto): Completable {
        return Completable.fromAction { EkoFollowQueryMapper.MAPPER.map(dto) }
    }
}
