/*
 * Creates, fetches and disposes live video streams as Rx types, using the stream function that
 * StreamBroadcasterClient returns each time a method is called. Creating a stream sends an RPC
 * request, then parses the stream id and broadcaster URL from the first "videoStreamings" entry of
 * the socket response. Fetching delegates to getStreamData. Disposing sends an RPC and discards
 * the response.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import com.elvivik.socialcloud.sdk.video.request.CreateVideoStreamingRequest
import com.elvivik.socialcloud.sdk.video.request.DisposeVideoStreamingRequest
import io.reactivex.Completable
import io.reactivex.Single

internal class StreamBroadcasterRepository {

    fun createVideoStreaming(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null,
    ): Single<AmityBroadcasterData> {
        // The resolution is sent by its readableName. The response is parsed only when the RPC
        // succeeds.
        return StreamBroadcasterClient.getFunction()
            .rpc(
                CreateVideoStreamingRequest(
                    title,
                    description,
                    resolution.readableName,
                    thumbnailFileId
                )
            ).map { parseBroadcasterData(it) }

    }

    fun getVideoStreaming(
        streamId: String
    ): Single<PartialStreamData> {
        return StreamBroadcasterClient.getFunction()
            .getStreamData(
                streamId = streamId,
            )
    }

    fun disposeVideoStreaming(
        streamId: String
    ): Completable {
        // ignoreElement drops the response body, so callers see only completion or an error.
        return StreamBroadcasterClient.getFunction()
            .rpc(
                DisposeVideoStreamingRequest(
                    streamId = streamId
                )
            ).ignoreElement()
    }

    /**
     * The id and the URL are read separately, each from element 0 of videoStreamings. An empty
     * array or a missing key makes the parse throw inside map, and that exception reaches
     * subscribers as the Single's error.
     */
    private fun parseBroadcasterData(socketResponse: SocketResponse): AmityBroadcasterData {
        val streamId = parseStreamId(socketResponse)
        val broadcasterUrl = parseBroadcasterUrl(socketResponse)

        return AmityBroadcasterData(streamId, broadcasterUrl)
    }

    /**
     * Reads the path data.videoStreamings[0].streamerUrl.url.
     */
    private fun parseBroadcasterUrl(socketResponse: SocketResponse): String {
        return socketResponse.data
            .get("videoStreamings")
            .asJsonArray[0]
            .asJsonObject.getAsJsonObject("streamerUrl").get("url").asString
    }

    private fun parseStreamId(socketResponse: SocketResponse): String {
        return socketResponse.data
            .get("videoStreamings")
            .asJsonArray[0]
            .asJsonObject["streamId"].asString
    }
}
