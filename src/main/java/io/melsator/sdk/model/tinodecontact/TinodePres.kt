package io.melsator.sdk.model.tinodecontact

import io.melsator.sdk.model.messaging.Access
import io.melsator.sdk.repository.sybemex.PublicSybeMexData

/**
 * A presence notification from the chat server: on topic, what happened to chatUserId (a user, or
 * a group topic when it comes on "me"), done by actorUserId. A UA presence may carry a public
 * watch party.
 */
data class TinodePres(
    val topic: String,
    val chatUserId: String,
    val what: TinodeWhat?,
    val actorUserId: String?,
    val access: Access?,
    val publicSybeMex: PublicSybeMexData? = null,
)
