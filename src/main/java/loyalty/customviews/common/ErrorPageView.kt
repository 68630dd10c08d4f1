/*
 * Builds an error page as a vertical, horizontally centred LinearLayout that inflates its own
 * layout and fills the title, subtitle, logo, failure image and retry label from XML attributes.
 * Construction runs the init block, which styles the container, inflates the binding into itself
 * and then reads the attributes. setOnRetryButtonClick can be called afterwards to wire up the
 * retry button.
 */
package loyalty.customviews.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewErrorPageBinding
import android.widget.LinearLayout

class ErrorPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewErrorPageBinding?

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        background = H.getDrawable(R.color.dark_steel)
        val padding = H.getInt(R.dimen.generic_margin_xlarge)
        setPadding(padding, 0, padding, 0)
        // Inflating with this as the parent attaches the children here. It must come before
        // setupAttributes, which writes into the binding.
        binding = ViewErrorPageBinding.inflate(LayoutInflater.from(context), this)
        setupAttributes(context, attrs)
    }

    fun setOnRetryButtonClick(onRetry: () -> Unit) {
        binding?.bRetry?.setSafeOnClickListener { onRetry() }
    }

    private fun setupAttributes(context: Context, attrs: AttributeSet?) {
        val styleableAttr = R.styleable.ErrorPageView
        var typedArray = context.obtainStyledAttributes(attrs, styleableAttr, 0, 0)
        // Indices into the ErrorPageView styleable
        val logoSrc = typedArray.getResourceId(2, 0)
        val title = typedArray.getString(4)
        val subtitle = typedArray.getString(3)
        val failImageResource = typedArray.getDrawable(1)
        val retryBtn = typedArray.getString(0)

        binding?.apply {
            tvTitle.text = title
            tvSubtitle.text = subtitle
            ivLogo.setImageResource(logoSrc)
            ivFailImage.setImageDrawable(failImageResource)
            bRetry.text = retryBtn
        }
        // The typed array is recycled only after every value has been read and applied.
        typedArray.recycle()
    }

}
