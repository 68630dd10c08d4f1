/*
 * A collapsible terms panel. The init block inflates the binding and wires the toggle card, and
 * setup then stores the options, styles the button, sets the body colour and link handling, and
 * renders the HTML. Tapping the card first rotates the chevron, then collapses or expands the body
 * and reports the result to the listener. A configuration change renders the HTML again, because
 * image sizes depend on the current width and orientation.
 */
package loyalty.customviews.howtoplay.tc

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import common.helpers.H
import common.helpers.expand
import common.helpers.extensions.hide
import common.widgets.TextViewLinkHandler
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewHowToPlayTermsBinding
import loyalty.common.GlideImageGetter

class HowToPlayTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Durations are in milliseconds and angles in degrees; a chevron at 180 marks the body as
     * expanded.
     */
    private companion object {
        const val ANIM_DURATION_ROTATE_ICON = 250L
        const val ANIM_DURATION_COLLAPSE = 500L
        const val ROTATED_HALF_CIRCLE = 180f
        const val ROTATED_NONE = 0f
    }

    /**
     * Null until setup is called; it is kept so that onConfigurationChanged can render the same
     * content again.
     */
    private var options: HowToPlayTermsOptions? = null

    private var binding: ViewHowToPlayTermsBinding? = null

    /**
     * Read at the moment each callback fires, so a null listener means callbacks are silently
     * skipped.
     */
    internal var termsAndConditionsViewListener: TermsAndConditionsViewListener? = null

    init {
        orientation = VERTICAL
        // Passing this as the parent attaches the inflated children directly to this vertical
        // LinearLayout.
        binding = ViewHowToPlayTermsBinding.inflate(LayoutInflater.from(context), this)
        initViews()
    }

    /**
     * The image width passed to the image getter depends on rootView.width and on landscape/tablet
     * state, so the HTML is rebuilt when these change.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        options?.let {
            setHtmlContent(it)
        }
    }

    /**
     * The listener is assigned after handleContent, which still works because the link handler
     * reads the field only when a link is clicked.
     */
    fun setup(newOptions: HowToPlayTermsOptions, listener: TermsAndConditionsViewListener) {
        options = newOptions
        handleButton(newOptions)
        handleContent(newOptions)
        termsAndConditionsViewListener = listener
    }

    private fun initViews() {
        binding?.toggleViewButton?.setOnClickListener {
            toggleTermsBodyText()
        }
    }

    /**
     * The direction is chosen from the body's current visibility rather than a stored flag:
     * VISIBLE collapses and anything else expands. The body animation starts only when the icon
     * rotation ends.
     */
    private fun toggleTermsBodyText() {
        binding?.let { binding ->
            val tvTermsAndConditionsBody = binding.tvTermsAndConditionsBody

            if (tvTermsAndConditionsBody.visibility == View.VISIBLE) {
                rotate(
                    view = binding.ivExpandCollapseIcon,
                    degreesFrom = ROTATED_HALF_CIRCLE,
                    degreesTo = ROTATED_NONE,
                    animDuration = ANIM_DURATION_ROTATE_ICON
                ) {
                    animateCollapse(tvTermsAndConditionsBody) {
                        termsAndConditionsViewListener?.onCollapsed()
                    }
                }
            } else {
                rotate(
                    view = binding.ivExpandCollapseIcon,
                    degreesFrom = ROTATED_NONE,
                    degreesTo = ROTATED_HALF_CIRCLE,
                    animDuration = ANIM_DURATION_ROTATE_ICON
                ) {
                    animateExpand(tvTermsAndConditionsBody) {
                        termsAndConditionsViewListener?.onExpanded()
                    }
                }
            }
        }
    }

    private fun handleButton(options: HowToPlayTermsOptions) {
        binding?.let { binding ->
            binding.toggleViewButton.setCardBackgroundColor(H.getColor(options.styleAttributes.buttonBackground))
            binding.tvTermsTitle.apply {
                text = options.title
                setTextColor(H.getColor(options.styleAttributes.buttonTextColor))

                // Passing 0 as the drawable clears the start icon. In that case the left padding
                // is set from R.dimen.generic_margin while the other paddings stay the same.
                val titleIcon = options.styleAttributes.titleIcon
                setCompoundDrawablesWithIntrinsicBounds(titleIcon, 0, 0, 0)
                if (titleIcon == 0) {
                    setPadding(
                        H.getPx(H.getInt(R.dimen.generic_margin)),
                        paddingTop,
                        paddingRight,
                        paddingBottom
                    )
                }
            }
            binding.ivExpandCollapseIcon.setImageResource(options.styleAttributes.toggleIcon)
        }
    }

    private fun handleContent(options: HowToPlayTermsOptions) {
        binding?.run {
            tvTermsAndConditionsBody?.let {
                // A colour of 0 leaves the text colour from the layout.
                if (options.styleAttributes.contentTextColor != 0) {
                    it.setTextColor(H.getColor(options.styleAttributes.contentTextColor))
                }

                // Link URLs found in the body are passed on to the current listener's onLinkClick.
                it.movementMethod = object : TextViewLinkHandler() {
                    override fun onLinkClick(url: String) {
                        termsAndConditionsViewListener?.onLinkClick(url)
                    }
                }

                setHtmlContent(options)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun setHtmlContent(options: HowToPlayTermsOptions) {
        binding?.let {
            // Six generic_margin_large values are subtracted from the root width, so a 1080 root
            // with a value of 24 gives 1080 - 144 = 936.
            val width = rootView.width - (H.getInt(R.dimen.generic_margin_large) * 6)
            // On landscape or tablet, images are capped at max_html_image_width; otherwise
            // Int.MAX_VALUE puts no cap on them.
            val maxWidth =
                if (H.isLandscape() || H.isTablet()) {
                    H.getDimension(R.dimen.max_html_image_width).toInt()
                } else {
                    Int.MAX_VALUE
                }
            // FROM_HTML_SEPARATOR_LINE_BREAK_LIST separates list items with a single line break.
            // Images are loaded through GlideImageGetter into the body view.
            it.tvTermsAndConditionsBody.text = HtmlCompat.fromHtml(
                options.content,
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST,
                GlideImageGetter(
                    it.tvTermsAndConditionsBody,
                    width,
                    true,
                    maxWidth,
                    R.dimen.generic_radius
                ),
                null
            )
        }
    }

    private fun rotate(
        view: View?,
        degreesFrom: Float,
        degreesTo: Float,
        animDuration: Long = ANIM_DURATION_ROTATE_ICON,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        val animation = ValueAnimator.ofFloat(degreesFrom, degreesTo)
        // Each frame writes the animated degree value to the view's rotation, and falls back to 0
        // if the value is not a Float.
        animation.addUpdateListener {
            view?.run { rotation = it.animatedValue as? Float ?: 0f }
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Android also calls onAnimationEnd after a cancel, so the follow-up step runs in that
            // case too.
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animation.interpolator = DecelerateInterpolator()
        animation.duration = animDuration
        animation.start()
    }

    private fun animateCollapse(
        view: View,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        // The height is captured once at the start, and each frame sets height = initial - initial
        // × t. For example, 400px at t = 0.25 gives 300px.
        val initialHeight = view.measuredHeight

        object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the last frame the view is hidden rather than given a height of 0.
                if (interpolatedTime == 1f) {
                    view.hide()
                } else {
                    // Throws if the view has no layout params, using the message of a failed cast.
                    view.layoutParams?.also {
                        val deducted = (initialHeight * interpolatedTime).toInt()
                        it.height = initialHeight - deducted
                        view.layoutParams = it
                    } ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }

            /**
             * Returning true tells the framework that this animation changes layout bounds.
             */
            override fun willChangeBounds(): Boolean {
                return true
            }
        }.apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    onAnimationEnd?.invoke()
                }

                override fun onAnimationStart(animation: Animation?) {}
            })
            interpolator = DecelerateInterpolator()
            duration = ANIM_DURATION_COLLAPSE
            view.startAnimation(this)
        }
    }

    private fun animateExpand(
        view: View,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        // The expand helper does the animation and calls the callback when it finishes.
        view.expand { onAnimationEnd?.invoke() }
    }

    /**
     * onCollapsed and onExpanded default to doing nothing, so implementers only have to provide
     * onLinkClick.
     */
    interface TermsAndConditionsViewListener {
        fun onCollapsed() {}
        fun onExpanded() {}
        fun onLinkClick(url: String)
    }
}
