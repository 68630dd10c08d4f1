/*
 * Wraps the configurable object sent under a chat request's config key.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

data class ChatConfig(
    @SerializedName("configurable")
    val configurable: ChatConfigurable
)
