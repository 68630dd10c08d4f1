/*
 * Flag for the revamped missions UI; defaults to false but may be null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SbMissionsConfig(
    @SerializedName("isRevampedUiEnabled")
    val revampedUiEnabled: Boolean? = false
)
