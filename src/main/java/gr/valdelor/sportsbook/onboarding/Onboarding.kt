/*
 * Parcelable onboarding content: the items plus the image height and width in dp.
 */
package gr.valdelor.sportsbook.onboarding

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Onboarding(val items: List<OnboardingItem>,
                      val imageHeightInDp: Int,
                      val imageWidthInDp: Int): Parcelable
