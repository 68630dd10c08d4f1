/*
 * Holds the three required, non-null string fields nested under a chat request's input key.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

data class ChatInput(
    @SerializedName("question")
    val question: String,

    @SerializedName("persona")
    val persona: String,

    @SerializedName("language")
    val language: String
)
