/*
 * Vertical dialog content for self-exclusion, with two modes that share one inflated binding.
 * setupPreConfirmation shows the title, the message, and Continue and Cancel buttons wired to
 * caller actions. setupSuccess hides the negative button and renders a clickable, underlined link
 * inside the message. Once the view detaches, the binding is cleared and both setups do nothing.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.view.setPadding

import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.DialogSelfExclusionConfirmationBinding

class SelfExclusionConfirmationDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * LinearLayout. It is nullable so it can be released on detach.
     */
    private var binding: DialogSelfExclusionConfirmationBinding? =
        DialogSelfExclusionConfirmationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        orientation = VERTICAL
        // The same xxlarge padding is applied to all four sides.
        val defaultPadding = resources.getDimensionPixelOffset(R.dimen.generic_padding_xxlarge)
        setPadding(defaultPadding)
    }

    fun setupPreConfirmation(
        title: String,
        message: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        binding?.apply {
            this.title.text = title
            this.message.text = message
            positiveButton.setOnClickListener {
                positiveAction()
            }
            // Shown explicitly because setupSuccess hides it, so a view reused after the success
            // step shows Cancel again.
            negativeButton.apply {
                isVisible = true
            }
            negativeButtonText.text =
                H.getString(R.string.cancel)
            positiveButtonText.text =
                H.getString(io.melsator.sdk.R.string.slr_continue)
            negativeButton.setOnClickListener {
                negativeAction()
            }
        }
    }

    fun setupSuccess(
        title: String,
        message: String,
        link: String,
        onLinkAction: () -> Unit,
        onPositiveAction: () -> Unit
    ) {
        binding?.apply {
            this.title.text = title
            with(this.message) {
                addTextWithLink(
                    this,
                    message,
                    link
                ) { onLinkAction() }
            }
            positiveButton.setOnClickListener {
                onPositiveAction()
            }
            negativeButton.isVisible = false
            positiveButtonText.text =
                H.getString(R.string.casino_hot_cold_info_dialog___button)
        }
    }

    /**
     * Wraps only the first occurrence of link in message in a ClickableSpan. For message "Read
     * terms here" and link "terms", indexOf gives 5 and the span covers characters 5 to 10.
     */
    private fun addTextWithLink(
        view: AppCompatTextView,
        message: String,
        link: String,
        action: (() -> Unit)? = null
    ) {
        val spannableString = SpannableString(message)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Underline and tint are forced so the link stands out whatever the text view's
                // own style is.
                ds.isUnderlineText = true
                ds.color = H.getColor(R.color.primaryTintColor)
            }
        }

        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf(link),
            spannableString.indexOf(link) + link.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
        // LinkMovementMethod routes taps on the text to the span's onClick; without it the link
        // would not respond.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the inflated views; later setup calls skip their work through binding?.
        binding = null
    }
}
