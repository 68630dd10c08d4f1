/*
 * List row tagged by an Int type; each offer must be assigned before it is read.
 */
package common.models

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

class RecyclerUnifiedOfferItem(val type: Int) {

    lateinit var overviewOffer: UnifiedOfferTab
    lateinit var productOffer: BetAdUnifiedOfferDto
}
