/*
 * Holds a past-campaigns page request; page number and size are strings.
 */
package gr.valdelor.sportsbook.seri.domain.past_campaigns

data class SendPastCampaignsRequest(
    val campaignId: String = "",
    val pageNumber: String = "",
    val pageSize: String = ""
)
