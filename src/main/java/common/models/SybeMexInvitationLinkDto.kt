/*
 * Gson model with a group id and a JSON string, each exposed as non-null text.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SybeMexInvitationLinkDto(
    @SerializedName("groupId")
    private val _groupId: String? = "",

    @SerializedName("melsatorJson")
    private val _melsatorJson: String? = "",
) {
    val groupId: String
        get() = _groupId ?: ""

    /**
     * An explicit JSON null overrides the default, so the getter falls back to empty.
     */
    val melsatorJson: String
        get() = _melsatorJson ?: ""
}
