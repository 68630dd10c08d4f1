package com.elvivik.socialcloud.sdk.social.data.poll

import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.PollCreateRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PollApi {

    /** The answer carries the new poll in its polls list, with the users it refers to. */
    @POST("api/v3/polls")
    fun createPoll(
        @Body request: PollCreateRequest
    ): Single<EkoPostQueryDto>
}
