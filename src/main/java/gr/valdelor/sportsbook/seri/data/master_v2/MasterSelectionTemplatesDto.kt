/*
 * Holds a template string, reading its JSON key "id" into templateId.
 */
package gr.valdelor.sportsbook.seri.data.master_v2

import com.google.gson.annotations.SerializedName

data class MasterSelectionTemplatesDto (
    @SerializedName("id") val templateId: Int? = 0,
    @SerializedName("template") val template: String? = ""
)
