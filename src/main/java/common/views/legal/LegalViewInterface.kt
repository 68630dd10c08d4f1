/*
 * Declares the abstract legal view contract on top of BaseView, so callers can fill about-us data,
 * set the background and register or clear footer product click listeners.
 */
package common.views.legal

import common.models.FooterDto
import common.views.common.BaseView
import common.views.footer.FooterViewInterface.FooterViewCommonProductClickListener

abstract class LegalViewInterface : BaseView() {
    /**
     * Callers going through this type get showArticles true when they omit it.
     */
    abstract fun populateAboutUsData(footerData: FooterDto?, showArticles: Boolean = true)
    abstract fun setBackgroundColor(colorResource: Int)
    abstract fun setCommonProductClickListener(listener: FooterViewCommonProductClickListener?)
    abstract fun clearCommonProductClickListener(listener: FooterViewCommonProductClickListener?)
}
