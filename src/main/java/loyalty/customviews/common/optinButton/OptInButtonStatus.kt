package loyalty.customviews.common.optinButton

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

/**
 * icon defaults to 0, which means no icon. Android never assigns 0 as a resource id, so hasIcon
 * can test for it.
 */
enum class OptInButtonStatus(
    @DrawableRes val text: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val background: Int,
    val backgroundTint: Int,
    val icon: Int = 0,
    val progressVisible: Boolean,
    val optInAnimationStyle: OptInAnimationStyle,
    val clickable: Boolean
) {
    /** Transparent state, not interactable */
    UNDEFINED(
        text = R.string.loyalty_optin,
        textColor = R.color.transparent,
        background = R.color.transparent,
        backgroundTint = R.color.transparent,
        progressVisible = false,
        optInAnimationStyle = OptInAnimationStyle.NONE,
        clickable = false
    ),

    /** The button is shown in its opt-in state and is interactable */
    NOT_OPTED_IN(
        text = R.string.loyalty_optin,
        textColor = R.color.white_snow,
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.color.actionButtonColor,
        progressVisible = false,
        optInAnimationStyle = OptInAnimationStyle.NONE,
        clickable = true
    ),

    /** Indicates the opt-in request is still processing; shows progress and is not interactable */
    IN_PROGRESS(
        text = R.string.loyalty_optin,
        textColor = R.color.slate,
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.color.licorice,
        progressVisible = true,
        optInAnimationStyle = OptInAnimationStyle.NONE,
        clickable = false
    ),

    /** Exists to animate an opt-in success. The animation is not interactable */
    OPT_IN_SUCCESS(
        text = R.string.loyalty_optin_in_progress,
        textColor = R.color.zeus,
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.color.zeusa38,
        progressVisible = false,
        optInAnimationStyle = OptInAnimationStyle.FULL_ANIMATION,
        clickable = false
    ),

    /** Skips the opt-in success animation to its end state.
     *
     * Not an interactable state.
     * */
    ALREADY_OPTED_IN(
        text = R.string.loyalty_optin_in_progress,
        textColor = R.color.zeus,
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.color.zeusa38,
        progressVisible = false,
        optInAnimationStyle = OptInAnimationStyle.SKIP_TO_END_STATE,
        clickable = false
    ),

    /** Shown when the player is opted in, is interactable */
    OPTED_IN(
        text = R.string.loyalty_cta_play,
        textColor = R.color.white_snow,
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.color.actionButtonColor,
        icon = R.drawable.ic_play_rounded,
        progressVisible = false,
        optInAnimationStyle = OptInAnimationStyle.NONE,
        clickable = true
    );

    /**
     * ALREADY_OPTED_IN is not counted here, although it follows an earlier opt-in.
     */
    val isOptedIn: Boolean get() = this == OPTED_IN
    /**
     * Only the two resting states count as settled. UNDEFINED, IN_PROGRESS, OPT_IN_SUCCESS and
     * ALREADY_OPTED_IN are all false.
     */
    val isSettled: Boolean get() = this == OPTED_IN || this == NOT_OPTED_IN
    fun hasIcon(): Boolean = icon != 0

    /**
     * The caller's background wins only when the status is OPTED_IN and a background is given.
     * Every other case, including a null background, falls back to this status's drawable tinted
     * with backgroundTint.
     */
    fun getBackgroundOrDefault(optedInBackground: OptInButtonBackground?): OptInButtonBackground {
        return if (isOptedIn && optedInBackground != null)
            optedInBackground
        else
            OptInButtonBackground.OptInButtonBackgroundColor(background, backgroundTint)
    }

}
