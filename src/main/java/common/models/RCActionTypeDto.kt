/*
 * Mutable holder for a popup action type code from JSON, left null when the key is absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

class RCActionTypeDto{
    @SerializedName("popupActionType")
    var popupActionType: Int? = null
}
