/*
 * Renders an offer card in a RecyclerView from a BetAdUnifiedOfferViewModel, with a background
 * image, title, subtitle, duration, gradient, up to two action buttons and a mission progress bar.
 * bind forwards to bindItem. bindItem first stores the model, which the button setters read, then
 * sets each part and hides whatever the model lacks. Each button is styled by the standard path,
 * or by actionType through setDifferentButtonAction when the model says the action needs a
 * different layout. Taps on the image or a button are reported with the row position and one of
 * the MAIN, BUTTON_1 or BUTTON_2 codes.
 */
package common.viewholders

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.ImageViewCompat
import arch.adapters.BaseViewHolder
import com.fullstory.FS
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.MissionsProgressBarUiHandler
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.missions.ProgressBarModel
import gr.valdelor.sportsbook.viewModels.BetAdUnifiedOfferViewModel
import gr.valdelor.sportsbook.viewModels.BetAdViewModel

class UnifiedOfferViewHolder(
    itemView: View,
    private val imageUtils: ImageUtilsIf,
    private val mOnItemSelectedListener: UnifiedOfferViewHolderListener
) : BaseViewHolder<BetAdViewModel>(itemView) {
    private val backgroundImage: ImageView = itemView.findViewById(R.id.iv_main_image)
    private val title: TextView = itemView.findViewById(R.id.tv_title)
    private val subTitle: TextView = itemView.findViewById(R.id.tv_subtitle)
    /**
     * findViewById gives null when the id is not in the inflated layout, so these optional views
     * are used only through safe calls.
     */
    private val offerDuration: TextView? = itemView.findViewById(R.id.tv_offer_duration)
    private val button1: FrameLayout? = itemView.findViewById(R.id.button_1)
    private val button2: FrameLayout? = itemView.findViewById(R.id.button_2)
    private val button1Text: TextView? = itemView.findViewById(R.id.tv_button_1)
    private val button2Text: TextView? = itemView.findViewById(R.id.tv_button_2)
    private val checkMark: ImageView? = itemView.findViewById(R.id.iv_checkmark)
    private val gradientOverlay: ImageView = itemView.findViewById(R.id.iv_gradient_overlay)
    private val progressView: RelativeLayout? = itemView.findViewById(R.id.mission_item_current_progress_layout)
    /**
     * Captured once at construction so that a holder shrunk by shouldApplySmallHeight can return
     * to the layout's own height when reused.
     */
    private val defaultImageHeight: Int? = backgroundImage.layoutParams?.height
    /**
     * These are the second button's layout defaults. They let setSecondButtonAction undo the
     * background, tint and text colour left by an earlier different-layout bind.
     */
    private val button2DefaultBackground = button2?.background
    private val button2DefaultBackgroundTint: ColorStateList? = button2?.backgroundTintList
    private val button2DefaultTextColors: ColorStateList? = button2Text?.textColors

    companion object {
        /**
         * Codes passed to the listener to say which area of the card was tapped.
         */
        const val MAIN_ACTION = 1
        const val BUTTON_1_ACTION = 2
        const val BUTTON_2_ACTION = 3
        @LayoutRes
        @JvmField
        val LAYOUT_ID = R.layout.betofday_unified_offer
    }

    /**
     * Set at the start of bindItem and read by the button setters, so a tap or setter must not
     * rely on it before the first bind.
     */
    private lateinit var betAdUnifiedOfferViewModel: BetAdUnifiedOfferViewModel

    init {
        backgroundImage.setOnClickListener { handleAction(MAIN_ACTION) }
        button1?.setOnClickListener { handleAction(BUTTON_1_ACTION) }
        button2?.setOnClickListener { handleAction(BUTTON_2_ACTION) }
    }

    override fun bind(model: BetAdViewModel) {
        // The gradient flag passed here equals its default, so every option keeps its default
        // value.
        bindItem(model.betAdUnifiedOfferViewModel, true)
    }

    fun bindItem(betAdUnifiedOfferViewModel: BetAdUnifiedOfferViewModel, canShowGradient: Boolean = true, hideOfferDuration: Boolean = false,
                 showDescription: Boolean = true, shouldApplySmallHeight: Boolean = false) {
        this.betAdUnifiedOfferViewModel = betAdUnifiedOfferViewModel
        // An empty URL skips loading and clears the previous image.
        if (!betAdUnifiedOfferViewModel.backgroundImageUrl.isNullOrEmpty()) {
            imageUtils.loadImage(backgroundImage.context, betAdUnifiedOfferViewModel.backgroundImageUrl, backgroundImage)
        } else {
            backgroundImage.setImageDrawable(null)
        }
        if (!betAdUnifiedOfferViewModel.title.isNullOrEmpty()) {
            title.visibility = View.VISIBLE
            title.text = betAdUnifiedOfferViewModel.title
        } else {
            title.visibility = View.GONE
        }
        if (showDescription && !betAdUnifiedOfferViewModel.subTitle.isNullOrEmpty()) {
            subTitle.visibility = View.VISIBLE
            subTitle.text = betAdUnifiedOfferViewModel.subTitle
        } else {
            subTitle.visibility = View.GONE
        }

        // The shorter card takes a smaller image height.
        if (shouldApplySmallHeight) {
            // The height is set explicitly on each bind because the holder is reused, and an
            // earlier bind may have left a different height. Reassigning layoutParams requests a
            // new layout.
            backgroundImage.layoutParams?.let {
                it.height = backgroundImage.resources.getDimensionPixelSize(R.dimen.unified_offer_small_height)
                backgroundImage.layoutParams = it
            }
        } else {
            backgroundImage.layoutParams?.let {
                // Reassigns only when the height differs, for example after a small-height bind,
                // which avoids a needless layout request.
                if (defaultImageHeight != null && it.height != defaultImageHeight) {
                    it.height = defaultImageHeight
                    backgroundImage.layoutParams = it
                }
            }
        }

        // hideOfferDuration hides the duration even when the model has one.
        if (!betAdUnifiedOfferViewModel.offerDuration.isNullOrEmpty() && !hideOfferDuration) {
            offerDuration?.visibility = View.VISIBLE
            offerDuration?.text = betAdUnifiedOfferViewModel.offerDuration
        } else {
            offerDuration?.visibility = View.GONE
        }

        // The gradient shows only when the caller allows it and the model does not ask to hide it.
        if (canShowGradient && !betAdUnifiedOfferViewModel.shouldHideGradient())
            gradientOverlay.visibility = View.VISIBLE
        else
            gradientOverlay.visibility = View.GONE

        betAdUnifiedOfferViewModel.action1?.let {
            setFirstButtonAction(it)
        } ?: run {
            button1?.hide()
        }

        betAdUnifiedOfferViewModel.action2?.let {
            setSecondButtonAction(it)
        } ?: run {
            button2?.hide()
        }

        betAdUnifiedOfferViewModel.progressBarAction?.let {
            showProgressBar(it)
        } ?: run {
            progressView?.hide()
        }
    }

    private fun setFirstButtonAction(action: UnifiedOfferActionDto) {
        // Action types 4 and 22 get no button
        if (action.actionType != 4 &&
            action.actionType != 22) {
            // For example, actionType 23 on a model needing a different layout gets the
            // mission-won style. Otherwise the standard path styles the button by isEnabled.
            if (betAdUnifiedOfferViewModel.actionNeedDifferentLayout(action)) {
                setDifferentButtonAction(action, button1, button1Text, checkMark)
            } else {
                button1?.show()
                // When isEnabled is false, the button is clickable and shows buttonName with the
                // enabled background. When it is true, the button is not clickable, shows
                // disabledButtonName and gets a zeus-tinted checkmark.
                if (!action.isEnabled) {
                    button1Text?.text = action.buttonName
                    // Clearing the tint lets the drawable's own colours show, which removes a tint
                    // left by an enter-game or mission state from an earlier bind.
                    button1?.backgroundTintList = null
                    button1?.background = H.getDrawable(R.drawable.bg_unified_offer_main_action_enabled)
                    button1Text?.setTextColor(H.getColor(R.color.white))
                    button1?.isEnabled = true
                    checkMark?.visibility = View.GONE
                } else {
                    button1Text?.text = action.disabledButtonName
                    button1Text?.setTextColor(H.getColor(R.color.zeus))
                    button1?.isEnabled = false
                    checkMark?.apply {
                        FS.Resources_setImageResource(this, R.drawable.checkmark)
                        show()
                        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(H.getColor(R.color.zeus)))
                    }
                    button1?.backgroundTintList = null
                    button1?.background = H.getDrawable(R.drawable.bg_unified_offer_main_action_not_enabled)
                }
            }
        } else {
            button1?.hide()
        }
    }

    private fun setSecondButtonAction(action: UnifiedOfferActionDto) {
        // Action types 4 and 22 get no button
        if (action.actionType != 4 &&
            action.actionType != 22) {
            if (betAdUnifiedOfferViewModel.actionNeedDifferentLayout(action)) {
                // The second button has no checkmark, so null is passed and the state setters skip
                // the icon.
                setDifferentButtonAction(action, button2, button2Text, null)
            } else {
                button2?.show()
                // Background, tint, colour and enabled state return to the layout defaults.
                button2?.isEnabled = true
                button2?.background = button2DefaultBackground
                button2?.backgroundTintList = button2DefaultBackgroundTint
                button2DefaultTextColors?.let { button2Text?.setTextColor(it) }
                button2Text?.apply {
                    // The label follows the same rule as the first button: buttonName when
                    // isEnabled is false and disabledButtonName when it is true.
                    text = if (!action.isEnabled) {
                        action.buttonName
                    } else {
                        action.disabledButtonName
                    }
                }
            }
        } else {
            button2?.hide()
        }
    }

    private fun setDifferentButtonAction(
        action: UnifiedOfferActionDto,
        button: FrameLayout?,
        buttonText: TextView?,
        checkmark: ImageView?
    ) {
        // Types not listed here, such as 12, change nothing, so the button keeps whatever state
        // the previous bind left.
        when (action.actionType) {
            3, 5, 6, 7, 8, 9, 10, 11, 13, 16, 17, 18, 19, 20, 26 -> {
                setEnterGameActionButtonState(action, button, buttonText, checkmark)
            }
            23 -> {
                setMissionWonActionButtonState(action, button, buttonText, checkmark)
            }
            24 -> {
                setMissionLostActionButtonState(action, button, buttonText, checkmark)
            }
            25 -> {
                setParticipatingActionButtonState(action, button, buttonText, checkmark)
            }
        }
    }

    /**
     * The three mission states share one shape: a visible, non-clickable button, a coloured label
     * and icon, and a translucent tint of the same hue over the current background without
     * replacing the drawable. This one uses the clock icon in pluto.
     */
    private fun setParticipatingActionButtonState(
        action: UnifiedOfferActionDto,
        button: FrameLayout?,
        buttonText: TextView?,
        checkmark: ImageView?
    ) {
        button?.show()
        buttonText?.apply {
            text = action.buttonName
            setTextColor(H.getColor(R.color.pluto))
        }
        button?.isEnabled = false

        checkmark?.apply {
            FS.Resources_setImageResource(this, R.drawable.ic_progress_clock)
            show()
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(H.getColor(R.color.pluto)))
        }
        button?.backgroundTintList = ColorStateList.valueOf(H.getColor(R.color.plutoa38))
    }

    private fun setMissionWonActionButtonState(
        action: UnifiedOfferActionDto,
        button: FrameLayout?,
        buttonText: TextView?,
        checkmark: ImageView?
    ) {
        button?.show()
        buttonText?.apply {
            text = action.buttonName
            setTextColor(H.getColor(R.color.missions_green))
        }
        button?.isEnabled = false

        checkmark?.apply {
            FS.Resources_setImageResource(this, R.drawable.ic_offers_checkmark)
            show()
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(H.getColor(R.color.missions_green)))
        }
        button?.backgroundTintList = ColorStateList.valueOf(H.getColor(R.color.zeusa38))
    }

    private fun setMissionLostActionButtonState(
        action: UnifiedOfferActionDto,
        button: FrameLayout?,
        buttonText: TextView?,
        checkmark: ImageView?
    ) {
        button?.show()
        buttonText?.apply {
            text = action.buttonName
            setTextColor(H.getColor(R.color.mars))
        }
        button?.isEnabled = false

        checkmark?.apply {
            FS.Resources_setImageResource(this, R.drawable.ic_offers_error)
            show()
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(H.getColor(R.color.mars)))
        }
        button?.backgroundTintList = ColorStateList.valueOf(H.getColor(R.color.marsa38))
    }

    /**
     * Of the different-layout states, this is the only one that leaves the button clickable. It
     * replaces the background and then tints it with actionButtonColor.
     */
    private fun setEnterGameActionButtonState(
        action: UnifiedOfferActionDto,
        button: FrameLayout?,
        buttonText: TextView?,
        checkmark: ImageView?
    ) {
        button?.show()
        button?.isEnabled = true
        buttonText?.text = action.buttonName
        checkmark?.visibility = View.GONE
        buttonText?.setTextColor(H.getColor(R.color.white))
        button?.background = H.getDrawable(R.drawable.bg_unified_offer_main_action_enabled)
        button?.backgroundTintList = ColorStateList.valueOf(H.getColor(R.color.actionButtonColor))
    }

    private fun showProgressBar(actionDto: UnifiedOfferActionDto) {
        // Missing metadata falls back to a progress of 0, a target of 0 and the BETCOUNT format.
        // startingValue is always 0, so for example a progress of 3 with a target of 5 runs on a 0
        // to 5 scale.
        val metadata = actionDto.metadata
        val action = ProgressBarModel(
            metadata?.missionProgress ?: 0f,
            0f,
            metadata?.missionTarget ?: 0f,
            metadata?.format ?: ProgressBarModel.BETCOUNT,
            metadata?.optinStatus
        )
        // Nothing is drawn when the layout has no progress view. Otherwise a new handler is built
        // on every bind and the view is shown.
        progressView?.apply {
            MissionsProgressBarUiHandler(this).handleProgress(
                ProgressBarModel(
                    action.progressCompleted,
                    action.startingValue,
                    action.endingValue,
                    action.type,
                    action.optinStatus
                )
            )
            show()
        }
    }


    private fun handleAction(actionType: Int) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1), for example while the row is being
        // removed, and it is passed on unchanged.
        mOnItemSelectedListener.handleUnifiedOfferAction(adapterPosition, actionType)
    }

    interface UnifiedOfferViewHolderListener {
        fun handleUnifiedOfferAction(adapterPosition: Int, action: Int)
    }
}
