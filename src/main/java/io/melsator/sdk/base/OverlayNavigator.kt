package io.melsator.sdk.base

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Navigation inside the SDK overlay, and the bottom sheet that holds it in portrait. */
interface OverlayNavigator {
    val currentDestination: NavDestination?
    val previousDestination: NavDestination?
    val sheetBehavior: BottomSheetBehavior<*>?

    fun navigate(directions: NavDirections, navOptions: NavOptions? = null)

    fun navigate(resId: Int, args: Bundle? = null, options: NavOptions? = null)

    fun popBackStack(): Boolean
}
