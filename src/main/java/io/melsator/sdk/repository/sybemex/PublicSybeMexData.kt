package io.melsator.sdk.repository.sybemex

import io.melsator.sdk.model.tinodecontact.TinodePres
import io.melsator.sdk.model.tinodecontact.TinodeWhat
import kotlinx.serialization.Serializable

/** A public watch party: its topic and participants (stored in the session as JSON). */
@Serializable
data class PublicSybeMexData(
    val topicId: String,
    val isPrivate: Boolean,
    val participants: List<String>,
)

/** A participant came into the watch party topic. */
fun TinodePres.isWPJoined(): Boolean = what == TinodeWhat.ON
