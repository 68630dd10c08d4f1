/*
 * Binds a legal footer view to footer data and caches that data in the holder, so later binds
 * repopulate without a new fetch. A listener registered with the fetch operation keeps the cache
 * and the view updated whenever footer data arrives. On each populate, the boolean passed to the
 * view says whether an articles click listener was supplied.
 */
package common.viewholders

import androidx.recyclerview.widget.RecyclerView
import common.helpers.RunnableWithObject
import common.models.FooterDto
import common.operation.footer.FetchFooterDataOperation
import common.views.footer.FooterViewInterface
import common.views.legal.LegalViewInterface

class FooterLegalViewHolder(val legalView: LegalViewInterface,
                            private var eeepData: FooterDto? = null,
                            private val fetchFooterDataOperation: FetchFooterDataOperation,
                            private val articlesListener: FooterViewInterface.FooterViewCommonProductClickListener? = null) : RecyclerView.ViewHolder(legalView.rootView) {

    /**
     * Builds a holder with no articles listener, so every populate call passes false.
     */
    constructor(legalView: LegalViewInterface,
                eeepData: FooterDto?,
                fetchFooterDataOperation: FetchFooterDataOperation) : this(legalView, eeepData, fetchFooterDataOperation, null)

    private var footerListenerRegistered = false

    fun bindLegalViewAndData() {
        // The listener is added once per holder; it caches the footer and repopulates the view.
        if (!footerListenerRegistered) {
            footerListenerRegistered = true
            fetchFooterDataOperation.registerListener(object : FetchFooterDataOperation.Listener {
                override fun onFooterDataFetched(footer: FooterDto) {
                    eeepData = footer
                    legalView.populateAboutUsData(eeepData, articlesListener != null)
                }
            })
        }
        legalView.setCommonProductClickListener(articlesListener)

        // The view is populated after a fetch, or directly when data is already cached.
        if (eeepData == null) {
            fetchFooterDataOperation.fetchEeepFooter(object : RunnableWithObject<FooterDto>() { override fun run(responseData: FooterDto?) {
                eeepData = responseData
                legalView.populateAboutUsData(eeepData, articlesListener != null)
            } })
        } else {
            legalView.populateAboutUsData(eeepData, articlesListener != null)
        }
    }
}
