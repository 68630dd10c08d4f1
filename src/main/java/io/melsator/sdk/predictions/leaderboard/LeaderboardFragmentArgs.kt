/*
 * Holds the leaderboard screen's two navigation arguments, which default to false and 0. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "selectLeaderboard" and
 * "lastVisibleHistoryItem". On both read paths, a missing key falls back to the same default as
 * the constructor.
 */
package io.melsator.sdk.predictions.leaderboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LeaderboardFragmentArgs(
  val selectLeaderboard: Boolean = false,
  val lastVisibleHistoryItem: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("selectLeaderboard", this.selectLeaderboard)
    result.putInt("lastVisibleHistoryItem", this.lastVisibleHistoryItem)
    return result
  }

  /**
   * This uses the same keys as toBundle, so fromSavedStateHandle reads back the values written
   * here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectLeaderboard", this.selectLeaderboard)
    result.set("lastVisibleHistoryItem", this.lastVisibleHistoryItem)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeaderboardFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = LeaderboardFragmentArgs::class.java.classLoader
      val __selectLeaderboard : Boolean
      // A missing key yields the default, so an empty bundle produces
      // LeaderboardFragmentArgs(false, 0).
      if (bundle.containsKey("selectLeaderboard")) {
        __selectLeaderboard = bundle.getBoolean("selectLeaderboard")
      } else {
        __selectLeaderboard = false
      }
      val __lastVisibleHistoryItem : Int
      if (bundle.containsKey("lastVisibleHistoryItem")) {
        __lastVisibleHistoryItem = bundle.getInt("lastVisibleHistoryItem")
      } else {
        __lastVisibleHistoryItem = 0
      }
      return LeaderboardFragmentArgs(__selectLeaderboard, __lastVisibleHistoryItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeaderboardFragmentArgs {
      val __selectLeaderboard : Boolean?
      if (savedStateHandle.contains("selectLeaderboard")) {
        __selectLeaderboard = savedStateHandle["selectLeaderboard"]
        // A key that is present but holds null throws IllegalArgumentException, whereas an absent
        // key quietly falls back to false.
        if (__selectLeaderboard == null) {
          throw IllegalArgumentException("Argument \"selectLeaderboard\" of type boolean does not support null values")
        }
      } else {
        __selectLeaderboard = false
      }
      val __lastVisibleHistoryItem : Int?
      if (savedStateHandle.contains("lastVisibleHistoryItem")) {
        __lastVisibleHistoryItem = savedStateHandle["lastVisibleHistoryItem"]
        // The same rule applies here: a stored null fails, and an absent key gives 0.
        if (__lastVisibleHistoryItem == null) {
          throw IllegalArgumentException("Argument \"lastVisibleHistoryItem\" of type integer does not support null values")
        }
      } else {
        __lastVisibleHistoryItem = 0
      }
      return LeaderboardFragmentArgs(__selectLeaderboard, __lastVisibleHistoryItem)
    }
  }
}
