/*
 * Mutable pair of offer id and participation type, both null until set or parsed.
 */
package common.models

import com.google.gson.annotations.SerializedName

class OfferParticipationDto {
    @SerializedName("unifiedOfferId")
    var offerId: Int? = null

    @SerializedName("participateType")
    var type: Int? = null
}
