package io.melsator.sdk.overlay

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import io.melsator.common.extensions.hideKeyboard
import io.melsator.common.extensions.setupWithNavController
import io.melsator.sdk.R
import io.melsator.sdk.base.OverlayNavigator
import io.melsator.sdk.base.findSdkHost

/**
 * Sets up the toolbar of an overlay screen (its view with id toolbar, if it has one) for the
 * overlay's navigation: the icon (a resource, or iconUrl when given), the title and what a tap on
 * the icon does. With showBackButton false the icon is only shown, not tappable.
 */
fun OverlayFragment.setupToolbarWithNavController(
    @DrawableRes backIconResId: Int? = null,
    iconUrl: String? = null,
    @StringRes titleResId: Int? = null,
    showBackButton: Boolean = true,
    onBackIconClick: (view: View, navigator: OverlayNavigator?) -> Unit = { view, navigator ->
        view.hideKeyboard()
        navigator?.popBackStack()
    },
) {
    val toolbar = view?.findViewById<Toolbar>(R.id.toolbar) ?: return
    toolbar.setupWithNavController(
        overlayNavigator = findSdkHost()?.navigator,
        navIconResource = backIconResId,
        iconUrl = iconUrl,
        titleRes = titleResId,
        navIconClickable = showBackButton,
        navIconClicked = onBackIconClick,
    )
}
