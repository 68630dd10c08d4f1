/*
 * Adds parallax to three text views of an offer page while the ViewPager scrolls, moving each
 * sideways in proportion to the page's position measured from a remembered starting offset.
 */
package gr.valdelor.sportsbook.transformers

import android.view.View
import androidx.viewpager.widget.ViewPager
import gr.valdelor.sportsbook.R

class CasinoTopOffersPagerTransformer : ViewPager.PageTransformer {

    var offset = 0f

    override fun transformPage(view: View, position: Float) {
        if (position >= -1.0f && position <= 1.0f) {

            // The first nonzero position seen in range becomes the offset for good; a position of
            // exactly 0 leaves offset at 0, so a later call tries again.
            if (offset == 0f) {
                offset = position
            }


            val normalizedPosition = position - offset

            val thumbnailLabelView = view.findViewById<View>(R.id.tv_offer_title)
            thumbnailLabelView?.translationX =
                normalizedPosition * 1.0f * view.width

            val cardTitleView = view.findViewById<View>(R.id.tv_offer_subtitle)
            cardTitleView?.translationX =
                1.0f * normalizedPosition * view.width

            val cardSubtitleView = view.findViewById<View>(R.id.tv_terms)
            cardSubtitleView?.translationX =
                normalizedPosition * 1.5f * view.width
        }
    }
}
