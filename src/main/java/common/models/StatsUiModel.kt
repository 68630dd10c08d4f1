/*
 * Describes how a stats page is shown, whether inline, full screen or in a bottom sheet, and may
 * nest a second model for detailed stats. The model travels through a Bundle under BUNDLE_KEY and
 * is read back from it by that key.
 */
package common.models

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import common.interfaces.SelfDestructingSharedPrefsIf
import gr.valdelor.sportsbook.R
import kotlinx.parcelize.Parcelize

/**
 * hasDetailedStatistics defaults to whether a nested model was passed, but a caller can still set
 * it explicitly.
 */
@Parcelize
data class StatsUiModel(
    val url: String = "",
    val showAction: ShowAction = ShowAction.WebView,
    @DimenRes
    val expectedHeightDimen: Int = R.dimen.live_event_web_view_min_height,
    val detailedStatistics: StatsUiModel? = null,
    val hasDetailedStatistics: Boolean = detailedStatistics != null,
    val analyticsName: String = "",
    val showOnboardingPrefKey: String = "",
    @DrawableRes
    val logoResource: Int = 0,
) : Parcelable {

    companion object {
        const val BUNDLE_KEY = "stats"
    }

    enum class ShowAction {
        WebView,
        FullScreenWebView,
        BottomSheetWebView
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable(BUNDLE_KEY, this)
        return bundle
    }

    /**
     * With an empty key this returns false and prefs are never read; otherwise a missing flag
     * counts as true, so onboarding shows until the flag is stored false.
     */
    fun shouldShowOnboarding(sharedPrefs: SelfDestructingSharedPrefsIf): Boolean {
        return showOnboardingPrefKey.isNotEmpty() && sharedPrefs.getBoolean(showOnboardingPrefKey, true)
    }
}
