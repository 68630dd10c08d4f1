/*
 * Models one virtual event that Gson reads from short JSON keys, and returns each nullable field
 * through a getter with a fixed fallback. initModelMap fills the inherited model map with this
 * object's field values and then calls initModelMap on each nested model it finds.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

import common.helpers.H
import common.models.BaseModelDto

import gr.valdelor.sportsbook.models.ParticipantDto

data class VirtualContentDto(private val i: String? = "",
							 @SerializedName("si") private val si: String? = "",
							 @SerializedName("ri") private val ri: String? = "",
							 @SerializedName("sk") private val sk: String? = "",
							 @SerializedName("li") private val li: String? = "",
							 @SerializedName("ld") private val ld: String? = "",
							 @SerializedName("l") private val l: Boolean? = false,
							 @SerializedName("wgl") private val wgl: Boolean? = false,
							 @SerializedName("tr") private val tr: Long? = -1L,
							 @SerializedName("tt") private val tt: Long? = -1L,
							 @SerializedName("st") private val st: String? = "",
							 @SerializedName("u") private val u: String? = "",
							 @SerializedName("reversed") private val reversed: Boolean? = false,
							 @SerializedName("lle") private val lle: Boolean? = false,
							 @SerializedName("dnp") private val dnp: List<ParticipantDto>? = emptyList()) : BaseModelDto() {
	/**
	 * Field i has no SerializedName, so Gson reads it under the key "i"; a missing value returns
	 * an empty string.
	 */
	public val eventId get() = i ?: ""
	public val sportId get() = si ?: ""
	public val regionId get() = ri ?: ""
	public val subscriptionKey get() = sk ?: ""
	public val leagueId get() = li ?: ""
	public val leagueDescription get() = ld ?: ""
	public val isLiveNow get() = l ?: false
	public val willGoLive get() = wgl ?: false
	/**
	 * A missing time returns -1, so it cannot be mistaken for zero.
	 */
	public val timeRemaining get() = tr ?: -1L
	public val startTime get() = tt ?: -1L
	public val sportType get() = st ?: ""
	public val streamUrl get() = u ?: ""
	public val isReversed get() = reversed ?: false
	public val isLeagueLastEvent get() = lle ?: false

	public val participantNames get() = dnp ?: emptyList()

	override fun initModelMap() {
		if (mModelMap == null) {
			mModelMap = HashMap()
		}

		try {
			// The helper's map replaces the one created above, so that empty map stays in place
			// only if this call throws.
			val fields: HashMap<String, Any?> = H.getFieldNamesAndValues(this)
			mModelMap = fields
			for ((_, value) in fields.entries) {
				if (value != null && value is BaseModelDto) {
					value.initModelMap()
				} else if (value is ArrayList<*>) {
					for (desc in value) {
						if (desc is BaseModelDto) {
							desc.initModelMap()
						}
					}
				}
			}
		} catch (e: Exception) {
			// Any exception goes to H.handleEx and is not passed on to the caller.
			H.handleEx(e)
		}
	}
}
