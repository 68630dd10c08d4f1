/*
 * Finds the SDK host or top-overlay host for a fragment or activity. For an activity, the host is
 * looked up by tag in the support fragment manager. For a fragment, the search checks the fragment
 * itself and then walks up the parent chain, returning the nearest match or null.
 */
package io.melsator.sdk.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.findSdkHost(): SdkHost? {
    // Any exception during lookup becomes null, and a tagged fragment that isn't an SdkHost also
    // gives null through the safe cast.
    return runCatching {
        supportFragmentManager.findFragmentByTag("MelsaTorFragment") as? SdkHost
    }.getOrNull()
}

fun Fragment.findSdkHost(): SdkHost? {
    if (this is SdkHost)
        return this

    // The walk stops at the top-level fragment, so a host that exists only at activity level is
    // never found here.
    var parentFragment = this.parentFragment
    while (parentFragment != null) {
        if (parentFragment is SdkHost)
            return parentFragment

        parentFragment = parentFragment.parentFragment
    }

    return null
}

fun Fragment.findTopOverlayHost(): TopOverlayHost? {
    if (this is TopOverlayHost)
        return this

    var parentFragment = this.parentFragment
    while (parentFragment != null) {
        if (parentFragment is TopOverlayHost)
            return parentFragment

        parentFragment = parentFragment.parentFragment
    }

    return null
}
