/*
 * Builds the legal screen by inflating its layout and placing an eeep view, obtained from the view
 * factory, inside the about-us container. Optional self-exclusion and active-session views are
 * attached to the root during construction. Footer data, the showArticles flag and common product
 * click listeners are all forwarded to that embedded eeep view, while the background color is
 * applied to the legalHolder layout.
 */
package common.views.legal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import common.dependencyinjection.ViewFactory
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.services.responsible_gaming.attachActiveSessionViewIfEnabled
import common.services.responsible_gaming.self_exclusion.ui.attachSelfExclusionLayoutIfEnabled
import common.views.eeep.EeepViewInterface
import common.views.footer.FooterViewInterface.FooterViewCommonProductClickListener

import gr.valdelor.sportsbook.R

class LegalView(
    val inflater: LayoutInflater,
    parent: ViewGroup,
    imageUtils: ImageUtilsIf,
    val viewFactory: ViewFactory
) : LegalViewInterface() {

    /**
     * Inflated with attachToRoot false, so the view is not yet part of parent and the caller must
     * add rootView itself; parent is used only for layout params and context.
     */
    override val rootView = inflater.inflate(R.layout.legal_layout, parent, false)
    private val eeepHolder = rootView.findViewById<FrameLayout>(R.id.about_us_container)

    private val eeepViewInterface = viewFactory.getEeepView(eeepHolder, imageUtils)

    init {
        // Self-exclusion is attached before the eeep view is added to its holder, and the
        // active-session view after it; the attach helpers decide whether anything is added.
        rootView.attachSelfExclusionLayoutIfEnabled(parent.context)
        eeepHolder.addView(eeepViewInterface.rootView)
        rootView.attachActiveSessionViewIfEnabled()
    }


    override fun populateAboutUsData(footerData: FooterDto?, showArticles: Boolean) {
        handleEeepView(footerData, showArticles)
    }

    private fun handleEeepView(footerData: FooterDto?, showArticles: Boolean = true) {
        eeepViewInterface.populateData(footerData, showArticles)
    }

    override fun setBackgroundColor(colorResource: Int) {
        // The holder is looked up on every call rather than cached; colorResource must be a
        // drawable or color resource id, not a raw color value.
        rootView.findViewById<LinearLayout>(R.id.legalHolder).setBackgroundResource(colorResource)
    }

    override fun setCommonProductClickListener(listener: FooterViewCommonProductClickListener?) {
        // A null listener is ignored, so nothing is registered and no earlier listener is removed.
        listener?.let {
            eeepViewInterface.registerCommonListener(listener)
        }
    }

    override fun clearCommonProductClickListener(listener: FooterViewCommonProductClickListener?) {
        listener?.let {
            eeepViewInterface.unregisterCommonListener(listener)
        }
    }
}
