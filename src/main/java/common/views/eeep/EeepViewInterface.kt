/*
 * Contract for the footer section: filling it from a FooterDto (articles shown by default),
 * setting background and text colour, and registering common listeners.
 */
package common.views.eeep

import common.models.FooterDto
import common.views.common.BaseObservableViewInterface
import common.views.footer.FooterViewInterface

interface EeepViewInterface : BaseObservableViewInterface<FooterViewInterface.FooterViewCommonProductClickListener, Void> {
    fun populateData(footerData: FooterDto?, showArticles: Boolean = true)
    fun setBackground(colorResource: Int)
    fun setTextColor(colorResource: Int)
}
