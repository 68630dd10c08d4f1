/*
 * Text section whose integer type matches one of the constants below.
 */
package common.models.offerdetails

class DetailedOfferHtmlTextItem(val type: Int) {

    companion object {
        const val TYPE_HOW_TO_PLAY = 1
        const val TYPE_EXTRA_RULES = 2
        const val TYPE_TNC = 3
    }

    /**
     * Both text fields must be assigned before they are read.
     */
    lateinit var title: String
    lateinit var description: String
}
