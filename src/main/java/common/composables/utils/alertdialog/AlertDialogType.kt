package common.composables.utils.alertdialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import gr.valdelor.sportsbook.R

/**
 * The contents of the alert dialogs that login shows: buttonText1 is the consent button,
 * buttonText2 the reject one.
 */
enum class AlertDialogType(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @StringRes val buttonText1: Int,
    @StringRes val buttonText2: Int?,
    val hasTwoButton: Boolean,
    val showCloseButton: Boolean,
) {
    FIT_FOR_PLAY(
        image = R.drawable.ic_info_warning,
        title = R.string.login___fit_for_play_title,
        subTitle = R.string.login___fit_for_play_subtitle,
        buttonText1 = R.string.generic___yes,
        buttonText2 = R.string.generic___no,
        hasTwoButton = true,
        showCloseButton = false,
    ),
    TRUSTED_DEVICE(
        image = R.drawable.ic_lock_east_bay,
        title = R.string.login___trusted_device_title,
        subTitle = R.string.login___trusted_device_subtitle,
        buttonText1 = R.string.generic___yes,
        buttonText2 = R.string.generic___no,
        hasTwoButton = true,
        showCloseButton = true,
    ),
}
