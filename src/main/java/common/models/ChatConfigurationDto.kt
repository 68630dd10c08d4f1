package common.models

import com.google.gson.annotations.SerializedName

/**
 * Chat configuration.
 * @param _apiKey The API key used to configure the chat.
 * @param _termsArticleId Id of the terms article, -1 when there is none.
 * @param _flaggingEnabled true if flagging of messages is enabled
 */
class ChatConfigurationDto(
    @SerializedName("apiKey")
    private val _apiKey: String? = null,

    @SerializedName("termsArticleId")
    private val _termsArticleId: Int? = -1,

    @SerializedName("flaggingEnabled")
    private val _flaggingEnabled: Boolean? = false
) {

    val apiKey: String?
        get() = _apiKey

    /**
     * Both null and -1 mean there is no terms article and give ""; any other id is returned as
     * text, e.g. 42 gives "42".
     */
    val termsArticleId: String
        get() = if (_termsArticleId == null || _termsArticleId == -1) ""
        else _termsArticleId.toString()

    val flaggingEnabled: Boolean
        get() = _flaggingEnabled ?: false
}
