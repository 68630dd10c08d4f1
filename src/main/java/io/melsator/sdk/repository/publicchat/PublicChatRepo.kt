/*
 * Public chat contract: initialise with a context and API key, query or reset that state, and
 * toggle a user's mute.
 */
package io.melsator.sdk.repository.publicchat

import android.content.Context
import io.getstream.chat.android.models.User

internal interface PublicChatRepo {
    suspend fun muteToggle(muted: Boolean, user: User): Result<Boolean>
    fun init(context: Context, apiKey: String)
    fun isInitialized(): Boolean
    fun clear()
}
