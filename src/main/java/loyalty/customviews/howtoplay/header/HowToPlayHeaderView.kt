/*
 * A ConstraintLayout that inflates the header layout into itself and fills it from a
 * HowToPlayHeaderOptions. setup applies the style colors first, then the texts, logo, background
 * with its overlay, and divider. Images load through the passed ImageUtilsIf, and empty URLs hide
 * the matching views instead. No step here makes a view visible again, so a view hidden by one
 * setup call stays hidden on later calls.
 */
package loyalty.customviews.howtoplay.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import common.helpers.H
import common.helpers.extensions.hide
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ViewHowToPlayHeaderBinding

class HowToPlayHeaderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set once in init. Being nullable, every accessor below is a safe call and does nothing while
     * it is null.
     */
    private var binding: ViewHowToPlayHeaderBinding? = null
    private val tvTitle: TextView? get() = binding?.tvTitle
    private val tvSubtitle: TextView? get() = binding?.tvSubtitle
    private val tvDate: TextView? get() = binding?.tvDate
    private val ivLogo: ShapeableImageView? get() = binding?.ivLogo
    private val ivHeaderBackground: ImageView? get() = binding?.ivHeaderBackground
    private val viewDivider: View? get() = binding?.viewDivider
    private val ivBackgroundOverlay: ImageView? get() = binding?.fadeOverlay

    init {
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = ViewHowToPlayHeaderBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setup(
        options: HowToPlayHeaderOptions,
        imageUtils: ImageUtilsIf
    ) {
        handleStyleAttributes(options.styleAttributes)
        handleTexts(options)
        handleLogo(options.logoUrl, imageUtils)
        handleBackgroundImage(options.backgroundImageUrl, options.styleAttributes, imageUtils)
        handleDivider(options)
    }


    private fun handleStyleAttributes(styleAttributes: HowToPlayHeaderOptions.StyleAttributes) {
        tvTitle?.setTextColor(H.getColor(styleAttributes.titleTextColor))
        tvSubtitle?.setTextColor(H.getColor(styleAttributes.subTitleTextColor))
        tvDate?.setTextColor(H.getColor(styleAttributes.dateTextColor))
        viewDivider?.setBackgroundColor(H.getColor(styleAttributes.dividerColor))
    }

    private fun handleTexts(options: HowToPlayHeaderOptions) {
        tvTitle?.text = options.title
        // The visibility comes precomputed from the options. For example, date "" gives GONE, and
        // the empty text is still assigned.
        tvDate?.visibility = options.dateVisibility
        tvDate?.text = options.date
        tvSubtitle?.visibility = options.subtitleVisibility
        tvSubtitle?.text = options.subTitle
    }

    private fun handleDivider(options: HowToPlayHeaderOptions) {
        // The divider flag defaults to true, so the divider keeps its inflated state unless turned
        // off. Its color was already set in handleStyleAttributes.
        if (!options.divider) viewDivider?.hide()
    }

    private fun handleLogo(logoUrl: String, imageUtils: ImageUtilsIf) {
        if (logoUrl.isEmpty()) ivLogo?.hide()
        else imageUtils.loadImage(context, logoUrl, ivLogo)
    }

    private fun handleBackgroundImage(
        backgroundImageUrl: String,
        styleAttributes: HowToPlayHeaderOptions.StyleAttributes,
        imageUtils: ImageUtilsIf
    ) {
        // The background and overlay are hidden or loaded together, so the preset's fade overlay
        // appears only over a real image.
        if (backgroundImageUrl.isEmpty()) {
            ivHeaderBackground?.hide()
            ivBackgroundOverlay?.hide()
        } else {
            imageUtils.loadImage(context, backgroundImageUrl, ivHeaderBackground)
            // Passes a drawable resource id rather than a URL.
            imageUtils.loadImage(context, styleAttributes.backgroundImageOverlay, ivBackgroundOverlay)
        }
    }
}
