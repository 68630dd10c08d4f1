package com.elvivik.socialcloud.sdk.video.model

/** The connection state of a stream broadcaster, as its RTMP listener or a failed stream request reports it. */
sealed class AmityStreamBroadcasterState {
    class CONNECTING : AmityStreamBroadcasterState()
    class CONNECTED : AmityStreamBroadcasterState()
    class DISCONNECTED : AmityStreamBroadcasterState()
}
