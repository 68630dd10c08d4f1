package io.melsator.sdk.model.calls

import android.content.Context
import io.melsator.sdk.model.messaging.Topic
import io.melsator.sdk.model.tinodecontact.TinodeContact

/** A watch party's topic (data) with the contact who owns it, when known. */
data class SybeMexOwner(
    val data: Topic,
    val owner: TinodeContact?,
)

/** The name shown for the watch party: its topic name, else its owner's chat name. */
fun SybeMexOwner.getUiName(context: Context): String? =
    data.name?.takeIf { it.isNotBlank() } ?: owner?.chatName
