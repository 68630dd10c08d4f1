package io.melsator.sdk.predictions.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the predictions onboarding, as MainNavGraphDirections.actionPredictionsOnboarding
 * puts them into the bundle; onboardingType falls back to MENU when absent.
 */
data class PredictionsOnboardingFragmentArgs(
  val onboardingType: PredictionsOnboardingType = PredictionsOnboardingType.MENU
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putSerializable("onboardingType", this.onboardingType)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): PredictionsOnboardingFragmentArgs {
      bundle.classLoader = PredictionsOnboardingFragmentArgs::class.java.classLoader
      val onboardingType = bundle.getSerializable("onboardingType") as PredictionsOnboardingType?
      return PredictionsOnboardingFragmentArgs(onboardingType ?: PredictionsOnboardingType.MENU)
    }
  }
}
