/*
 * Combines input and config into the top-level JSON body of a chat request.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

data class ChatRequest(
    @SerializedName("input")
    val input: ChatInput,

    @SerializedName("config")
    val config: ChatConfig
)
