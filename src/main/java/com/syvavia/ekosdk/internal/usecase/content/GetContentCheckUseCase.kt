/*
 * Fetches the content check settings from the repository and maps them to an AmityContentCheck,
 * which is emitted once through a Single.
 */
package com.syvavia.ekosdk.internal.usecase.content

import com.elvivik.socialcloud.sdk.core.data.content.ContentCheckRepository
import com.syvavia.ekosdk.AmityContentCheck
import com.syvavia.ekosdk.internal.mapper.AmityContentSettingModelMapper

import io.reactivex.Single

class GetContentCheckUseCase {

    fun execute(): Single<AmityContentCheck> {
        return ContentCheckRepository()
            .fetchContentCheck()
            .map(AmityContentSettingModelMapper()::map)
    }

}
