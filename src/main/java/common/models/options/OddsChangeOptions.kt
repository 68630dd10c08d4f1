/*
 * Holds the odds-change preference as a nullable string that Gson serializes under
 * "AcceptOddChanges".
 */
package common.models.options

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.helpers.OddsChange

class OddsChangeOptions {

    @SerializedName("AcceptOddChanges")
    var acceptOddChanges: String? = null

    /**
     * Stores the OddsChange's setting name rather than the enum, so the serialized field carries
     * that string.
     */
    fun setAcceptOddChangesStr(acceptOddChangesStr: OddsChange) {
        acceptOddChanges = acceptOddChangesStr.oddsChangeSettingName
    }
}
