/*
 * Gson-mapped donation ad extending BetAdDto; each short JSON key fills a private nullable field,
 * and its getter yields an empty string for null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

/**
 * There are no constructor defaults, so all six values must be passed when the object is built in
 * code.
 */
class BetAdDonationDto(
    @SerializedName("dl") private val _donationMyAccount: String?,
    @SerializedName("mdl") private val _donationAdserve: String?,
    @SerializedName("dbd") private val _donationBody: String?,
    @SerializedName("da") private val _donationAmount: String?,
    @SerializedName("dld") private val _donationLead: String?,
    @SerializedName("dbt") private val _donationCTA: String?,
    ) : BetAdDto() {

    val donationMyAccount get() = _donationMyAccount ?: ""
    val donationAdserve get() = _donationAdserve ?: ""
    val donationBody get() = _donationBody ?: ""
    val donationAmount get() = _donationAmount ?: ""
    val donationLead get() = _donationLead ?: ""
    val donationCTA get() = _donationCTA ?: ""
}
