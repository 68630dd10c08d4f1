/*
 * Binds the header of the tournament homepage. Construction wires the two buttons to a listener
 * that may be null, and with a null listener the clicks do nothing. setHeaderData fills the title
 * and description and loads the background and header images when their URLs are non-empty. It
 * then sets each button's text alignment from its current line count.
 */
package casino.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import casino.viewModels.UctHomepageHeader
import com.google.android.material.button.MaterialButton
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R

class UctHomepageHeaderView(val view: ViewGroup,
                            private val imageUtils: ImageUtilsIf,
                            private val headerListener: HeaderListener?) {

    private val howItWorksButton: MaterialButton = view.findViewById(R.id.bt_how_it_works)
    private val termsButton: MaterialButton = view.findViewById(R.id.bt_terms)
    private val headerImageView: ImageView = view.findViewById(R.id.iv_header)
    private val backgroundImageView: ImageView = view.findViewById(R.id.img_background)
    private val descriptionTextView: TextView = view.findViewById(R.id.tv_description)
    private val titleTextView: TextView = view.findViewById(R.id.tv_title)

    init {
        howItWorksButton.setOnClickListener { headerListener?.onHowItWorksClicked() }
        termsButton.setOnClickListener { headerListener?.onTermsAndConditionsClicked() }
    }

    interface HeaderListener {
        fun onTermsAndConditionsClicked()
        fun onHowItWorksClicked()
    }

    fun setHeaderData(homepageHeader: UctHomepageHeader) {
        descriptionTextView.text = homepageHeader.description
        titleTextView.text = homepageHeader.title
        if (homepageHeader.backgroundImageUrl.isNotEmpty()) {
            imageUtils.loadImage(backgroundImageView.context, homepageHeader.backgroundImageUrl, backgroundImageView)
        } else {
            // With no background URL a fixed colour is set instead, and any image already in the
            // view is left as it is.
            backgroundImageView.setBackgroundColor(H.getColor(R.color.uctBackgroundColor))
        }
        // An empty header URL leaves whatever image the view already holds.
        if (homepageHeader.imageUrl.isNotEmpty()) {
            imageUtils.loadImage(headerImageView.context, homepageHeader.imageUrl, headerImageView)
        }
        // This reads lineCount, which is 0 before the first layout pass, so on a first bind both
        // buttons come out centred.
        updateButtonTextAlignments()
    }

    private fun updateButtonTextAlignments() {
        changeButtonTextAlignment(termsButton)
        changeButtonTextAlignment(howItWorksButton)
    }

    /**
     * For example, a label that wraps to two lines gets start alignment, while one line, or zero
     * before layout, is centred.
     */
    private fun changeButtonTextAlignment(button: MaterialButton) {
        if (button.lineCount > 1) {
            button.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        } else {
            button.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }
}
