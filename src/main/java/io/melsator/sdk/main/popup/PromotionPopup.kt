/*
 * Builds an in-game promotion popup view for one of three layouts, chosen by the options' type,
 * and returns null for any other type. Each builder inflates its binding against the given root
 * without attaching it, so the caller must add the returned view. Banner and sponsor images load
 * asynchronously through the shared image loader. Margins and gravity are set according to screen
 * orientation. Each close path removes the root from its parent before calling dismissBlock, so
 * clicks assume the view is attached. Drag, swipe and short-tap handling is delegated to
 * PromotionTouchListener.
 */
package io.melsator.sdk.main.popup

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import coil.request.ImageRequest

import com.melsator.interactive.common.PromotionType

import io.melsator.common.extensions.dp
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.imageLoader
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.sdk.databinding.SlrPromotionPopup11Binding
import io.melsator.sdk.databinding.SlrPromotionPopup21Binding
import io.melsator.sdk.databinding.SlrPromotionPopup61Binding
import io.melsator.sdk.model.predictions.PromotionOptions

internal object PromotionPopup {

    /**
     * Any unmatched promotion type yields null, so callers must treat null as nothing to show.
     */
    fun getView(
        root: ViewGroup,
        options: PromotionOptions,
        dismissBlock: () -> Unit,
        openBrowser: ((String) -> Unit)?,
    ): View? {
        return when (options.type) {
            PromotionType.PROMOTION_TYPE_INGAME_IAB21 -> root.promotionPopup21(
                options,
                dismissBlock,
                openBrowser
            )
            PromotionType.PROMOTION_TYPE_INGAME_IAB11 -> root.promotionPopup11(
                options,
                dismissBlock,
                openBrowser
            )
            PromotionType.PROMOTION_TYPE_INGAME_IAB61 -> root.promotionPopUp61(
                options,
                dismissBlock,
                openBrowser
            )
            else -> null
        }
    }

    fun ViewGroup.promotionPopup11(
        options: PromotionOptions,
        dismissBlock: () -> Unit,
        openBrowser: ((String) -> Unit)?,
    ): View {
        // Inflating with this parent but attachToRoot false gives the root layout params produced
        // by this ViewGroup, which the FrameLayout.LayoutParams casts in the other builders rely
        // on.
        val binding = SlrPromotionPopup11Binding.inflate(LayoutInflater.from(context), this, false)
        val isPortrait = context.isScreenPortrait

        // Only portrait shows the title, sponsor logo and sponsor name, so the logo load and text
        // are skipped in landscape, where those views are hidden.
        if (isPortrait) {
            binding.slImageSponsor.apply {
                context.imageLoader().enqueue(
                    ImageRequest.Builder(context).data(options.sponsorship.logo).target(this).build()
                )
            }
            binding.slDescription.apply {
                text = options.sponsorship.name
            }
        }
        binding.slTitle.isVisible = isPortrait
        binding.slDescription.isVisible = isPortrait
        binding.slImageSponsor.isVisible = isPortrait

        // Removal comes before dismissBlock, so the callback runs with the popup already detached.
        binding.slCloseImage.setOnClickListener {
            (binding.root.parent as ViewGroup).removeView(binding.root)
            dismissBlock()
        }

        binding.slButton.text = options.banner.ctaButton.label
        // A null or empty colour keeps the layout's own button background.
        if (!options.banner.ctaButton.color.isNullOrEmpty())
            binding.slButton.setBackgroundColor(Color.parseColor(options.banner.ctaButton.color))

        binding.slImagePromotion.apply {
            context.imageLoader().enqueue(
                ImageRequest.Builder(context).data(options.banner.imageUrl).target(this).build()
            )
        }
        // Without a banner URL the button gets no click listener, and the popup closes only
        // through the close image or a swipe.
        if (!options.banner.url.isNullOrEmpty()) {
            binding.slButton.setOnClickListener {
                (binding.root.parent as ViewGroup).removeView(binding.root)
                dismissBlock()
                // The popup is dismissed before the browser callback, and a null openBrowser makes
                // the tap a plain dismiss.
                openBrowser?.invoke(options.banner.url)
            }
        }
        binding.root.apply {
            // No onClick is passed, so every release on the root is judged only as a swipe.
            setOnTouchListener(PromotionTouchListener(this, dismissBlock))
        }
        return binding.root
    }

