/*
 * Header data for offer details; every text may be null, and the progress bar can be reassigned
 * later.
 */
package common.models.offerdetails

import gr.valdelor.sportsbook.models.missions.ProgressBarModel

data class DetailedOfferHeaderItem(
        val imgUrl: String?,
        val title: String?,
        val subtitle: String?,
        val openClosesText: String?,
        var progressBarModel: ProgressBarModel? = null)
