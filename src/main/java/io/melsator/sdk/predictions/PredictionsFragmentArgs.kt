/*
 * Carries the predictions screen's arguments to and from a Bundle under the keys id,
 * backToPickHistory, lastVisibleHistoryItem and showStats. toBundle and fromBundle must use the
 * same keys.
 */
package io.melsator.sdk.predictions

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the predictions screen, as MainNavGraphDirections.actionPredictions puts them
 * into the bundle. id is required; the others fall back to their defaults when absent.
 */
data class PredictionsFragmentArgs(
  val id: String,
  val backToPickHistory: Boolean = false,
  val lastVisibleHistoryItem: Int = 0,
  val showStats: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putBoolean("backToPickHistory", this.backToPickHistory)
    result.putInt("lastVisibleHistoryItem", this.lastVisibleHistoryItem)
    result.putBoolean("showStats", this.showStats)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PredictionsFragmentArgs {
      // Bundle values are unparcelled with this class's loader, which is set before any value is
      // read.
      bundle.classLoader = PredictionsFragmentArgs::class.java.classLoader
      // A missing id and an id that is present but null both throw IllegalArgumentException; id
      // has no default.
      val __id : String? = if (bundle.containsKey("id")) bundle.getString("id") else
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      if (__id == null) {
        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      }
      // Optional values fall back to false, 0 and false when their keys are absent, so a bundle
      // holding only id gives lastVisibleHistoryItem 0.
      return PredictionsFragmentArgs(
        id = __id,
        backToPickHistory = bundle.getBoolean("backToPickHistory", false),
        lastVisibleHistoryItem = bundle.getInt("lastVisibleHistoryItem", 0),
        showStats = bundle.getBoolean("showStats", false)
      )
    }
  }
}
