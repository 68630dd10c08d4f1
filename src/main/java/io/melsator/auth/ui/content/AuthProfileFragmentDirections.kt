/*
 * Supplies the navigation actions leaving the profile screen as argument-free NavDirections, each
 * wrapping one action id from the navigation graph resources.
 */
package io.melsator.auth.ui.content

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.melsator.sdk.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class AuthProfileFragmentDirections private constructor() {
  companion object {
    fun actionFragmentProfileToFragmentEditProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentProfile_to_fragmentEditProfile)

    fun actionFragmentProfileToFragmentAuthVerifyPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentProfile_to_fragmentAuthVerifyPhone)

    fun actionFragmentProfileToFragmentAuthUsername(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentProfile_to_fragmentAuthUsername)

    fun actionFragmentProfileToFragmentAuthPublicUsername(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentProfile_to_fragmentAuthPublicUsername)
  }
}
