package io.melsator.common.data.video

import kotlinx.serialization.Serializable

/** The data a participant's connection carries in a video call: whose stream it is. */
@Serializable
data class ConnectionData(val slUserId: String)
