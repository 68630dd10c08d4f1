/*
 * Outgoing Gson body with a JSON string and a group id, both defaulting to empty.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SybeMexInviteRequestDto(
    @SerializedName("melsatorJson")
    val melsatorJson: String = "",

    @SerializedName("groupId")
    val groupId: String = "",
)
