/*
 * Carries the chat identifier, serialized as chat_id, inside the configurable object.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

data class ChatConfigurable(
    @SerializedName("chat_id")
    val chatId: String
)