    fun ViewGroup.promotionPopUp61(
        options: PromotionOptions,
        dismissBlock: () -> Unit,
        openBrowser: ((String) -> Unit)?,
    ): View {
        val isPortrait = context.isScreenPortrait
        val binding = SlrPromotionPopup61Binding.inflate(LayoutInflater.from(context), this, false)
        binding.slImagePromotion.apply {
            context.imageLoader().enqueue(
                ImageRequest.Builder(context).data(options.banner.imageUrl).target(this).build()
            )
        }
        // With onClick supplied, a release within 100 ms of the press opens the URL, if one is
        // present, and dismisses. A longer press is judged as a swipe.
        binding.slImagePromotion.setOnTouchListener(
            PromotionTouchListener(
                binding.root,
                dismissBlock
            ) {
                if (!options.banner.url.isNullOrEmpty()) openBrowser?.invoke(options.banner.url)
                (binding.root.parent as ViewGroup).removeView(binding.root)
                dismissBlock()
            }
        )
        (binding.root.layoutParams as FrameLayout.LayoutParams).apply {
            // Portrait anchors the popup top-centre with no bottom margin, and landscape anchors
            // it bottom-centre 8dp above the edge.
            gravity = if (isPortrait) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            bottomMargin = if (isPortrait) 0 else 8f.dp
            binding.root.layoutParams = this
        }
        // It fades in over 500 ms. In portrait it also starts at translationY 350 and slides to
        // 20, travelling 330 px upward.
        binding.root.alpha = 0f
        binding.root.animate()
            .setDuration(500L)
            .alpha(1f)
            .apply {
                if (isPortrait) {
                    binding.root.translationY = 350f
                    translationY(20f)
                }
            }
            .start()
        return binding.root
    }

    fun ViewGroup.promotionPopup21(
        options: PromotionOptions,
        dismissBlock: () -> Unit,
        openBrowser: ((String) -> Unit)?,
    ): View {
        val binding = SlrPromotionPopup21Binding.inflate(LayoutInflater.from(context), this, false)
        val isPortrait = binding.root.context.isScreenPortrait

        // For example, portrait gives 16dp and landscape 8dp, applied around the sponsor logo,
        // close image and banner.
        val margin = if (isPortrait) 16f.dp else 8f.dp
        binding.slImageSponsor.apply {
            context.imageLoader().enqueue(
                ImageRequest.Builder(context).data(options.sponsorship.logo).target(this).build()
            )
            (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = margin
                topMargin = margin
                // Reassigning the mutated params makes the view request a layout with the new
                // margins.
                layoutParams = this
            }
        }
        binding.slDescription.apply {
            text = options.sponsorship.name
        }
        binding.slCloseImage.setOnClickListener {
            (binding.root.parent as ViewGroup).removeView(binding.root)
            dismissBlock()
        }
        (binding.slCloseImage.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginEnd = margin
            topMargin = margin
            binding.slCloseImage.layoutParams = this
        }

        binding.slImagePromotion.apply {
            context.imageLoader().enqueue(
                ImageRequest.Builder(context).data(options.banner.imageUrl).target(this).build()
            )
        }
        (binding.slImagePromotion.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = margin
            marginStart = margin
            marginEnd = margin
            binding.slImagePromotion.layoutParams = this
        }
        // The banner image is clickable only when a URL exists, and a click removes the popup
        // before opening the browser.
        if (!options.banner.url.isNullOrEmpty()) {
            binding.slImagePromotion.setOnClickListener {
                (binding.root.parent as ViewGroup).removeView(binding.root)
                dismissBlock()
                openBrowser?.invoke(options.banner.url)
            }
        }
        binding.root.apply {
            setOnTouchListener(PromotionTouchListener(this, dismissBlock))
        }
        // In landscape the popup sits at the start edge, vertically centred and 50dp in. Portrait
        // keeps the gravity from the layout params created at inflation.
        if (!isPortrait) {
            (binding.root.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                marginStart = 50f.dp
                binding.root.layoutParams = this
            }
        }
        return binding.root
    }
}
