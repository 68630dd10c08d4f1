/*
 * Serializable signal message pairing an event kind with a sealed payload; its one event marks a
 * user connecting from another device, carrying that user's id.
 */
package io.melsator.common.data.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SignalMessage(
    val event: Event,
    val payload: Payload,
) {

    @Serializable
    public sealed class Payload {

        @Serializable
        public data class UserConnectedFromAnotherDevice(val slUserId: String) : Payload()
    }

    @Serializable
    public enum class Event {
        /**
         * Serialized output uses this snake_case name instead of the constant's name.
         */
        @SerialName("user_connected_from_another_device")
        USER_CONNECTED_FROM_ANOTHER_DEVICE,
    }
}
