/*
 * Builds a vertical screen from an inflated layout holding a header, an instructions carousel and
 * a terms section. setup applies the background style, then fills or hides each section, and
 * stores the caller's listener last. The carousel and terms sections get small listeners that read
 * the stored listener only when an event fires. Events that arrive after setup therefore reach the
 * caller.
 */
package loyalty.customviews.howtoplay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import common.helpers.H
import common.helpers.extensions.hide
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ViewHowToPlayBinding
import loyalty.customviews.howtoplay.header.HowToPlayHeaderOptions
import loyalty.customviews.howtoplay.header.HowToPlayHeaderView
import loyalty.customviews.howtoplay.instructions.HowToPlayInstructionsCarouselOptions
import loyalty.customviews.howtoplay.instructions.HowToPlayInstructionsCarouselView
import loyalty.customviews.howtoplay.tc.HowToPlayTermsOptions
import loyalty.customviews.howtoplay.tc.HowToPlayTermsView

class HowToPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    interface HowToPlayListener {
        fun onHowToPlaySlideChangedByUser()
        fun onTermsExpanded()
        fun onLinkClick(url: String)
    }

    private var _binding: ViewHowToPlayBinding? = null
    /**
     * Stays null until setup runs, so events before then are dropped by the safe calls.
     */
    private var howToPlayListener: HowToPlayListener? = null

    init {
        orientation = LinearLayout.VERTICAL
        // Passing this as parent attaches the layout's children directly to this LinearLayout.
        _binding = ViewHowToPlayBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Set in init and never cleared here, so the !! cannot fail for the view's lifetime.
     */
    private val binding: ViewHowToPlayBinding get() = _binding!!
    private val viewContainer: View get() = binding.root
    private val headerView: HowToPlayHeaderView get() = binding.headerView
    private val carouselView: HowToPlayInstructionsCarouselView get() = binding.carouselView
    private val termsView: HowToPlayTermsView get() = binding.termsConditionsView

    fun setup(lifecycleOwner: LifecycleOwner, imageUtils: ImageUtilsIf, config: HowToPlayConfiguration, listener: HowToPlayListener) {
        config.styleAttributes.also { handleStyleAttributes(it) }
        config.headerOptions.also { handleHeader(it, imageUtils) }
        config.instructionsCarouselOptions.also { handleCarousel(it, imageUtils, lifecycleOwner) }
        config.termsOptions.also { handleTerms(it) }
        howToPlayListener = listener
    }

    private fun handleStyleAttributes(styleAttributes: HowToPlayConfiguration.StyleAttributes?) {
        // The style comes from a non-null config field, so this branch always runs from setup.
        styleAttributes?.let { viewContainer.background = H.getDrawable(it.background) }
    }

    private fun handleHeader(headerOptions: HowToPlayHeaderOptions?, imageUtils: ImageUtilsIf) {
        // A null option only hides the header, and nothing in this class shows it again.
        headerOptions?.let { headerView.setup(it, imageUtils) } ?: headerView.hide()
    }

    private fun handleCarousel(carouselOptions: HowToPlayInstructionsCarouselOptions?, imageUtils: ImageUtilsIf, lifecycleOwner: LifecycleOwner) {
        carouselOptions?.let {
            carouselView.setup(
                it,
                object : HowToPlayInstructionsCarouselView.Listener {
                    // Only page changes the carousel reports as user-driven are forwarded.
                    override fun onPageChangedByUser() {
                        howToPlayListener?.onHowToPlaySlideChangedByUser()
                    }
                },
                lifecycleOwner,
                imageUtils
            )
        } ?: carouselView.hide()
    }

    private fun handleTerms(termsOptions: HowToPlayTermsOptions?) {
        termsOptions?.let {
            termsView.setup(
                it,
                object : HowToPlayTermsView.TermsAndConditionsViewListener {
                    // Link URLs pass through unchanged to the caller, who decides how to open
                    // them.
                    override fun onLinkClick(url: String) {
                        howToPlayListener?.onLinkClick(url)
                    }

                    override fun onExpanded() {
                        howToPlayListener?.onTermsExpanded()
                    }
                }
            )
        } ?: termsView.hide()
    }
}
