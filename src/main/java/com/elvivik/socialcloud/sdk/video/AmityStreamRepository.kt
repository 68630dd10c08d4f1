package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.stream.AmityStreamQuery
import com.syvavia.ekosdk.internal.usecase.stream.CreateStreamUseCase
import com.syvavia.ekosdk.internal.usecase.stream.FetchStreamUseCase
import com.syvavia.ekosdk.internal.usecase.stream.ObserveStreamUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Keeps no state; each method creates a fresh use case per call and returns its result unchanged.
 */
class AmityStreamRepository {

    /**
     * Gets a new Stream query builder
     */
    fun getStreams(): AmityStreamQuery.Builder {
        return AmityStreamQuery.Builder()
    }

    /**
     * Get Stream for the specific streamId
     *
     * @param streamId id of stream.
     * @return a flowable with a [AmityStream] object
     */
    @Deprecated(message = "Please use observeStream(streamId: String) instead")
    fun getStream(streamId: String): Flowable<AmityStream> {
        // Delegates directly to observeStream with no extra behaviour.
        return observeStream(streamId)
    }

    /**
     * Fetch the specific stream.
     *
     * @param streamId id of stream.
     */
    fun fetchStream(streamId: String): Completable {
        // Emits no stream; the Completable only signals completion or error.
        return FetchStreamUseCase().execute(streamId)
    }

    /**
     * Get Stream for the specific streamId
     *
     * @param streamId id of stream.
     * @return a flowable with a [AmityStream] object
     */
    fun observeStream(streamId: String): Flowable<AmityStream> {
        return ObserveStreamUseCase().execute(streamId)
    }

    /**
     * Create a video stream
     *
     * @param title stream's title
     * @param description stream's description
     * @param resolution video's resolution
     * @return a single with a [AmityStream] object
     */
    fun createVideoStream(title: String, description: String, resolution: AmityBroadcastResolution, thumbnailFileId: String? = null): Single<AmityStream> {
        // thumbnailFileId is optional and is passed through as null when omitted.
        return CreateStreamUseCase().execute(title, description, resolution, thumbnailFileId)
    }

}
