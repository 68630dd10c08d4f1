/*
 * A header bar with five slots: a leading icon, a leading label, a main title, a trailing label
 * and a trailing icon. Their first content comes from XML styleable attributes when the view is
 * built. bind, updateTitle and the setters can replace that content later. Those runtime updates
 * hide a slot whose text is empty or whose drawable id is 0, and show it otherwise. The XML path
 * sets content without changing visibility.
 */
package common.views.headers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import common.models.header.HeaderModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewCommonHeaderBinding

class CommonHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout's views directly into this
     * ConstraintLayout.
     */
    private val binding: ViewCommonHeaderBinding =
        ViewCommonHeaderBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    init {
        // A clickable view consumes the touch events it receives, so taps on the header do not
        // fall through to views behind it.
        isClickable = true
        isFocusable = true
        val padding = H.getDimension(R.dimen.generic_padding_xlarge).toInt()
        // Only top and bottom padding are set; the horizontal edges have none.
        setPadding(0, padding, 0, padding)
        setupAttributes(context, attrs)
    }

    private fun setupAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CommonHeaderView,
                0,
                0
            )
        // Attributes are read by their index in the CommonHeaderView styleable. A missing icon
        // attribute returns 0 and a missing text returns null.
        val leadingIconResId = typedArray.getResourceId(0, 0)
        val leadingLabelText = typedArray.getString(1)
        val mainTitleText = typedArray.getString(2)

        val trailingLabelText = typedArray.getString(4)
        val trailingIconResId =
            typedArray.getResourceId(3, 0)

        binding.leadingIcon.setImageResource(leadingIconResId)
        binding.leadingLabel.text = leadingLabelText
        binding.mainTitle.text = mainTitleText
        binding.trailingLabel.text = trailingLabelText
        binding.trailingIcon.setImageResource(trailingIconResId)

        // Recycling returns the TypedArray to the framework, so it must come after the last read.
        typedArray.recycle()
    }

    /**
     * Every slot is overwritten, so any empty value in the model hides that slot instead of
     * keeping its earlier content.
     */
    fun bind(headerModel: HeaderModel){
        updateIcon(binding.leadingIcon,headerModel.leadingIcon)
        updateIcon(binding.trailingIcon,headerModel.trailingIcon)

        updateText(binding.leadingLabel,headerModel.leadingLabel)
        updateText(binding.mainTitle,headerModel.pageTitle)
        updateText(binding.trailingLabel,headerModel.trailingLabel)
    }

    /**
     * An empty title hides the main title rather than showing a blank line.
     */
    fun updateTitle(title:String){
        updateText(binding.mainTitle,title)
    }
    private fun updateText(view:TextView,string: String){
        // For example, "" makes the view GONE and "Live" makes it VISIBLE, and the text is set in
        // both cases.
        view.visibility = if (string.isNotEmpty()) View.VISIBLE else View.GONE
        view.text = string
    }
    private fun updateIcon(view:AppCompatImageView,@DrawableRes resId: Int){
        // A resource id of 0 hides the icon, so 0 acts as the value for "no icon".
        view.visibility = if (resId != 0) View.VISIBLE else View.GONE
        view.setImageResource(resId)
    }

    fun setLeadingIcon(@DrawableRes icon: Int) = updateIcon(binding.leadingIcon,icon)
    fun setLeadingIconClickListener(onClick:()->Unit){
        // Each call replaces the icon's previous listener, and the lambda runs on click.
        binding.leadingIcon.setSafeOnClickListener { onClick.invoke() }
    }
    fun setLeadingText(labelText: String) = updateText(binding.leadingLabel,labelText)

    fun setTrailingIcon(@DrawableRes icon: Int) = updateIcon(binding.trailingIcon,icon)
    fun setTrailingIconClickListener(onClick:()->Unit){
        binding.trailingIcon.setSafeOnClickListener { onClick.invoke() }
    }
    fun setTrailingText(labelText: String) = updateText(binding.trailingLabel,labelText)
}
