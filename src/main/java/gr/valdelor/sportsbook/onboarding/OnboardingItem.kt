/*
 * One onboarding page, given as resource IDs for its image, title and description; Parcelable.
 */
package gr.valdelor.sportsbook.onboarding

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingItem(@DrawableRes val image: Int, @StringRes val title: Int, @StringRes val description: Int) : Parcelable
