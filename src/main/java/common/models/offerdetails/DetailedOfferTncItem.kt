/*
 * Wraps a text item with an expansion flag that starts collapsed.
 */
package common.models.offerdetails

class DetailedOfferTncItem {
    lateinit var tnc : DetailedOfferHtmlTextItem
    var isExpanded: Boolean = false
}
