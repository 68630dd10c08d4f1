package com.elvivik.socialcloud.sdk.core.data.content

import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.dto.ContentCheckListDto
import com.syvavia.ekosdk.internal.api.mapper.AmityContentCheckListMapper
import io.reactivex.Single

/**
 * Reads the network's content check from the server; each setting is stamped with its feed type.
 */
internal class ContentCheckRepository {

    fun fetchContentCheck(): Single<ContentCheckListDto> {
        return EkoApi.get(ContentCheckApi::class)
            .getContentCheck()
            .doOnSuccess { AmityContentCheckListMapper.MAPPER.map(it) }
    }
}
